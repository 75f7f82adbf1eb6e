/*
 * Stand-in for S2Util's org.seasar.util.beans.PropertyDesc (S2Util is not served by Maven Central).
 * One property of a bean: read and written through its getter/setter where it has them, else
 * through its public field; a number is converted to the property's numeric type.
 */
package org.seasar.util.beans;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PropertyDesc {

	private final String propertyName;

	private final Class<?> propertyType;

	Field field;

	Method readMethod;

	Method writeMethod;

	PropertyDesc(String propertyName, Class<?> propertyType) {
		this.propertyName = propertyName;
		this.propertyType = propertyType;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public boolean isReadable() {
		return readMethod != null || field != null;
	}

	public boolean isWritable() {
		return writeMethod != null || field != null;
	}

	public Object getValue(Object bean) {
		try {
			return readMethod != null ? readMethod.invoke(bean) : field.get(bean);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException("Cannot read " + propertyName, e);
		}
	}

	public void setValue(Object bean, Object value) {
		Object converted = convert(value);
		try {
			if (writeMethod != null) {
				writeMethod.invoke(bean, converted);
			} else {
				field.set(bean, converted);
			}
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException("Cannot write " + propertyName, e);
		}
	}

	private Object convert(Object value) {
		// Only Number values are converted, and only to the six numeric types; S2Util's
		// PropertyDesc also converts other values, such as strings, to the property's type.
		if (!(value instanceof Number) || propertyType.isInstance(value)) {
			return value;
		}
		Number number = (Number) value;
		if (propertyType == int.class || propertyType == Integer.class) {
			return number.intValue();
		} else if (propertyType == long.class || propertyType == Long.class) {
			return number.longValue();
		} else if (propertyType == short.class || propertyType == Short.class) {
			return number.shortValue();
		} else if (propertyType == byte.class || propertyType == Byte.class) {
			return number.byteValue();
		} else if (propertyType == double.class || propertyType == Double.class) {
			return number.doubleValue();
		} else if (propertyType == float.class || propertyType == Float.class) {
			return number.floatValue();
		}
		return value;
	}
}
