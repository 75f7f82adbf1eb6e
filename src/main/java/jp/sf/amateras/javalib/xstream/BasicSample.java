/*
 * Shows the basic XStream round trip for Employee: XML without an alias, XML with an alias, and
 * reading XML back into an object. Each method builds its own XStream, so an alias set in one
 * never carries into another.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;

import jp.sf.amateras.javalib.xstream.bean.Employee;

/**
 * オブジェクトをXMLにする、XMLをオブジェクトにするサンプル
 * 
 */
public class BasicSample {

	public static void main(String[] args) {
		objectToXml();
		objectToXmlAlias();
		xmlToObject();
	}

	/**
	 * オブジェクトをXMLに変換
	 */
	private static void objectToXml(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();

		// Employeeオブジェクトの作成
		Employee emp = new Employee();
		emp.setEmpno("001");
		emp.setName("Taro");

		// XMLの生成
		String xml = xstream.toXML(emp);
		// With no alias the root element is the fully qualified Employee class name.
		System.out.println(xml);
		System.out.println("--------------");

	}

	/**
	 * （オブジェクトをXMLにする時に）XMLの要素、属性に別名を付ける
	 */
	private static void objectToXmlAlias(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();

		// XMLの要素に別名を付ける場合
		xstream.alias("employee", Employee.class);
		// Employeeオブジェクトの作成
		Employee emp = new Employee();
		emp.setEmpno("001");
		emp.setName("Taro");

		// XMLの生成
		String xml = xstream.toXML(emp);
		System.out.println(xml);

		System.out.println("--------------");
	}

	/**
	 * XMLをオブジェクトに変換
	 */
	private static void xmlToObject(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();

		// XMLの要素に別名を付ける場合
		xstream.alias("employee", Employee.class);

		// XML文字列の作成
		String xml = "<employee><empno>001</empno><name>Taro</name></employee>";
		// XMLからオブジェクトに変換
		Employee emp = (Employee)xstream.fromXML(xml);

		// fromXML maps the employee root to Employee only because of the alias above; the printout
		// joins number and name with no separator, so it starts with 001.
		System.out.println(emp.getEmpno()+emp.getName());

		System.out.println("------------");
	}

}
