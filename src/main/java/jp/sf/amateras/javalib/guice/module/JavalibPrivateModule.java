/*
 * Keeps BindingService and two Payment keys private to this module. Only BindingService, the
 * @Named("Pay") Payment, and the provided InitialContext are visible to the rest of the injector.
 */
package jp.sf.amateras.javalib.guice.module;

import com.google.inject.Exposed;
import com.google.inject.Key;
import com.google.inject.PrivateModule;
import com.google.inject.Provides;
import com.google.inject.name.Names;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import jp.sf.amateras.javalib.guice.service.BindingService;
import jp.sf.amateras.javalib.guice.service.BindingServiceImpl;
import jp.sf.amateras.javalib.guice.service.CashPayment;
import jp.sf.amateras.javalib.guice.service.CreditPayment;
import jp.sf.amateras.javalib.guice.service.Payment;

public class JavalibPrivateModule extends PrivateModule{

    @Override
    protected void configure() {
        bind(BindingService.class).to(BindingServiceImpl.class);
        bind(Key.get(Payment.class, Names.named("Pay"))).to(CreditPayment.class);
        // The unannotated Payment stays private, so only bindings inside this module can use it.
        bind(Payment.class).to(CashPayment.class);

        // BindingServiceをグローバルにエクスポート
        expose(BindingService.class);
        expose(Key.get(Payment.class, Names.named("Pay")));
    }

    @Provides
    @Exposed
    InitialContext getContext() throws NamingException {
        return new InitialContext();
    }
}
