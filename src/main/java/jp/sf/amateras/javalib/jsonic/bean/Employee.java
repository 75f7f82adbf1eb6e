/*
 * A serializable bean with a nullable Integer id, a name and a text, exposed through getters and
 * setters so a JSON library can write and read them as properties.
 */
package jp.sf.amateras.javalib.jsonic.bean;

import java.io.Serializable;

/**
 * JSONに変換する社員です。
 */
public class Employee implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	private String text;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
