/*
 * Checks that BeanUtil treats a getter and setter pair as a property, converting a Long 7 into the
 * int field on the way in and giving an Integer 7 back in the map.
 */
package jp.sf.amateras.javalib.s2util;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.seasar.util.beans.util.BeanUtil;

public class BeanUtilStandInTest {

	public static class CountBean {
		private int count;
		public int getCount() {
			return count;
		}
		public void setCount(int count) {
			this.count = count;
		}
	}

	@Test
	public void getterSetterPairIsPropertyAndNumbersConvert() {
		CountBean bean = BeanUtil.copyMapToNewBean(Collections.singletonMap("count", 7L), CountBean.class);
		assertEquals(7, bean.getCount());
		assertEquals(Collections.singletonMap("count", 7), BeanUtil.copyBeanToNewMap(bean));
	}
}
