/*
 * Registered as a web listener, this supplies the injector that GuiceServletContextListener uses
 * for the servlet context, built from JavalibModule.
 */
package jp.sf.amateras.javalib.guice.listener;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.servlet.GuiceServletContextListener;

import javax.servlet.annotation.WebListener;

import jp.sf.amateras.javalib.guice.JavalibModule;

@WebListener
public class GuiceServletListener extends GuiceServletContextListener{

    /* (非 Javadoc)
     * @see com.google.inject.servlet.GuiceServletContextListener#getInjector()
     */
    @Override
    protected Injector getInjector() {
        // Each call builds a separate injector, so singleton bindings are shared only within the
        // injector returned here.
        return Guice.createInjector(new JavalibModule());
    }
}
