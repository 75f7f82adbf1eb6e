/*
 * Calls two methods that differ only in the @Log marker, so the output shows how InterceptorModule
 * treats @Log methods.
 */
package jp.sf.amateras.javalib.guice;

import com.google.inject.Guice;
import com.google.inject.Injector;

import jp.sf.amateras.javalib.guice.annotation.Log;
import jp.sf.amateras.javalib.guice.module.InterceptorModule;

public class InterceptorSample {

	@Log
	public void interceptor() {
		System.out.println("interceptorの処理です");
	}

	public void noInterceptor() {
		System.out.println("noInterceptorの処理です");
	}

	public static void main(String[] args) {
		Injector injector = Guice.createInjector(new InterceptorModule());
		// Guice can intercept only instances the injector creates; one made with new would run
		// both methods plainly.
		InterceptorSample sample = injector.getInstance(InterceptorSample.class);
		sample.interceptor();
		sample.noInterceptor();
	}

}
