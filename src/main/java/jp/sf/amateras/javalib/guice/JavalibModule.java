package jp.sf.amateras.javalib.guice;

import com.google.inject.persist.PersistFilter;
import com.google.inject.persist.jpa.JpaPersistModule;
import com.google.inject.servlet.ServletModule;

import java.util.HashMap;
import java.util.Map;

import jp.sf.amateras.javalib.guice.dao.CustomerDao;
import jp.sf.amateras.javalib.guice.dao.CustomerDaoImpl;
import jp.sf.amateras.javalib.guice.servlet.LoginServlet;
import jp.sf.amateras.javalib.guice.servlet.PersistServlet;
import jp.sf.amateras.javalib.guice.servlet.SearchServlet;

/**
 * The web application's bindings: the servlets, JPA through the persistence unit "javalib" and
 * the DAO. GuiceServletListener creates the injector from this module.
 */
public class JavalibModule extends ServletModule {

	@Override
	protected void configureServlets() {
		install(new JpaPersistModule("javalib"));

		// Every request runs in a unit of work of the persistence service.
		filter("/*").through(PersistFilter.class);

		Map<String, String> params = new HashMap<String, String>();
		params.put("encode", "UTF-8");
		serve("/persist").with(PersistServlet.class, params);
		serve("/search").with(SearchServlet.class);
		serve("/login").with(LoginServlet.class);

		bind(CustomerDao.class).to(CustomerDaoImpl.class);
	}
}
