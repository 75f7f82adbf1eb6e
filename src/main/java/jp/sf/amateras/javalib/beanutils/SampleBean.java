/*
 * A JavaBean for BeanUtils tests, with one property of each kind it converts: string, int, array,
 * list, map, URL, date and a nested bean whose own property gives a two-level path. The setters
 * store the references they are given, so arrays and collections stay shared with the caller.
 */
package jp.sf.amateras.javalib.beanutils;

import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * BeanUtilsTestで使用するJavaBeanです。
 */
public class SampleBean {

	private String name;
	/**
	 * Primitive, so it reads 0 until set, never null.
	 */
	private int age;
	private String[] array;
	private List<String> list;
	private Map<String, String> map;
	private URL url;
	private Date date;
	/**
	 * Null until setNestedBean is called; nothing here creates it, so a path through nestedBean
	 * has nothing to reach before then.
	 */
	private NestedBean nestedBean;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String[] getArray() {
		return array;
	}

	public void setArray(String[] array) {
		this.array = array;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}

	public URL getUrl() {
		return url;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public NestedBean getNestedBean() {
		return nestedBean;
	}

	public void setNestedBean(NestedBean nestedBean) {
		this.nestedBean = nestedBean;
	}

	/**
	 * Static, so it can be created without an enclosing SampleBean; it holds the single property
	 * reached through nestedBean.
	 */
	public static class NestedBean {

		private String nestedProperty;

		public String getNestedProperty() {
			return nestedProperty;
		}

		public void setNestedProperty(String nestedProperty) {
			this.nestedProperty = nestedProperty;
		}
	}
}
