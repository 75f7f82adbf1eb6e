/*
 * Contributes Payment implementations to an injectable Set<Payment> and to a Map<String, Payment>
 * keyed by label, so callers can iterate over all of them or pick one by key.
 */
package jp.sf.amateras.javalib.guice.module;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import jp.sf.amateras.javalib.guice.service.CashPayment;
import jp.sf.amateras.javalib.guice.service.CreditPayment;
import jp.sf.amateras.javalib.guice.service.Payment;

public class MultibindingsModule extends AbstractModule{

    @Override
    protected void configure() {

        Multibinder<Payment> setBinder =
            Multibinder.newSetBinder(binder(), Payment.class);

        // Each addBinding adds one element; other modules may contribute to the same set.
        setBinder.addBinding().to(CashPayment.class);
        setBinder.addBinding().to(CreditPayment.class);


        MapBinder<String, Payment> mapBinder =
            MapBinder.newMapBinder(binder(), String.class, Payment.class);

        // Keys must be unique; a second binding under an existing key fails injector creation
        // unless duplicates are permitted.
        mapBinder.addBinding("現金").to(CashPayment.class);
        mapBinder.addBinding("クレジットカード").to(CreditPayment.class);
    }
}
