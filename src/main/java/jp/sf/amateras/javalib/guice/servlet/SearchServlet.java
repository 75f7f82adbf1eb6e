/*
 * Looks up a Customer by the numeric id parameter and writes it as UTF-8 plain text; POST is
 * handled the same as GET.
 */
package jp.sf.amateras.javalib.guice.servlet;

import com.google.inject.Injector;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.sf.amateras.javalib.guice.dao.CustomerDao;
import jp.sf.amateras.javalib.guice.entity.Customer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class SearchServlet extends HttpServlet {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private CustomerDao customerDao;
	
	@Inject 
	private Injector injector;

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
		// A missing or non-numeric id makes Integer.valueOf throw NumberFormatException before any
		// output is written.
		Customer customer = customerDao.findById(Integer.valueOf(req.getParameter("id")));

		res.setContentType("text/plain; charset=UTF-8");
		// If findById returns null, the response body is the text null.
		res.getWriter().println(customer);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
		doGet(req, res);
	}
	
	
}
