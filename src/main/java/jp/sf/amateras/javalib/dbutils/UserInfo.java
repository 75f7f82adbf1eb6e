/*
 * A bean filled from query rows. The accessors keep the underscore, getUser_name and setUser_name,
 * so the property name is user_name and matches a column of that name.
 */
package jp.sf.amateras.javalib.dbutils;

/**
 * ユーザ情報です。BeanListHandlerが同名のカラムから値を設定します。
 *
 */
public class UserInfo {

	private int id;

	private String user_name;

	private String department;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

}
