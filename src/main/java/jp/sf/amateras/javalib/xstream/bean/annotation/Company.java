/*
 * The annotated variant of the company bean: @XStreamAlias names the root element company, and the
 * employee list is written without a wrapper element.
 */
package jp.sf.amateras.javalib.xstream.bean.annotation;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * 会社（要素名はアノテーションで指定）。
 */
@XStreamAlias("company")
public class Company {

	/**
	 * It has no alias of its own, so it is written as a child element named name.
	 */
	private String name;

	// コレクションタグを省略し、各要素をemployeeとして出力
	@XStreamImplicit(itemFieldName = "employee")
	private List<Employee> employees;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Employee> getEmployees() {
		return employees;
	}

	public void setEmployees(List<Employee> employees) {
		this.employees = employees;
	}
}
