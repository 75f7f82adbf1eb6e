/*
 * Extends JSONIC's JSON so that an Employee is written as a map holding only its id and name, and
 * is read back from such a map. Reading sets id and name and also builds text as "id:name". Every
 * other value goes through the default handling.
 */
package jp.sf.amateras.javalib.jsonic;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import jp.sf.amateras.javalib.jsonic.bean.Employee;

import net.arnx.jsonic.JSON;

public class JsonEx extends JSON {

	@Override
	protected Object preformat(JSON.Context context, Object value) throws Exception {
		// An Employee is written as a map of its id and name, e.g. id 3 and name Taro become
		// {"id":3,"name":"Taro"}.
		if(value instanceof Employee){
			// Employeeの場合は、Mapへ変換
			Employee employee = (Employee)value;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("id", employee.getId());
			map.put("name", employee.getName());
			return map;
		}
		else{
			// それ以外の場合は通常処理
			return super.preformat(context, value);
		}
	}

	@Override
	protected <T> T postparse(JSON.Context context, Object value, Class<? extends T> c,
			Type t) throws Exception {
		// isAssignableFrom also accepts subclasses of Employee, and create builds the requested
		// class c, so a subclass comes back as itself.
		if(Employee.class.isAssignableFrom(c)
				&& value instanceof Map){
			// 変換先がEmployeeで変換元がMapの場合は、Employeeに変換
			Map map = (Map)value;
			Employee employee = (Employee)create(context, c);
			// Converts the map values to the Employee property types, for example a parsed number
			// 3 to Integer 3.
			Integer id = context.convert(0, map.get("id"), Integer.class);
			String name = context.convert(1, map.get("name"), String.class);
			employee.setId(id);
			employee.setName(name);
			// For id 3 and name Taro, text becomes "3:Taro".
			employee.setText(id + ":" + name);
			return c.cast(employee);

		} else {
			// それ以外は通常の処理
			return super.postparse(context, value, c, t);
		}
	}
}
