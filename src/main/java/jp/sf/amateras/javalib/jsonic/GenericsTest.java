/*
 * Shows how JSONIC's decode depends on the target type for generics. Without a target type,
 * elements come back as maps, so using one as Hoge throws ClassCastException. A class whose field
 * declares List<Hoge> makes decode build Hoge elements. A Type taken from a field or from an
 * anonymous HashMap subclass makes map keys Integer.
 */
package jp.sf.amateras.javalib.jsonic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.arnx.jsonic.JSON;

import org.junit.Assert;
import org.junit.Test;

public class GenericsTest {

	@SuppressWarnings("unused")
	@Test(expected=ClassCastException.class)
	public void invalidGenericsTest() {

		List<Hoge> list = JSON.decode("[{'id':5, 'name':hoge}]");

		// 結果をフラットな型にキャストするとClassCastExceptionが発生する
		System.out.println(list.get(0));
		// getId needs the element cast to Hoge, which throws because decode without a target type
		// produced maps.
		System.out.println(list.get(0).getId());

	}

	@Test
	public void validGenericsTest() {

		String jsonText = "{'rows':[{'id':'1','name':'aaa'},{'id':'2','name':'bbb'}]}";
		// The declared List<Hoge> field lets decode build Hoge elements and convert the string ids
		// '1' and '2' to int.
		GenericsSample sample = JSON.decode(jsonText, GenericsSample.class);

		Assert.assertEquals(1, sample.rows.get(0).getId());
		Assert.assertEquals("aaa", sample.rows.get(0).getName());
		Assert.assertEquals(2, sample.rows.get(1).getId());
		Assert.assertEquals("bbb", sample.rows.get(1).getName());

	}

	public class GenericsSample {
		public List<Hoge> rows;
		/**
		 * Never filled by these tests; validGenericsTest2 reads this field's generic type by
		 * reflection.
		 */
		public Map<Integer, String> map;
	}

	@Test
	public void validGenericsTest2() throws Exception {

		// Both decodes below use this text; only the Type argument makes the keys Integer.
		String jsonText = "{'1':'xxx','2':'yyy'}";

		// Fieldからジェネリクスの型を取得する
		Map<Integer, String> sample1 = JSON.decode(jsonText, GenericsSample.class.getField("map").getGenericType());

		// 匿名クラスからジェネリクスの型を取得する
		Map<Integer, String> sample2 = JSON.decode(jsonText, new HashMap<Integer, String>() {}.getClass().getGenericSuperclass());

		// Lookups use Integer 1 and 2, so these pass only if decode converted the string keys.
		Assert.assertEquals("xxx", sample1.get(1));
		Assert.assertEquals("yyy", sample1.get(2));

		Assert.assertEquals("xxx", sample2.get(1));
		Assert.assertEquals("yyy", sample2.get(2));

	}

	public static class Hoge {
		private int id;
		private String name;
		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}
		public void setId(int id) {
			this.id = id;
		}
		public int getId() {
			return id;
		}
	}

}
