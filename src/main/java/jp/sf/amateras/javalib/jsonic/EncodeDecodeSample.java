/*
 * Shows JSONIC's JSON.encode turning an object into a JSON object, and JSON.decode reading
 * single-quoted JSON text into a bean, a List or a Map.
 */
package jp.sf.amateras.javalib.jsonic;

import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

import org.junit.Assert;
import org.junit.Test;

public class EncodeDecodeSample {

	@Test
	public void encodeTest() {
		Hoge hoge = new Hoge();
		hoge.id = 5;
		hoge.setName("aaa");

		String text = JSON.encode(hoge);

		// The private name field appears in the output through its getter, next to the public id
		// field.
		Assert.assertEquals("{\"id\":5,\"name\":\"aaa\"}", text);
	}

	@Test
	public void decodeTest(){

		//オブジェクトの変換
		String text = "{'id':5,'name':'aaa'}";
		Hoge hoge = JSON.decode(text, Hoge.class);

		// The int field is widened to long, so the long overload of assertEquals compares it with
		// 5L.
		Assert.assertEquals(5L, hoge.id);
		Assert.assertEquals("aaa", hoge.getName());

		//リストの変換
		String text2 = "['aaa', 'bbb', 'ccc']";
		List list = JSON.decode(text2);

		Assert.assertEquals("aaa", list.get(0));
		Assert.assertEquals("bbb", list.get(1));
		Assert.assertEquals("ccc", list.get(2));

		//連想配列の変換
		String text3 = "{'1':'aaa','2':'bbb'}";
		// The JSON keys stay strings, so lookups use "1" and "2", not numbers.
		Map map = JSON.decode(text3);

		Assert.assertEquals("aaa", map.get("1"));
		Assert.assertEquals("bbb", map.get("2"));
	}

	private class Hoge {
		public int id;

		private String name;

		public void setName(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

}
