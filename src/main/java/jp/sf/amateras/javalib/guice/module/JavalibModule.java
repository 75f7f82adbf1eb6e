/*
 * Main binding configuration: services, a generic binding, three Payment keys, and string
 * constants read from a classpath properties file. It also binds an explicit constructor and
 * provides a JNDI InitialContext built from two of those constants. loadProperties runs inside
 * configure, so the file is read while the injector is being created.
 */
package jp.sf.amateras.javalib.guice.module;

import com.google.inject.AbstractModule;
import com.google.inject.Key;
import com.google.inject.Provides;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import jp.sf.amateras.javalib.guice.BindingSample;
import jp.sf.amateras.javalib.guice.annotation.Pay;
import jp.sf.amateras.javalib.guice.service.BindingGenerics;
import jp.sf.amateras.javalib.guice.service.BindingGenericsimpl;
import jp.sf.amateras.javalib.guice.service.BindingService;
import jp.sf.amateras.javalib.guice.service.BindingServiceImpl;
import jp.sf.amateras.javalib.guice.service.CashPayment;
import jp.sf.amateras.javalib.guice.service.CreditPayment;
import jp.sf.amateras.javalib.guice.service.Payment;

public class JavalibModule extends AbstractModule {

    @Override
    protected void configure() {
        // One BindingServiceImpl is shared per injector.
        bind(BindingService.class).to(BindingServiceImpl.class).in(Singleton.class);
        // The anonymous TypeLiteral subclass keeps the String type argument, so only
        // BindingGenerics<String> injection points receive BindingGenericsimpl.
        bind(new TypeLiteral<BindingGenerics<String>>() {}).to(BindingGenericsimpl.class);

        // Three distinct keys: unannotated Payment gets CashPayment, while @Pay and @Named("Pay")
        // both get CreditPayment; binding one key twice would fail injector creation.
        bind(Payment.class).to(CashPayment.class);
        bind(Payment.class).annotatedWith(Pay.class).to(CreditPayment.class);
        bind(Key.get(Payment.class, Names.named("Pay"))).to(CreditPayment.class);

        // Each property becomes a constant bound to @Named(key), which is how getContext receives
        // object.factories and provider.url.
        Names.bindProperties(binder(), loadProperties());

        try {
            // getConstructor finds only a public constructor taking exactly one BindingService.
            bind(BindingSample.class).toConstructor(
                    BindingSample.class.getConstructor(BindingService.class));
        }
        catch (NoSuchMethodException e) {
            // Recorded as a configuration error, so injector creation fails alongside any other
            // errors.
            addError(e);
        }
    }

    /**
     * Unscoped, so each injection creates a new context; a NamingException surfaces as a
     * provisioning error.
     */
    @Provides
    InitialContext getContext(@Named("object.factories")String factories,
            @Named("provider.url")String url) throws NamingException {
        Hashtable<String, String> env = new Hashtable<String, String>();
        env.put(Context.OBJECT_FACTORIES, factories);
        env.put(Context.PROVIDER_URL, url);

        return new InitialContext(env);
    }

    private static Properties loadProperties() {
        // The file is resolved through the current thread's context class loader.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        InputStream is = cl.getResourceAsStream("jp/sf/amateras/javalib/guice/config.properties");
        Properties p = new Properties();

        try {
            p.load(is);
        }
        catch (IOException e) {
            // On a read failure the properties loaded so far are still returned and bound.
            e.printStackTrace();
        }
        finally {
            try {
                is.close();
            }
            catch (IOException e) {
            }
        }

        return p;
    }
}
