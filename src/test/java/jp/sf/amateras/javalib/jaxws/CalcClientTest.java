/*
 * Publishes the calculator service, runs the client against it and expects 3; the endpoint is
 * stopped in finally, so the port is freed even when the check fails.
 */
package jp.sf.amateras.javalib.jaxws;

import static org.junit.Assert.assertEquals;

import javax.xml.ws.Endpoint;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class CalcClientTest {

	@Test
	public void addsThroughPublishedService() throws Exception {
		// as CalcServiceLauncher publishes it, but kept to be stopped
		Endpoint endpoint = Endpoint.publish("http://localhost:8081/calc", new CalcImpl());
		try {
			Samples s = Samples.run(() -> CalcClient.main(new String[0]));
			assertEquals(s.err, "3\n", s.out);
		} finally {
			endpoint.stop();
		}
	}
}
