/*
 * Creates a Customer from the POSTed name, persists it through CustomerDao in a transaction, and
 * echoes it in the encoding named by the encode init parameter.
 */
package jp.sf.amateras.javalib.guice.servlet;

import com.google.inject.persist.Transactional;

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
public class PersistServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Inject
	private CustomerDao customerDao;
	
	private String encode;
	
	@Override
	public void init() throws ServletException {
		encode = getInitParameter("encode");
	}
	
	/**
	 * rollbackOn=Exception.class rolls back on any Exception, including an IOException while
	 * writing the response, not only runtime ones.
	 */
	@Override
	@Transactional(rollbackOn=Exception.class)
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// Must run before any parameter is read so the name decodes in the configured encoding.
		req.setCharacterEncoding(encode);

		Customer customer = new Customer();
		customer.setName(req.getParameter("name"));
		customerDao.persist(customer);

		resp.setContentType("text/plain; charset=" + encode);
		resp.getWriter().println(customer);
	}

	
}
