/*
 * Runs an HSQLDB server for the lifetime of the web application. It starts when the servlet
 * context starts and shuts down when the context is destroyed.
 */
package jp.sf.amateras.javalib.guice.listener;

import org.hsqldb.server.Server;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.annotation.WebListener;

@WebListener
public class HSQLDBListener implements ServletContextListener {

    /**
     * Assigned in contextInitialized and used in contextDestroyed; null before the context starts.
     */
    private Server server;

    /* (非 Javadoc)
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent event) {
        // The database of the persistence unit (META-INF/persistence.xml), kept in memory
        server = new Server();
        // Index 0 pairs this name with the path below; clients open the database by this name on
        // port 9101.
        server.setDatabaseName(0, "javalib");
        server.setDatabasePath(0, "mem:javalib");
        server.setPort(9101);
        // Passing null turns off the server's log output.
        server.setLogWriter(null);
        server.start();
    }

    /* (非 Javadoc)
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent event) {
        server.shutdown();
    }

}
