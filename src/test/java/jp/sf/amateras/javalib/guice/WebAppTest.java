/*
 * Starts the web application once for the class in an embedded Jetty and drives it over HTTP:
 * persisting and finding a customer, logging in, and a captcha flow. send carries the session
 * cookie from call to call. sessionAttribute reads values from the server-side session, such as
 * the captcha text to answer with. All tests share one server and its sessions.
 */
package jp.sf.amateras.javalib.guice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web application of src/main/webapp (web.xml, the @WebListener listeners, the Guice module,
 * captcha.jsp) in an embedded Jetty on a free port.
 */
public class WebAppTest {

	private static Server server;
	private static WebAppContext webapp;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port; the real one is read from the connector after
		// start.
		server = new Server(0);
		// AnnotationConfiguration is inserted before JettyWebXmlConfiguration so that annotated
		// classes such as the @WebListener listeners are scanned.
		Configuration.ClassList.setServerDefault(server).addBefore(
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
		webapp = new WebAppContext("src/main/webapp", "/");
		// The application's compiled classes come from target/classes, so the project must be
		// built before this test runs.
		webapp.setExtraClasspath("target/classes");
		server.setHandler(webapp);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/** Sends a request; returns the session cookie and the body, or the body's size for an image. */
	private static String[] send(String path, String form, String cookie) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		if (form != null) {
			c.setDoOutput(true);
			try (OutputStream out = c.getOutputStream()) {
				out.write(form.getBytes("UTF-8"));
			}
		}
		// Any status other than 200 fails the test, with the path as the message.
		assertEquals(path, 200, c.getResponseCode());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = c.getInputStream()) {
			in.transferTo(body);
		}
		String setCookie = c.getHeaderField("Set-Cookie");
		// When the server sets no cookie the previous one is kept, and only the name=value part
		// before the first ; is used. A JPEG body is reduced to its size, for example "jpeg 3412".
		return new String[] { setCookie == null ? cookie : setCookie.split(";")[0],
				c.getContentType().startsWith("image/jpeg") ? "jpeg " + body.size() : body.toString("UTF-8") };
	}

	private static Object sessionAttribute(String cookie, String name) {
		// The value after = in the cookie is mapped to the id that the session handler keys its
		// sessions by.
		String id = webapp.getSessionHandler().getSessionIdManager().getId(cookie.split("=")[1]);
		return webapp.getSessionHandler().getSession(id).getAttribute(name);
	}

	@Test
	public void persistAndSearch() throws Exception {
		String saved = send("/persist", "name=" + URLEncoder.encode("山田", "UTF-8"), null)[1];
		assertTrue(saved, saved.matches("Customer\\[id=\\d+, name=山田\\]\\s*"));
		// Stripping all non-digits leaves the generated id, since the name has no digits.
		String id = saved.replaceAll("\\D", "");
		assertEquals(saved, send("/search?id=" + id, null, null)[1]);
		// The same id is sent once as a query parameter and once as a form body; both must return
		// the saved text.
		assertEquals(saved, send("/search", "id=" + id, null)[1]);
	}

	@Test
	public void login() throws Exception {
		String[] r = send("/login", "user=taro", null);
		assertEquals("login: taro", r[1].trim());
		assertEquals("taro", sessionAttribute(r[0], "user"));
	}

	@Test
	public void captcha() throws Exception {
		String[] page = send("/captcha.jsp", null, null);
		assertTrue(page[1], page[1].contains("<img src=\"kaptcha.jpg\">") && page[1].contains("name=\"answer\""));
		String cookie = page[0];
		String[] image = send("/kaptcha.jpg", null, cookie);
		assertTrue(image[1], image[1].matches("jpeg [1-9]\\d+"));
		String text = (String) sessionAttribute(cookie, "KAPTCHA_SESSION_KEY");
		// The text with x appended is always wrong.
		assertTrue(send("/captcha", "answer=" + text + "x", cookie)[1].contains("<p>failure</p>"));
		// one answer an image: the right text after a wrong guess, or a second time, fails
		assertTrue(send("/captcha", "answer=" + text, cookie)[1].contains("<p>failure</p>"));
		// Fetching a new image stores a new answer in the session.
		send("/kaptcha.jpg", null, cookie);
		text = (String) sessionAttribute(cookie, "KAPTCHA_SESSION_KEY");
		assertTrue(send("/captcha", "answer=" + text, cookie)[1].contains("<p>success</p>"));
		assertTrue(send("/captcha", "answer=" + text, cookie)[1].contains("<p>failure</p>"));
	}
}
