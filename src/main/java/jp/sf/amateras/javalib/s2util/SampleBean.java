/*
 * Public-field bean that the s2util tests copy, set and format.
 */
package jp.sf.amateras.javalib.s2util;

public class SampleBean {

	public String name;

	public int age;

	public String execute(){
		return String.format("name=%s, age=%d", name, age);
	}
}
