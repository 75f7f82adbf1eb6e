/*
 * Runs the ROME writing sample and checks that stdout holds an Atom feed element and the entry
 * title.
 */
package jp.sf.amateras.rome;

import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class RomeWriteSampleTest {

	@Test
	public void printsAtomFeed() throws Exception {
		String out = Samples.run(() -> RomeWriteSample.main(new String[0])).out;
		assertTrue(out, out.contains("<feed xmlns=\"http://www.w3.org/2005/Atom\""));
		assertTrue(out, out.contains("<title>弊社のエコプロジェクトを紹介していただきました！</title>"));
	}
}
