/*
 * Runs the OVal sample and expects exactly one line on stderr: the field's full name followed by
 * the Japanese required message.
 */
package jp.sf.amateras.javalib.oval.message;

import static org.junit.Assert.assertEquals;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class ValidationSampleTest {

	@Test
	public void printsJapaneseNotNullMessage() throws Exception {
		Samples s = Samples.run(() -> ValidationSample.main(new String[0]));
		assertEquals("jp.sf.amateras.javalib.oval.message.ValidationSample.userNameは必須です。\n", s.err);
	}
}
