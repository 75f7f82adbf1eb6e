/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

/**
 * A field waiting for what it must equal: a value (where) or another alias' field (join on).
 */
public class QueryCondition<T, A> {

	private final Query<T> query;

	private final Object field;

	private final boolean join;

	QueryCondition(Query<T> query, Object field, boolean join) {
		this.query = query;
		this.field = field;
		this.join = join;
	}

	/**
	 * Only equality is offered; JaQu's QueryCondition also has comparisons such as bigger, smaller
	 * and like.
	 */
	public Query<T> is(A value) {
		if (join) {
			query.joinOn(field, value);
		} else {
			query.addCondition(field, value);
		}
		return query;
	}
}
