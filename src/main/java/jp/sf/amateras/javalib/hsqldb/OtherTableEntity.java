/*
 * An immutable serializable value holding a name and an int sex, both set by the constructor; the
 * fixed serialVersionUID lets stored instances deserialize after recompiling.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.io.Serializable;

/**
 * OTHER型の列に登録するJavaオブジェクトです。<br>
 *
 */
public class OtherTableEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private int sex;

	public OtherTableEntity(String name, int sex) {
		this.name = name;
		this.sex = sex;
	}

	public String getName() {
		return name;
	}

	public int getSex() {
		return sex;
	}

}
