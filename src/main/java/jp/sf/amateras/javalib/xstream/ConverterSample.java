/*
 * Pairs writing and parsing of Person under two custom converters, SimplePersonConverter and
 * PersonConverter. Each method makes its own XStream with a person alias and registers one
 * converter, so a converter applies only within the method that registered it.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;

import jp.sf.amateras.javalib.xstream.bean.Person;

/**
 * 一部のオブジェクトだけXMLへの変換を行う際に利用
 * ※全てのオブジェクトのXMLへの変換にconverterを使う事も出来るが通常は必要ない。
 * 
 */
public class ConverterSample {

	public static void main(String[] args) {
		personToXml();
		xmlToPersonSimple();
		personToXml2();
		xmlToPerson();
	}

	/**
	 * オブジェクトをXMLに変換（Converterを使う）
	 */
	private static void personToXml(){
		// XStreamオブジェクトの作成
		XStream xstream = new XStream();
		xstream.alias("person", Person.class);
		// コンバータの設定
		xstream.registerConverter(new SimplePersonConverter());

		// Personオブジェクトの作成
		Person person = new Person();
		person.setName("Taro");

		// XMLの生成
		String xml = xstream.toXML(person);
		// SimplePersonConverter writes the whole Person as the text of the person element, its
		// name only, so no child elements appear.
		System.out.println(xml);
		System.out.println("----------");
	}

	/**
	 * XMLからオブジェクトに（Converterの使用例）
	 */
	private static void xmlToPersonSimple(){
		XStream xstream = new XStream();
		xstream.alias("person", Person.class);
		xstream.registerConverter(new SimplePersonConverter());

		String xml = "<person>Taro</person>";
		// fromXML hands the element text to SimplePersonConverter.fromString, which builds a
		// Person with that name and nothing else set.
		Person person = (Person)xstream.fromXML(xml);

		System.out.println(person.getName());

		System.out.println("------------");
	}

	/**
	 * オブジェクトをXMLに変換（Converterを使う）
	 */
	private static void personToXml2(){
		// XStreamオブジェクトの作成
		XStream xstream = new XStream();
		xstream.alias("person", Person.class);
		// コンバータの設定
		xstream.registerConverter(new PersonConverter());

		// Personオブジェクトの作成
		Person person = new Person();
		person.setName("Taro");
		person.setId("001");

		// XMLの生成
		String xml = xstream.toXML(person);
		System.out.println(xml);

		System.out.println("----------");
	}

	/**
	 * XMLからオブジェクトに（Converterの使用例）
	 */
	private static void xmlToPerson(){
		XStream xstream = new XStream();
		xstream.alias("person", Person.class);
		xstream.registerConverter(new PersonConverter());

		// The name and number arrive as child elements named 名前 and 番号, and the printout shows the
		// id and name that PersonConverter read from them.
		String xml = "<person><名前>Taro</名前><番号>001</番号></person>";
		Person person = (Person)xstream.fromXML(xml);

		System.out.println("番号："+person.getId()+"名前："+person.getName());

		System.out.println("------------");
	}

}
