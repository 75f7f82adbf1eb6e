/*
 * Round-trips an Employee through JsonEx and checks the id and the text built while parsing.
 */
package jp.sf.amateras.javalib.jsonic;

import jp.sf.amateras.javalib.jsonic.bean.Employee;

import net.arnx.jsonic.JSON;

import org.junit.Assert;
import org.junit.Test;

public class JsonExtendSample {

	@Test
	public void jsonexTest() {
		Employee person = new Employee();
		person.setId(3);
		person.setName("Taro");

		//エンコード
		JsonEx json = new JsonEx();
		String jsonText = json.format(person);

		//デコード
		Employee emp = json.parse(jsonText, Employee.class);
		Assert.assertEquals(Integer.valueOf(3), emp.getId());
		Assert.assertEquals("3:Taro", emp.getText());

		// prototype is a static field, so this change stays in effect after the test.
		JSON.prototype = JsonEx.class;
	}

}
