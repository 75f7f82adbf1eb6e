/*
 * Uses XStream with JSON drivers: two methods write a Person as JSON, one keeping a root key from
 * the alias and one dropping the root, and a third reads JSON back into a Person. Writing uses
 * JsonHierarchicalStreamDriver and reading uses JettisonMappedXmlDriver.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.json.JettisonMappedXmlDriver;
import com.thoughtworks.xstream.io.json.JsonHierarchicalStreamDriver;
import com.thoughtworks.xstream.io.json.JsonWriter;

import java.io.Writer;

import jp.sf.amateras.javalib.xstream.bean.Person;

/**
 * XStreamでJSONを出力する例。
 * 
 */
public class JSONSample {

	public static void main(String[] args) {
		bookToJson();
		bookToJson2();
		jsonToBook();
	}

	private static void bookToJson(){ 
		// JSONの出力はJsonHierarchicalStreamDriverを引数に与えるだけ。 
		XStream xstream = new XStream(new JsonHierarchicalStreamDriver()); 
		xstream.alias("person", Person.class); 
		Person person = new Person();
		person.setId("001");
		person.setName("taro");

		// toXMlだが、生成されるのは、JSON 
		System.out.println(xstream.toXML(person)); 
		System.out.println("--------------");
	}

	//JsonWriterを使用した例
	private static void bookToJson2(){
		//JsonWriterでルート要素を省いたJSONを出力する
		XStream xstream = new XStream(new JsonHierarchicalStreamDriver(){
			// Overriding createWriter makes this driver's writer use DROP_ROOT_MODE, so the output
			// is the person's fields with no enclosing key, which is why no alias is set in this
			// method.
			public HierarchicalStreamWriter createWriter(Writer writer) {
				return new JsonWriter(writer, JsonWriter.DROP_ROOT_MODE);
		    }
		});

		Person person = new Person();
		person.setId("001");
		person.setName("taro");

		// toXMlだが、生成されるのは、JSON 
		System.out.println(xstream.toXML(person)); 
		System.out.println("--------------");
	}

	/**
	 * The JSON's top-level key person must match the alias for fromXML to build a Person; the
	 * printout joins id and name with no separator.
	 */
	private static void jsonToBook(){
		// JSONからオブジェクトの変換では、下記の3つが必要
		// 1.JettisonMappedXmlDriverを与える
		XStream xstream = new XStream(new JettisonMappedXmlDriver()); 
		// 2.aliasでjsonのオブジェクト名とクラスを対応付ける
		xstream.alias("person", Person.class); 
		// 3.JSONファイルの組み方はエイリアス名のオブジェクトであれば変換可能
		Person person = (Person) xstream.fromXML(
			"{\"person\": {\"id\": \"001\",\"name\": \"taro\"}}"
		);

		// 取得結果確認
		System.out.println(person.getId()+person.getName());
		
	}
}
