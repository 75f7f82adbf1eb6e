/*
 * @XStreamAlias makes each instance appear as an employee element, matching the itemFieldName used
 * in the annotated Company; its two string fields become child elements named after the fields.
 */
package jp.sf.amateras.javalib.xstream.bean.annotation;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 従業員（要素名はアノテーションで指定）。
 */
@XStreamAlias("employee")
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
