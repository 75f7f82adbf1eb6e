/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

/**
 * An inner join waiting for its condition.
 */
public class QueryJoin<T> {

	private final Query<T> query;

	QueryJoin(Query<T> query) {
		this.query = query;
	}

	public <A> QueryCondition<T, A> on(A field) {
		return new QueryCondition<T, A>(query, field, true);
	}
}
