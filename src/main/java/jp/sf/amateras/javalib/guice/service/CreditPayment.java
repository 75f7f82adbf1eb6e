/*
 * Payment that prints a fixed credit-card payment notice to standard output.
 */
package jp.sf.amateras.javalib.guice.service;

public class CreditPayment implements Payment {

	@Override
	public void pay() {
		System.out.println("クレジットカードでのお支払い");
	}
}
