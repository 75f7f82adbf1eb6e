/*
 * Runs the JAXB unmarshalling sample and compares the four printed fields exactly, with stderr as
 * the failure message.
 */
package jp.sf.amateras.javalib.jaxb;

import static org.junit.Assert.assertEquals;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class UnmarshallerSampleTest {

	@Test
	public void printsEmployeeFromFile() throws Exception {
		Samples s = Samples.run(() -> UnmarshallerSample.main(new String[0]));
		assertEquals(s.err, "empno: 001\nname : Taro\nage  : 30\nsex  : MALE\n", s.out);
	}
}
