/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

/**
 * A class mapped to a table: define() names the table, its primary key and its indexes through
 * {@link Define}, handing in the object's own fields.
 */
public interface Table {

	void define();
}
