/*
 * Runs three args4j samples through Samples. Each runs first with valid arguments to check the
 * printed result, then with invalid ones to check that standard output stays empty and standard
 * error carries both the parser's message and the usage.
 */
package jp.sf.amateras.javalib.args4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class Args4jSamplesTest {

	@Test
	public void args4jSample() throws Exception {
		Samples s = Samples.run(() -> Args4jSample.main(new String[] {"-url", "http://a.example", "-ms", "2500", "5", "x"}));
		// The captured error text is the assertion message, so a failure shows any parse error.
		// The expected output has -ms 2500 printed as 2秒, followed by the remaining arguments 5
		// and x on their own lines.
		assertEquals(s.err, "http://a.example\n2秒\n5\nx\n", s.out);
		s = Samples.run(() -> Args4jSample.main(new String[] {"-ms", "2500"}));
		assertEquals("", s.out);
		assertTrue(s.err, s.err.contains("Option \"-url\" is required") && s.err.contains("-url URL : Sets the URL"));
	}

	@Test
	public void customStarter() throws Exception {
		Samples s = Samples.run(() -> CustomStarter.main(new String[] {"-n", "Taro", "-s", "CLOSE"}));
		assertEquals(s.err, "NAME: Taro\nCLOSE\n", s.out);
		s = Samples.run(() -> CustomStarter.main(new String[] {"-s", "FOO"}));
		assertEquals("", s.out);
		assertTrue(s.err, s.err.contains("\"FOO\" is not a valid value for \"-s\"") && s.err.contains("-n CUSTOMER NAME"));
	}

	@Test
	public void customHandlerSample() throws Exception {
		Samples s = Samples.run(() -> CustomHandlerSample.main(new String[] {"-c", "hello"}));
		assertEquals(s.err, "CustomDTO: hello\n", s.out);
		s = Samples.run(() -> CustomHandlerSample.main(new String[] {"-x"}));
		assertEquals("", s.out);
		assertTrue(s.err, s.err.contains("\"-x\" is not a valid option") && s.err.contains("-c "));
	}
}
