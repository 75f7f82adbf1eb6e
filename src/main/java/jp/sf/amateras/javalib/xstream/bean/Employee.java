/*
 * A plain bean with a string employee number and a name, which XStream reads and writes through
 * its fields.
 */
package jp.sf.amateras.javalib.xstream.bean;

/**
 * 従業員。
 */
public class Employee {

	private String empno;

	private String name;

	public String getEmpno() {
		return empno;
	}

	public void setEmpno(String empno) {
		this.empno = empno;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
