/*
 * Stand-in for S2Util's org.seasar.util.beans.BeanDesc (S2Util is not served by Maven Central).
 * Only the members the s2util samples call: the properties of a class (public fields and
 * getter/setter methods) and its public methods, found by reflection.
 */
package org.seasar.util.beans;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeanDesc {

	private final Class<?> beanClass;

	private final Map<String, PropertyDesc> propertyDescs = new LinkedHashMap<>();

	/**
	 * This stub builds the descriptor through a public constructor; in S2Util, BeanDesc is an
	 * interface whose instances come from BeanDescFactory.getBeanDesc.
	 */
	public BeanDesc(Class<?> beanClass) {
		this.beanClass = beanClass;
		for (Field field : beanClass.getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				property(field.getName(), field.getType()).field = field;
			}
		}
		for (Method method : beanClass.getMethods()) {
			String name = method.getName();
			int params = method.getParameterCount();
			if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
				continue;
			}
			if (params == 0 && name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
				property(decapitalize(name.substring(3)), method.getReturnType()).readMethod = method;
			} else if (params == 0 && name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
				property(decapitalize(name.substring(2)), boolean.class).readMethod = method;
			} else if (params == 1 && name.startsWith("set") && name.length() > 3) {
				property(decapitalize(name.substring(3)), method.getParameterTypes()[0]).writeMethod = method;
			}
		}
	}

	private PropertyDesc property(String name, Class<?> type) {
		return propertyDescs.computeIfAbsent(name, n -> new PropertyDesc(n, type));
	}

	private static String decapitalize(String name) {
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	public PropertyDesc getPropertyDesc(String propertyName) {
		PropertyDesc propertyDesc = propertyDescs.get(propertyName);
		if (propertyDesc == null) {
			throw new IllegalArgumentException("No property " + propertyName + " in " + beanClass.getName());
		}
		return propertyDesc;
	}

	public boolean hasPropertyDesc(String propertyName) {
		return propertyDescs.containsKey(propertyName);
	}

	public List<PropertyDesc> getPropertyDescs() {
		return new ArrayList<>(propertyDescs.values());
	}

	public MethodDesc getMethodDesc(String methodName, Class<?>... paramTypes) {
		for (Method method : beanClass.getMethods()) {
			if (method.getName().equals(methodName) && Arrays.equals(method.getParameterTypes(), paramTypes)) {
				return new MethodDesc(method);
			}
		}
		throw new IllegalArgumentException("No method " + methodName + Arrays.toString(paramTypes) + " in " + beanClass.getName());
	}
}
