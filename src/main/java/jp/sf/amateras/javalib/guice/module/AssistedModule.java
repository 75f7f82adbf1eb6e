/*
 * Binds Payment to CashPayment and installs a generated AssistedServiceFactory whose methods
 * return AssistedServiceImpl instances typed as AssistedService.
 */
package jp.sf.amateras.javalib.guice.module;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import jp.sf.amateras.javalib.guice.service.AssistedService;
import jp.sf.amateras.javalib.guice.service.AssistedServiceFactory;
import jp.sf.amateras.javalib.guice.service.AssistedServiceImpl;
import jp.sf.amateras.javalib.guice.service.CashPayment;
import jp.sf.amateras.javalib.guice.service.Payment;

public class AssistedModule extends AbstractModule{

    @Override
    protected void configure() {
        bind(Payment.class).to(CashPayment.class);
        // Guice implements the factory interface at runtime: arguments passed to a factory method
        // fill the implementation's assisted constructor parameters, and all other dependencies
        // come from the injector.
        install(new FactoryModuleBuilder().implement(AssistedService.class,
                AssistedServiceImpl.class).build(AssistedServiceFactory.class));
    }
}
