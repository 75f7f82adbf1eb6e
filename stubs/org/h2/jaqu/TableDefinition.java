/*
 * Stand-in for JaQu (org.h2.jaqu), which no registry serves and H2's jar does not hold: only
 * what the samples call, written from their callers. Queries are built as SQL with parameters
 * and run through JDBC.
 */
package org.h2.jaqu;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The table of a class: its name (the class name unless define() gives one), its columns (the
 * public fields, named alike), its primary key and its indexes.
 */
class TableDefinition {

	String tableName;

	final List<Field> fields = new ArrayList<Field>();

	List<String> primaryKey = Collections.emptyList();

	final List<List<String>> indexes = new ArrayList<List<String>>();

	TableDefinition(Class<?> type) {
		tableName = type.getSimpleName();
		fields.addAll(columnFields(type));
	}

	static List<Field> columnFields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				fields.add(field);
			}
		}
		return fields;
	}
}
