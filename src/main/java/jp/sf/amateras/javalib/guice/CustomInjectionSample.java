/*
 * One injector combines JavalibModule and InterceptorModule, so both modules' bindings shape the
 * BindingService it returns. getMessage's result is discarded.
 */
package jp.sf.amateras.javalib.guice;

import com.google.inject.Guice;
import com.google.inject.Injector;

import jp.sf.amateras.javalib.guice.module.InterceptorModule;
import jp.sf.amateras.javalib.guice.module.JavalibModule;
import jp.sf.amateras.javalib.guice.service.BindingService;

public class CustomInjectionSample {

	public static void main(String[] args) {
		Injector injector = Guice.createInjector(new JavalibModule(), new InterceptorModule());
		BindingService service = injector.getInstance(BindingService.class);
		service.getMessage();

	}

}
