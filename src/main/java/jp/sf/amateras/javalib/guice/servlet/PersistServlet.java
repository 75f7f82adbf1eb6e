package jp.sf.amateras.javalib.guice.servlet;

import com.google.inject.persist.Transactional;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.sf.amateras.javalib.guice.dao.CustomerDao;

import unnamed.HttpServlet;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.ServletException;

/**
 * This servlet is singleton-scoped, so concurrent requests share customerDao and encode.
 */
@Singleton
public class PersistServlet extends HttpServlet {

	/**
	 * A fixed value keeps the serialized form compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;

	@Inject
	private CustomerDao customerDao;
	
	/**
	 * Not injected, so it stays null unless this class assigns it.
	 */
	private String encode;
	
	public PersistServlet() {
		throw new Error("Unresolved compilation problems: \n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.ServletException \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\tHttpServlet \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u578b PersistServlet \u306e\u30e1\u30bd\u30c3\u30c9 init() \u306f\u30b9\u30fc\u30d1\u30fc\u30bf\u30a4\u30d7\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u307e\u305f\u306f\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u30e1\u30bd\u30c3\u30c9 getInitParameter(String) \u306f\u578b PersistServlet \u3067\u672a\u5b9a\u7fa9\u3067\u3059\n\tHttpServletRequest \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpServletResponse \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}
	
	/**
	 * Runs once, before any request is handled.
	 */
	@Override
	public void init() throws ServletException {
		throw new Error("Unresolved compilation problems: \n\t\u578b PersistServlet \u306e\u30e1\u30bd\u30c3\u30c9 init() \u306f\u30b9\u30fc\u30d1\u30fc\u30bf\u30a4\u30d7\u30fb\u30e1\u30bd\u30c3\u30c9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u307e\u305f\u306f\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\t\u30e1\u30bd\u30c3\u30c9 getInitParameter(String) \u306f\u578b PersistServlet \u3067\u672a\u5b9a\u7fa9\u3067\u3059\n");
	}
	
	/**
	 * The rule on the next line rolls back on checked exceptions too, such as IOException and
	 * ServletException, not only on RuntimeException. The interceptor applies only when Guice
	 * creates the instance.
	 */
	@Override
	@Transactional(rollbackOn=Exception.class)
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n\tHttpServletRequest \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpServletResponse \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	
}
