package jp.sf.amateras.javalib.guice.listener;

import org.hsqldb.server.Server;

import unnamed.ServletContextEvent;
import unnamed.ServletContextListener;
import unnamed.WebListener;

/**
 * Receives servlet context initialization and destruction events as a web listener.
 */
@WebListener
public class HSQLDBListener implements ServletContextListener {

    private Server server;

    /* (非 Javadoc)
     * @see unnamed.ServletContextListener#contextInitialized(unnamed.ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent event) {
    }

    /* (非 Javadoc)
     * @see unnamed.ServletContextListener#contextDestroyed(unnamed.ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent event) {
    }

}
