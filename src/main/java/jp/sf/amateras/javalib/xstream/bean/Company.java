/*
 * A plain bean with a name and a list of Employee. It has no XStream annotations, so element names
 * are XStream's defaults unless aliases are registered.
 */
package jp.sf.amateras.javalib.xstream.bean;

import java.util.List;

/**
 * 会社。
 */
public class Company {

	private String name;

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
