/*
 * Collects every Payment from MultibindingsModule both as a set and as a string-keyed map, and
 * calls pay through each. It then offers every binding of the injector to MultibindingsVisitor and
 * prints each non-null string it returns.
 */
package jp.sf.amateras.javalib.guice;

import com.google.inject.Binding;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import jp.sf.amateras.javalib.guice.module.MultibindingsModule;
import jp.sf.amateras.javalib.guice.service.Payment;
import jp.sf.amateras.javalib.guice.visitor.MultibindingsVisitor;

public class MultibindingsSample {

	@Inject
	private Set<Payment> payments;

	@Inject
	private Map<String, Payment> paymentInfo;


	public void paymentMethod() {
		for(Payment payment: payments) {
			payment.pay();
		}

		for(Map.Entry<String, Payment> entry: paymentInfo.entrySet()) {
			// The key is printed with no line break, just before that payment's own output.
			System.out.print(String.format("%s: ", entry.getKey()));
			entry.getValue().pay();
		}
	}


	public static void main(String[] args) {
		Injector injector = Guice.createInjector(new MultibindingsModule());

		MultibindingsSample sample = injector.getInstance(MultibindingsSample.class);
		sample.paymentMethod();

		MultibindingsVisitor multibindingsVisitor = new MultibindingsVisitor();
		for(Binding<?> binding: injector.getBindings().values()) {
			String result = binding.acceptTargetVisitor(multibindingsVisitor);
			// Bindings for which the visitor returns null are skipped without printing.
			if(result != null) {
				System.out.println(result);
			}
		}

	}

}
