/*
 * A JPA entity whose id the provider generates; code sets only the name, and toString shows both
 * values.
 */
package jp.sf.amateras.javalib.guice.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A customer that PersistServlet stores and SearchServlet finds by its id.
 */
@Entity
public class Customer {

	/**
	 * Integer, not int, so it stays null and %d prints null until the entity is persisted.
	 */
	@Id
	@GeneratedValue
	private Integer id;

	private String name;

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return String.format("Customer[id=%d, name=%s]", id, name);
	}
}
