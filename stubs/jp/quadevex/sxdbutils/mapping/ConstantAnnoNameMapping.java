/*
 * Stand-in for sxdbutils (jp.quadevex.sxdbutils), which no registry serves: only what the
 * samples call, written from their callers.
 */
package jp.quadevex.sxdbutils.mapping;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * A mapping read from the bean's constant annotations: a constant
 * {@code public static final String <property>_COLUMN = "<column>";} links that column to that
 * property.
 */
public class ConstantAnnoNameMapping implements NameMapping {

	private static final String SUFFIX = "_COLUMN";

	private final Map<String, String> columnToProperty = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	public ConstantAnnoNameMapping(Class<?> beanClass) {
		for (Field field : beanClass.getFields()) {
			int modifiers = field.getModifiers();
			if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && field.getType() == String.class
					&& field.getName().endsWith(SUFFIX)) {
				try {
					String property = field.getName().substring(0, field.getName().length() - SUFFIX.length());
					columnToProperty.put((String) field.get(null), property);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public Map<String, String> getColumnToPropertyMap() {
		return columnToProperty;
	}
}
