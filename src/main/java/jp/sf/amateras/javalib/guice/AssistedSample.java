/*
 * Builds an injector from AssistedModule, gets a sample whose factory field it fills, and runs two
 * factory-made services on a total of 1500. It then passes the factory's binding to
 * AssistedInjectVisitor and prints the string returned.
 */
package jp.sf.amateras.javalib.guice;

import com.google.inject.Binding;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.math.BigDecimal;

import javax.inject.Inject;

import jp.sf.amateras.javalib.guice.module.AssistedModule;
import jp.sf.amateras.javalib.guice.service.AssistedService;
import jp.sf.amateras.javalib.guice.service.AssistedServiceFactory;
import jp.sf.amateras.javalib.guice.visitor.AssistedInjectVisitor;

public class AssistedSample {

	@Inject
	private AssistedServiceFactory factory;

	public void calculate(BigDecimal total) {
		// The factory field is set only when the injector builds the instance, as main does; an
		// instance made with new would reach this line with it null.
		AssistedService service = factory.create("0.2");
		service.calculate(total);

		AssistedService service2 = factory.create("0.2", "花子");
		service2.calculate(total);
	}


	public static void main(String[] args) {
		Injector injector = Guice.createInjector(new AssistedModule());
		AssistedSample sample = injector.getInstance(AssistedSample.class);

		sample.calculate(new BigDecimal("1500"));


		Binding<AssistedServiceFactory> binding = injector.getBinding(AssistedServiceFactory.class);
		String result = binding.acceptTargetVisitor(new AssistedInjectVisitor());
		System.out.println(result);

	}

}
