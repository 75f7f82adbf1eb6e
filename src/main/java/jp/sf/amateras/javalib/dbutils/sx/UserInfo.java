/*
 * A bean whose name property is paired with the USER_NAME column through the name_COLUMN constant,
 * while id keeps its own name.
 */
package jp.sf.amateras.javalib.dbutils.sx;

/**
 * ユーザ情報です。nameプロパティはUSER_NAMEカラムに対応します。
 *
 */
public class UserInfo {

	public static final String name_COLUMN = "USER_NAME";

	private int id;

	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
