/*
 * Stand-in for S2Util's org.seasar.util.beans.factory.BeanDescFactory (S2Util is not served by
 * Maven Central): one BeanDesc a class, made on first use.
 */
package org.seasar.util.beans.factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.seasar.util.beans.BeanDesc;

public class BeanDescFactory {

	private static final Map<Class<?>, BeanDesc> beanDescs = new ConcurrentHashMap<>();

	public static BeanDesc getBeanDesc(Class<?> beanClass) {
		return beanDescs.computeIfAbsent(beanClass, BeanDesc::new);
	}
}
