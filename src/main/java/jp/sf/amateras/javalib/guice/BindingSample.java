/*
 * Gets a BindingSample and a BindingGenerics<String> from an injector built on JavalibModule and
 * prints through both. It then builds a separate injector from JavalibPrivateModule and runs a
 * BindingService from it.
 */
package jp.sf.amateras.javalib.guice;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import jp.sf.amateras.javalib.guice.module.JavalibModule;
import jp.sf.amateras.javalib.guice.module.JavalibPrivateModule;
import jp.sf.amateras.javalib.guice.service.BindingGenerics;
import jp.sf.amateras.javalib.guice.service.BindingService;

public class BindingSample {

	private final BindingService bindingService;

	public BindingSample() {
		this.bindingService = null;
	}

	public BindingSample(BindingService bindingService) {
		this.bindingService = bindingService;
	}

	public void printMessage() {
		System.out.println(bindingService.getMessage());
	}

	public static void main(String[] args) {
		Injector injector = Guice.createInjector(new JavalibModule());
		BindingSample sample = injector.getInstance(BindingSample.class);
		sample.printMessage();

		// The anonymous TypeLiteral subclass keeps the String type argument at runtime, so the key
		// asks for BindingGenerics<String> and not the raw type.
		BindingGenerics<String> generics = injector.getInstance(Key.get(new TypeLiteral<BindingGenerics<String>>(){}));
		generics.print("接続情報");

		System.out.println("*** PrivateModule ***");

		// This injector has only JavalibPrivateModule's bindings.
		Injector privateInjector = Guice.createInjector(new JavalibPrivateModule());
		BindingService service = privateInjector.getInstance(BindingService.class);
		service.execute();
	}

}
