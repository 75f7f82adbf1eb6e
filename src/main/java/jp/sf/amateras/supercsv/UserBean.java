/*
 * One CSV row as a mutable bean: name, an int age, a Date birthday and an address. Each has a
 * getter and a setter, so a CSV library can fill or read the row by property name; age reads 0
 * until set.
 */
package jp.sf.amateras.supercsv;

import java.util.Date;

/**
 * CSVの1行を表すユーザー情報
 *
 */
public class UserBean {

	private String name;

	private int age;

	private Date birthday;

	private String address;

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

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
