/*
 * Handles a login POST by storing the user parameter in the HTTP session and echoing it back as
 * plain text.
 */
package jp.sf.amateras.javalib.guice.servlet;

import com.google.inject.Injector;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@Singleton
public class LoginServlet extends HttpServlet {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The session is looked up through the injector on every request because this singleton
	 * servlet is injected only once.
	 */
	@Inject 
	private Injector injector;

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Guice servlet binds the current request's session.
		HttpSession session = injector.getInstance(HttpSession.class);
		// A missing user parameter stores null, so the reply reads "login: null".
		session.setAttribute("user", request.getParameter("user"));

		response.setContentType("text/plain; charset=UTF-8");
		response.getWriter().println("login: " + session.getAttribute("user"));
	}
	
	
}
