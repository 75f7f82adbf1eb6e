/*
 * Multiplies a total by a discount rate fixed at creation, prints the product, then pays through
 * an injected Payment; each constructor matches one factory create method.
 */
package jp.sf.amateras.javalib.guice.service;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.math.BigDecimal;

public class AssistedServiceImpl implements AssistedService {
	
    private final Payment payment;
    private final String discountRate;

    @AssistedInject
    public AssistedServiceImpl(Payment payment, @Assisted String discountRate) {
    	this.payment = payment;
    	this.discountRate = discountRate;
    }
    
    @AssistedInject
    public AssistedServiceImpl(Payment payment, @Assisted("rate") String discountRate, @Assisted("name") String user) {
    	this.payment = payment;
    	this.discountRate  = discountRate;
    	System.out.println(user);
    }

	@Override
	public void calculate(BigDecimal total) {
		// discountRate must parse as a decimal: a total of 200 with rate "0.1" prints 20.0, while
		// a non-numeric rate throws NumberFormatException.
		BigDecimal discount = total.multiply(new BigDecimal(discountRate));
		System.out.println(discount);
		payment.pay();
	}
	
}
