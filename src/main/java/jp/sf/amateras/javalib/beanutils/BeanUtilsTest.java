/*
 * Exercises Commons BeanUtils against SampleBean: reading properties as strings, setting them from
 * strings or numbers with type conversion, copying a bean, describing it as a map, filling it from
 * a map, and indexed, mapped and nested property paths. Each test builds its own bean. The
 * converters registered in testDateConversion are kept in ConvertUtils' shared registry, so they
 * stay in effect for any test run after it in the same class loader.
 */
package jp.sf.amateras.javalib.beanutils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.DateConverter;
import org.junit.Test;

public class BeanUtilsTest {

	/**
	 * 指定のプロパティの値を文字列で返すgetProperty
	 */
	@Test
	public void testGetProperty() throws Exception {
		SampleBean bean = new SampleBean();
		bean.setName("Taro Sample");
		bean.setAge(31);

		String name = BeanUtils.getProperty(bean, "name");
		// getProperty always returns a String, so the int 31 comes back as "31".
		String age = BeanUtils.getProperty(bean, "age");

		Assert.assertEquals("Taro Sample", name);
		Assert.assertEquals("31", age);
	}

	/**
	 * プロパティに値を設定するsetProperty
	 */
	@Test
	public void testSetProperty() throws Exception {
		SampleBean bean = new SampleBean();
		BeanUtils.setProperty(bean, "name", "Taro Sample");
		// The Integer 31 is converted to the type of the age property before the setter is called.
		BeanUtils.setProperty(bean, "age", 31);

		Assert.assertEquals("Taro Sample", bean.getName());
		Assert.assertEquals(31, bean.getAge());
	}

	/**
	 * JavaBeanのクローンインスタンスを生成するcloneBean
	 */
	@Test
	public void testCloneBean() throws Exception {
		SampleBean bean = new SampleBean();
		bean.setName("Taro Sample");
		bean.setAge(31);

		// cloneBean creates a new instance and copies the properties across, so the new bean
		// matches the old one by value.
		SampleBean newBean = (SampleBean) BeanUtils.cloneBean(bean);

		Assert.assertEquals("Taro Sample", newBean.getName());
		Assert.assertEquals(31, newBean.getAge());
	}

	/**
	 * プロパティの名前とその値をMapで取得するdescribe
	 */
	@Test
	public void testDescribe() throws Exception {
		SampleBean bean = new SampleBean();
		bean.setName("Taro Sample");
		bean.setAge(31);

		// describe returns each readable property converted to a String and keyed by its name, so
		// age appears as "31".
		Map<String, String> map = BeanUtils.describe(bean);
		Assert.assertEquals("Taro Sample", map.get("name"));
		Assert.assertEquals("31", map.get("age"));
	}

	/**
	 * Mapの値をBeanに設定するpopulate
	 */
	@Test
	public void testPopulate() throws Exception {
		SampleBean bean = new SampleBean();
		Map<String, String> map = new HashMap<String, String>();
		map.put("name", "Taro Sample");
		map.put("age", "31");

		// Each map value is converted to its property's type before the setter runs, so "31"
		// becomes the int 31.
		BeanUtils.populate(bean, map);

		Assert.assertEquals("Taro Sample", bean.getName());
		Assert.assertEquals(31, bean.getAge());
	}

	/**
	 * 配列プロパティの値を取得
	 */
	@Test
	public void testGetArrayProperty() throws Exception {
		SampleBean bean = new SampleBean();
		bean.setArray(new String[]{"a", "b", "c"});

		List<String> list = new ArrayList<String>();
		list.add("d");
		list.add("e");
		list.add("f");
		bean.setList(list);

		String[] array = BeanUtils.getArrayProperty(bean, "array");
		Assert.assertEquals(3, array.length);
		Assert.assertEquals("a", array[0]);
		Assert.assertEquals("b", array[1]);
		Assert.assertEquals("c", array[2]);

		// A List property is also converted element by element into a String array.
		String[] list2 = BeanUtils.getArrayProperty(bean, "list");
		Assert.assertEquals(3, list2.length);
		Assert.assertEquals("d", list2[0]);
		Assert.assertEquals("e", list2[1]);
		Assert.assertEquals("f", list2[2]);

		// array[1]でも取得可能
		Assert.assertEquals("b", BeanUtils.getProperty(bean, "array[1]"));

		// インデックス指定も可能
		Assert.assertEquals("c", BeanUtils.getIndexedProperty(bean, "array", 2));
	}

	/**
	 * マッププロパティからの値の取得
	 */
	@Test
	public void testGetMappedProperty() throws Exception {
		SampleBean bean = new SampleBean();

		Map<String, String> map = new HashMap<String, String>();
		map.put("key1", "value1");
		map.put("key2", "value2");
		bean.setMap(map);

		// Map利用時のような取得
		String value1 = BeanUtils.getMappedProperty(bean, "map", "key1");
		Assert.assertEquals("value1", value1);
		String value2 = BeanUtils.getMappedProperty(bean, "map", "key2");
		Assert.assertEquals("value2", value2);

		// map.keyでアクセス
		Assert.assertEquals("value1", BeanUtils.getProperty(bean, "map.key1"));
		Assert.assertEquals("value2", BeanUtils.getProperty(bean, "map.key2"));
	}

	/**
	 * プロパティが入れ子状になっている場合
	 */
	@Test
	public void testGetNestedProperty() throws Exception {
		SampleBean bean = new SampleBean();
		SampleBean.NestedBean nestedBean = new SampleBean.NestedBean();
		nestedBean.setNestedProperty("xxx");
		bean.setNestedBean(nestedBean);

		// The dotted path calls getNestedBean and then getNestedProperty on its result, so
		// nestedBean must be set first or the lookup throws.
		String value = BeanUtils.getNestedProperty(bean, "nestedBean.nestedProperty");
		Assert.assertEquals("xxx", value);

		// getProperty()でもOK
		System.out.println(BeanUtils.getProperty(bean, "nestedBean.nestedProperty"));
	}

	/**
	 * プロパティとString間の変換
	 */
	@Test
	public void testURLConversion() throws Exception {
		SampleBean bean = new SampleBean();

		// URLプロパティにString型で値を設定
		BeanUtils.setProperty(bean, "url", "http://www.google.com/");

		// BeanUtils converted the String into a URL on the way in, so the parts of the URL can be
		// checked.
		URL url = bean.getUrl();
		Assert.assertEquals("http", url.getProtocol());
		Assert.assertEquals("www.google.com", url.getHost());
		Assert.assertEquals("/", url.getPath());
	}

	/**
	 * プロパティとString間の変換（フォーマットを指定してDateに変換）
	 */
	@Test
	public void testDateConversion() throws Exception {
		SampleBean bean = new SampleBean();

		// コンバーター生成
		DateConverter dateConverter = new DateConverter();
		// The same pattern is used both to parse strings into Date and to format Date back into
		// strings.
		dateConverter.setPattern("yyyy/MM/dd HH:mm:ss");

		// Dateに変換する際のコンバーターとして登録
		ConvertUtils.register(dateConverter, Date.class);
		// String型への変換にも同じコンバーターを使う
		ConvertUtils.register(dateConverter, String.class);

		// プロパティに値を文字列で設定
		BeanUtils.setProperty(bean, "date", "2010/12/19 23:40:00");

		// 取得
		String value = BeanUtils.getProperty(bean, "date");
		// Round trip: "2010/12/19 23:40:00" is parsed into a Date and formatted back with the same
		// pattern, giving the identical string. Without the String.class registration the Date's
		// default toString form would come back instead.
		Assert.assertEquals("2010/12/19 23:40:00", value);
	}

}
