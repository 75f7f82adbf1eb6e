/*
 * Payment that prints a fixed cash-payment notice to standard output.
 */
package jp.sf.amateras.javalib.guice.service;

public class CashPayment implements Payment {

	@Override
	public void pay() {
		System.out.println("現金でのお支払い");
	}
}
