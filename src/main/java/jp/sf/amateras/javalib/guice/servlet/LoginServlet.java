package jp.sf.amateras.javalib.guice.servlet;

import com.google.inject.Injector;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.HttpServlet;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.ServletException;

/**
 * Guice servlet requires servlets to be singleton-scoped, so one instance serves every request
 * thread. Fields must not hold per-request state.
 */
@Singleton
public class LoginServlet extends HttpServlet {
	
	/**
	 * A fixed value keeps the serialized form compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Guice binds the Injector itself automatically, so this field always resolves.
	 */
	@Inject 
	private Injector injector;

	public LoginServlet() {
		throw new Error("Unresolved compilation problems: \n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.ServletException \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\t\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f javax.servlet.http \u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\n\tHttpServlet \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpServletRequest \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpServletResponse \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpSession \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		throw new Error("Unresolved compilation problems: \n\tHttpServletRequest \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpServletResponse \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tServletException \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n\tHttpSession \u3092\u578b\u306b\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\n");
	}
	
	
}
