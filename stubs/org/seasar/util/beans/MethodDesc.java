/*
 * Stand-in for S2Util's org.seasar.util.beans.MethodDesc (S2Util is not served by Maven Central).
 * One public method of a bean, invoked by reflection.
 */
package org.seasar.util.beans;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodDesc {

	private final Method method;

	MethodDesc(Method method) {
		this.method = method;
	}

	@SuppressWarnings("unchecked")
	public <T> T invoke(Object target, Object... args) {
		try {
			return (T) method.invoke(target, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
		}
	}
}
