/*
 * Exercises s2util's reflective access: a BeanDesc for SampleBean yields property descriptors that
 * set both public fields, then a method descriptor runs execute, whose formatted string shows both
 * writes landed.
 */
package jp.sf.amateras.javalib.s2util;

import junit.framework.Assert;

import org.junit.Test;
import org.seasar.util.beans.BeanDesc;
import org.seasar.util.beans.MethodDesc;
import org.seasar.util.beans.PropertyDesc;
import org.seasar.util.beans.factory.BeanDescFactory;

public class BeanDescTest {

	@Test
	public void testBeanDesc(){
		SampleBean obj = new SampleBean();

		// BeanDescを取得する
		BeanDesc beanDesc = BeanDescFactory.getBeanDesc(obj.getClass());

		// "name"フィールドに対するPropertyDescを取得し値を設定する
		PropertyDesc propertyDesc = beanDesc.getPropertyDesc("name");
		propertyDesc.setValue(obj, "Jiro Sato");

		// "name"フィールドの値の取得
		Object propertyValue = propertyDesc.getValue(obj);
		Assert.assertEquals("Jiro Sato", propertyValue);

		// "age"フィールドに対するPropertyDescを取得し値を設定する
		beanDesc.getPropertyDesc("age").setValue(obj, 31);

		// "execute"メソッドに対するMethodDescを取得し実行する
		MethodDesc methodDesc = beanDesc.getMethodDesc("execute", new Class[0]);
		// The empty argument array matches the empty parameter list requested above, and the cast
		// holds because execute returns a String.
		String result = (String)methodDesc.invoke(obj, new Object[0]);
		Assert.assertEquals("name=Jiro Sato, age=31", result);
	}

}
