/*
 * Stand-in for sxdbutils (jp.quadevex.sxdbutils), which no registry serves: only what the
 * samples call, written from their callers.
 */
package jp.quadevex.sxdbutils.mapping;

import java.util.Map;

/**
 * Links the columns of a result to the properties of a bean.
 */
public interface NameMapping {

	/**
	 * @return column name (any case) to property name, for the columns whose property is not
	 *         named like the column
	 */
	Map<String, String> getColumnToPropertyMap();
}
