/*
 * Prints the intercepted method before and after running it, and returns its result unchanged.
 */
package jp.sf.amateras.javalib.guice.aop;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

public class LogInterceptor implements MethodInterceptor {

	public Object invoke(MethodInvocation invocation) throws Throwable {
		System.out.println(invocation.getMethod() + "開始");
		// If the call throws, the exception propagates and the end line is not printed.
		Object returnValue = invocation.proceed();
		System.out.println(invocation.getMethod() + "終了");
		
		return returnValue;
	}

}
