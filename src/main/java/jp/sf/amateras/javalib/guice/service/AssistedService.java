/*
 * Declares one operation that takes a monetary total to calculate against.
 */
package jp.sf.amateras.javalib.guice.service;

import java.math.BigDecimal;

public interface AssistedService {
	
	void calculate(BigDecimal total);

}
