/*
 * Serialises a Company of two Employees from the annotation bean package to XML, letting
 * annotations on those classes decide the element and attribute names instead of alias calls.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.List;

import jp.sf.amateras.javalib.xstream.bean.annotation.Company;
import jp.sf.amateras.javalib.xstream.bean.annotation.Employee;

/**
 * アノテーションを利用したXMLの出力サンプル
 */
public class AnnotationSample {

	public static void main(String[] args) {
		compToXml();
	}

	/**
	 * オブジェクトをXMLに変換（アノテーションを使う）
	 */
	private static void compToXml(){
		// XStreamオブジェクトの生成
		XStream xstream = new XStream();
		
		
		// アノテーションを利用する場合はここで処理するクラスを指定する。
		xstream.processAnnotations(Company.class);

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
		comp.setEmployees(list);
		comp.setName("AAACompany");
		
		// XMLの生成
		String xml = xstream.toXML(comp);
		// processAnnotations ran before toXML, so the printed names reflect the annotations rather
		// than the Java class and field names.
		System.out.println(xml);
		
		System.out.println("--------------");
	}

}
