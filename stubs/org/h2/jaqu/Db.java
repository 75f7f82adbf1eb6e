/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection and the tables and aliases used through it. An object handed to from() or
 * innerJoin() becomes an alias: each of its fields gets a marker value of its own, so that the
 * field handed back later (where, on, orderBy, select) names its column.
 */
public class Db {

	/** an alias object and the column one of its fields stands for */
	static class Column {

		final Object alias;

		final String name;

		Column(Object alias, String name) {
			this.alias = alias;
			this.name = name;
		}
	}

	private final Connection connection;

	private final Map<Class<?>, TableDefinition> definitions = new HashMap<Class<?>, TableDefinition>();

	/** marker value (by identity) -> its column */
	private final Map<Object, Column> columns = new IdentityHashMap<Object, Column>();

	private final Map<Object, Object> aliases = new IdentityHashMap<Object, Object>();

	private int markers;

	private Db(Connection connection) {
		this.connection = connection;
	}

	public static Db open(String url, String user, String password) {
		try {
			return new Db(DriverManager.getConnection(url, user, password));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public <T> Query<T> from(T alias) {
		return new Query<T>(this, alias);
	}

	/**
	 * Inserts the object's fields into its table, leaving out a primary key field that is null
	 * (the database generates it).
	 */
	public <T> void insert(T t) {
		TableDefinition definition = define(t.getClass());
		List<String> names = new ArrayList<String>();
		List<String> marks = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		try {
			for (Field field : definition.fields) {
				Object value = field.get(t);
				if (value == null && definition.primaryKey.contains(field.getName())) {
					continue;
				}
				names.add(field.getName());
				marks.add("?");
				values.add(value);
			}
			execute("INSERT INTO " + definition.tableName + " (" + String.join(", ", names) + ") VALUES ("
					+ String.join(", ", marks) + ")", values);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The table of a class, defined on first use: a new object of the class is made an alias and
	 * its define() called; the indexes it names are created if missing.
	 */
	TableDefinition define(Class<?> type) {
		TableDefinition definition = definitions.get(type);
		if (definition == null) {
			definition = new TableDefinition(type);
			definitions.put(type, definition);
			Object instance = newInstance(type);
			if (instance instanceof Table) {
				alias(instance);
				Define.define(this, definition, (Table) instance);
			}
			for (List<String> index : definition.indexes) {
				execute("CREATE INDEX IF NOT EXISTS " + definition.tableName + "_" + String.join("_", index) + " ON "
						+ definition.tableName + " (" + String.join(", ", index) + ")", new ArrayList<Object>());
			}
		}
		return definition;
	}

	/** Puts a marker value of its own into each field of the object, once. */
	void alias(Object alias) {
		if (aliases.containsKey(alias)) {
			return;
		}
		aliases.put(alias, alias);
		try {
			for (Field field : define(alias.getClass()).fields) {
				Object marker;
				if (field.getType() == Integer.class) {
					marker = Integer.valueOf(Integer.MIN_VALUE + ++markers);
				} else if (field.getType() == String.class) {
					marker = new String("\u0000" + ++markers);
				} else {
					throw new IllegalArgumentException("unsupported field type: " + field);
				}
				field.set(alias, marker);
				columns.put(marker, new Column(alias, field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	boolean isColumn(Object field) {
		return field != null && columns.containsKey(field);
	}

	Column column(Object field) {
		if (!isColumn(field)) {
			throw new IllegalArgumentException("not a field of an alias: " + field);
		}
		return columns.get(field);
	}

	List<String> columnNames(Object... fields) {
		List<String> names = new ArrayList<String>();
		for (Object field : fields) {
			names.add(column(field).name);
		}
		return names;
	}

	/** Runs the query and makes a new object of the type a row, filling the fields in order. */
	<X> List<X> select(String sql, List<Object> parameters, Class<X> type, List<Field> fields) {
		try {
			PreparedStatement ps = prepare(sql, parameters);
			try {
				ResultSet rs = ps.executeQuery();
				List<X> rows = new ArrayList<X>();
				while (rs.next()) {
					X row = newInstance(type);
					for (int i = 0; i < fields.size(); i++) {
						fields.get(i).set(row, rs.getObject(i + 1, fields.get(i).getType()));
					}
					rows.add(row);
				}
				return rows;
			} finally {
				ps.close();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void execute(String sql, List<Object> parameters) {
		try {
			PreparedStatement ps = prepare(sql, parameters);
			try {
				ps.executeUpdate();
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private PreparedStatement prepare(String sql, List<Object> parameters) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < parameters.size(); i++) {
			ps.setObject(i + 1, parameters.get(i));
		}
		return ps;
	}

	private static <X> X newInstance(Class<X> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
