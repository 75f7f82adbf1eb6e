/*
 * Stand-in for S2Util's org.seasar.util.beans.util.BeanUtil (S2Util is not served by Maven
 * Central): copies properties between beans and maps through BeanDesc, as CopyOptions allow.
 */
package org.seasar.util.beans.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.seasar.util.beans.BeanDesc;
import org.seasar.util.beans.PropertyDesc;
import org.seasar.util.beans.factory.BeanDescFactory;

public class BeanUtil {

	private static final CopyOptions DEFAULT_OPTIONS = new CopyOptions();

	public static void copyBeanToBean(Object src, Object dest) {
		BeanDesc destDesc = BeanDescFactory.getBeanDesc(dest.getClass());
		for (PropertyDesc srcProperty : BeanDescFactory.getBeanDesc(src.getClass()).getPropertyDescs()) {
			String name = srcProperty.getPropertyName();
			if (srcProperty.isReadable() && destDesc.hasPropertyDesc(name)) {
				copy(name, srcProperty.getValue(src), destDesc, dest, DEFAULT_OPTIONS);
			}
		}
	}

	public static <T> T copyBeanToNewBean(Object src, Class<T> destClass) {
		T dest = newInstance(destClass);
		copyBeanToBean(src, dest);
		return dest;
	}

	public static void copyBeanToMap(Object src, Map<String, Object> dest) {
		for (PropertyDesc property : BeanDescFactory.getBeanDesc(src.getClass()).getPropertyDescs()) {
			if (property.isReadable()) {
				dest.put(property.getPropertyName(), property.getValue(src));
			}
		}
	}

	public static Map<String, Object> copyBeanToNewMap(Object src) {
		Map<String, Object> dest = new LinkedHashMap<>();
		copyBeanToMap(src, dest);
		return dest;
	}

	public static void copyMapToBean(Map<String, ?> src, Object dest) {
		copyMapToBean(src, dest, DEFAULT_OPTIONS);
	}

	public static void copyMapToBean(Map<String, ?> src, Object dest, CopyOptions options) {
		BeanDesc destDesc = BeanDescFactory.getBeanDesc(dest.getClass());
		for (Map.Entry<String, ?> entry : src.entrySet()) {
			if (destDesc.hasPropertyDesc(entry.getKey())) {
				copy(entry.getKey(), entry.getValue(), destDesc, dest, options);
			}
		}
	}

	public static <T> T copyMapToNewBean(Map<String, ?> src, Class<T> destClass) {
		T dest = newInstance(destClass);
		copyMapToBean(src, dest);
		return dest;
	}

	private static void copy(String name, Object value, BeanDesc destDesc, Object dest, CopyOptions options) {
		PropertyDesc destProperty = destDesc.getPropertyDesc(name);
		if (destProperty.isWritable() && options.isTarget(name, value)) {
			destProperty.setValue(dest, value);
		}
	}

	private static <T> T newInstance(Class<T> beanClass) {
		try {
			return beanClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create " + beanClass.getName(), e);
		}
	}
}
