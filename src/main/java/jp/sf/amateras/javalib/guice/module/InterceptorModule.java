/*
 * Adds method interception and a type listener to the types the injector builds.
 */
package jp.sf.amateras.javalib.guice.module;

import com.google.inject.AbstractModule;
import com.google.inject.matcher.Matchers;

import jp.sf.amateras.javalib.guice.annotation.Log;
import jp.sf.amateras.javalib.guice.aop.LogInterceptor;
import jp.sf.amateras.javalib.guice.custom.CustomTypeListener;

public class InterceptorModule extends AbstractModule {

    @Override
    protected void configure() {
        // One shared LogInterceptor wraps every @Log-annotated method of any class, but only on
        // instances Guice itself constructs.
        bindInterceptor(Matchers.any(), Matchers.annotatedWith(Log.class),
                new LogInterceptor());

        // Every encountered type is scanned for @Pay Payment fields.
        bindListener(Matchers.any(), new CustomTypeListener());
    }
}
