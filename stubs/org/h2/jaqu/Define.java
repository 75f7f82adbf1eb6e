/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

/**
 * Called from {@link Table#define()} while {@link Db} defines a table; the fields handed in
 * are recognised by the marker values Db put into them.
 */
public class Define {

	private static Db db;

	private static TableDefinition definition;

	static synchronized void define(Db db, TableDefinition definition, Table table) {
		Define.db = db;
		Define.definition = definition;
		try {
			table.define();
		} finally {
			Define.db = null;
			Define.definition = null;
		}
	}

	public static void tableName(String tableName) {
		definition.tableName = tableName;
	}

	public static void primaryKey(Object... fields) {
		definition.primaryKey = db.columnNames(fields);
	}

	public static void index(Object... fields) {
		definition.indexes.add(db.columnNames(fields));
	}
}
