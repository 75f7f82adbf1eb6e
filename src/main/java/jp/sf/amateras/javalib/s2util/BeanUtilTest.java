/*
 * Tests s2util BeanUtil copying between two SampleBean instances, from a bean to a String-keyed
 * map, and from a map to a bean, each in both the into-existing and create-new forms. Properties
 * are matched by name, so the map keys name and age line up with SampleBean's public fields.
 */
package jp.sf.amateras.javalib.s2util;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.junit.Test;
import org.seasar.util.beans.util.BeanUtil;
import org.seasar.util.beans.util.CopyOptions;

public class BeanUtilTest {

	@Test
	public void testCopyBeanToBean() {
		SampleBean src = new SampleBean();
		src.name = "Jiro Sato";
		src.age  = 31;

		SampleBean dest = new SampleBean();
		BeanUtil.copyBeanToBean(src, dest);
		Assert.assertEquals("Jiro Sato", dest.name);
		Assert.assertEquals(31, dest.age);

		SampleBean newBean = BeanUtil.copyBeanToNewBean(src,SampleBean.class);
		Assert.assertEquals("Jiro Sato", newBean.name);
		Assert.assertEquals(31, newBean.age);

	}

	@Test
	public void testCopyBeanToMap(){
		SampleBean src = new SampleBean();
		src.name = "Jiro Sato";
		src.age  = 31;

		Map<String, Object> dest = new HashMap<>();
		BeanUtil.copyBeanToMap(src, dest);
		Assert.assertEquals("Jiro Sato", dest.get("name"));
		// The int field is stored boxed, so the expected 31 is autoboxed to Integer and compared
		// with equals.
		Assert.assertEquals(31, dest.get("age"));

		Map<String, Object> newMap = BeanUtil.copyBeanToNewMap(src);
		Assert.assertEquals("Jiro Sato", newMap.get("name"));
		Assert.assertEquals(31, newMap.get("age"));
	}

	@Test
	public void testCopyMapToBean(){
		Map<String, Object> src = new HashMap<>();
		src.put("name", "Jiro Sato");
		src.put("age" , 31);

		SampleBean dest = new SampleBean();
		BeanUtil.copyMapToBean(src, dest);
		Assert.assertEquals("Jiro Sato", dest.name);
		Assert.assertEquals(31, dest.age);

		SampleBean newBean = BeanUtil.copyMapToNewBean(src, SampleBean.class);
		Assert.assertEquals("Jiro Sato", newBean.name);
		Assert.assertEquals(31, newBean.age);
	}

	@Test
	public void testExcludes() {
		Map<String, Object> src = new HashMap<>();
		src.put("age" , 31);

		SampleBean dest = new SampleBean();
		dest.name = "xxx";

		// The map has no name key, so name reads as null; excludeNull skips it and dest keeps its
		// earlier value, while age becomes 31.
		BeanUtil.copyMapToBean(src, dest,
				new CopyOptions().excludeNull().excludeWhitespace());
		Assert.assertEquals("xxx", dest.name);
		Assert.assertEquals(31, dest.age);

		src.put("name", "Saburo Ito");
		src.put("age" , 4);
		// With include, only the listed properties are copied; both are now in the map, so name is
		// overwritten and age goes from 31 to 4.
		BeanUtil.copyMapToBean(src, dest,
				new CopyOptions().include("name", "age"));
		Assert.assertEquals("Saburo Ito", dest.name);
		Assert.assertEquals(4, dest.age);
	}
}
