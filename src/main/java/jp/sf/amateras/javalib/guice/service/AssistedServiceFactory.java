/*
 * Builds AssistedService instances from caller-supplied strings, told apart by @Assisted names
 * rate and name.
 */
package jp.sf.amateras.javalib.guice.service;

import com.google.inject.assistedinject.Assisted;

public interface AssistedServiceFactory {

	AssistedService create(String discountRate);
	
	AssistedService create(@Assisted("rate") String discountRate, @Assisted("name") String user);
}
