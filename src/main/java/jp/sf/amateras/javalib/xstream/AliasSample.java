/*
 * Serialises a Company holding two Employees to XML twice with XStream and prints each result.
 * Both methods register the same package, class and field aliases; the second adds settings that
 * make the company name an attribute, drop the list wrapper element and omit employee numbers.
 * Each method uses its own XStream, so the second's settings never affect the first.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.List;

import jp.sf.amateras.javalib.xstream.bean.Company;
import jp.sf.amateras.javalib.xstream.bean.Employee;

/**
 * XMLの要素や属性にエイリアス(別名)を付与するサンプル。
 * 
 */
public class AliasSample {

	public static void main(String[] args) {
		empToXml();
		empToXml2();
	}

	/**
	 * オブジェクトをXMLに変換（要素に別名を利用）
	 */
	private static void empToXml(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();
		// パッケージのエイリアス設定
		xstream.aliasPackage("会社情報", "jp.sf.amateras.javalib.xstream.bean");
		// クラスのエイリアス設定
		xstream.alias("従業員", Employee.class);
		// フィールドのエイリアス
		xstream.aliasField("会社名", Company.class, "name");
		// フィールドのエイリアス
		xstream.aliasField("番号", Employee.class,"empno");
		// フィールドのエイリアス
		xstream.aliasField("名前", Employee.class,"name");
		
		// Employeeオブジェクトの作成
		Employee taro = new Employee();
		taro.setEmpno("001");
		taro.setName("Taro");
		// Employeeオブジェクトの作成２
		Employee hanako = new Employee();
		hanako.setEmpno("002");
		hanako.setName("Hanako");
		// オブジェクトのリスト作成
		List<Employee> list = new ArrayList<Employee>();
		list.add(taro);
		list.add(hanako);
		
		// Companyオブジェクトの生成
		Company comp = new Company();
		comp.setName("AAAcompany");
		comp.setEmployees(list);
		
		// XMLの生成
		String xml = xstream.toXML(comp);
		// Element names come from the aliases above; name is aliased per class because Company and
		// Employee each have a field of that name, giving 会社名 and 名前.
		System.out.println(xml);
		System.out.println("----------");
	}

	/**
	 * オブジェクトをXMLに変換（属性に別名を利用）
	 */
	private static void empToXml2(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();
		// パッケージのエイリアス設定
		xstream.aliasPackage("会社情報", "jp.sf.amateras.javalib.xstream.bean");
		// クラスのエイリアス設定
		xstream.alias("従業員", Employee.class);
		// フィールドのエイリアス
		xstream.aliasField("会社名", Company.class, "name");
		// フィールドのエイリアス
		xstream.aliasField("番号", Employee.class,"empno");
		// フィールドのエイリアス
		xstream.aliasField("名前", Employee.class,"name");

		// Employeeオブジェクトの作成
		Employee taro = new Employee();
		taro.setEmpno("001");
		taro.setName("Taro");
		// Employeeオブジェクトの作成２
		Employee hanako = new Employee();
		hanako.setEmpno("002");
		hanako.setName("Hanako");
		// オブジェクトのリスト作成
		List<Employee> list = new ArrayList<Employee>();
		list.add(taro);
		list.add(hanako);

		// Companyオブジェクトの生成
		Company comp = new Company();
		comp.setName("AAAcompany");
		// The settings made after this line still take effect, since XStream applies its
		// configuration when toXML runs.
		comp.setEmployees(list);

		// 属性にする
		xstream.useAttributeFor(Company.class, "name");
		
		// xmlのコレクションタグを省略
		xstream.addImplicitCollection(Company.class, "employees");
		// 無視するフィールド
		xstream.omitField(Employee.class,"empno");

		// XMLの生成
		String xml = xstream.toXML(comp);
		// The printed XML has the company name as an attribute of the root, employee elements
		// directly under it, and no 番号 elements, since empno is omitted.
		System.out.println(xml);
		System.out.println("----------");
	}

}
