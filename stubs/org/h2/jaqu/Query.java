/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A query from one alias (table T1), its joined aliases (T2, ...), its conditions and order.
 */
public class Query<T> {

	private final Db db;

	private final T from;

	private final List<Object> aliases = new ArrayList<Object>();

	private final StringBuilder joins = new StringBuilder();

	private final List<String> conditions = new ArrayList<String>();

	private final List<Object> parameters = new ArrayList<Object>();

	private final List<String> orders = new ArrayList<String>();

	Query(Db db, T from) {
		this.db = db;
		this.from = from;
		addAlias(from);
	}

	public <A> QueryCondition<T, A> where(A field) {
		return new QueryCondition<T, A>(this, field, false);
	}

	public <U> QueryJoin<T> innerJoin(U alias) {
		addAlias(alias);
		joins.append(" INNER JOIN ").append(db.define(alias.getClass()).tableName).append(" T").append(aliases.size());
		return new QueryJoin<T>(this);
	}

	public Query<T> orderBy(Object... fields) {
		for (Object field : fields) {
			orders.add(column(field));
		}
		return this;
	}

	/**
	 * The first row as a new object of the from alias' class, null if there is none.
	 */
	@SuppressWarnings("unchecked")
	public T selectFirst() {
		List<Field> fields = db.define(from.getClass()).fields;
		List<String> columns = new ArrayList<String>();
		for (Field field : fields) {
			columns.add("T1." + field.getName());
		}
		List<T> rows = db.select(sql(columns), parameters, (Class<T>) from.getClass(), fields);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * A new object of x's class (of its superclass where x is an anonymous subclass) a row, each
	 * field filled from the alias column x's field was set from.
	 */
	@SuppressWarnings("unchecked")
	public <Z> List<Z> select(Z x) {
		Class<Z> type = (Class<Z>) (x.getClass().isAnonymousClass() ? x.getClass().getSuperclass() : x.getClass());
		List<Field> fields = new ArrayList<Field>();
		List<String> columns = new ArrayList<String>();
		try {
			for (Field field : TableDefinition.columnFields(type)) {
				Object marker = field.get(x);
				if (db.isColumn(marker)) {
					fields.add(field);
					columns.add(column(marker));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return db.select(sql(columns), parameters, type, fields);
	}

	void addCondition(Object field, Object value) {
		conditions.add(column(field) + " = ?");
		parameters.add(value);
	}

	void joinOn(Object field, Object other) {
		joins.append(" ON ").append(column(field)).append(" = ").append(column(other));
	}

	private void addAlias(Object alias) {
		db.alias(alias);
		aliases.add(alias);
	}

	/** T<n>.<column> of an alias' field */
	private String column(Object field) {
		Db.Column column = db.column(field);
		for (int i = 0; i < aliases.size(); i++) {
			if (aliases.get(i) == column.alias) {
				return "T" + (i + 1) + "." + column.name;
			}
		}
		throw new IllegalArgumentException("field of an alias not in this query: " + column.name);
	}

	private String sql(List<String> columns) {
		StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", columns));
		sql.append(" FROM ").append(db.define(from.getClass()).tableName).append(" T1").append(joins);
		if (!conditions.isEmpty()) {
			sql.append(" WHERE ").append(String.join(" AND ", conditions));
		}
		if (!orders.isEmpty()) {
			sql.append(" ORDER BY ").append(String.join(", ", orders));
		}
		return sql.toString();
	}
}
