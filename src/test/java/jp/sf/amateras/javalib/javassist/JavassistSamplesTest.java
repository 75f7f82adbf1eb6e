/*
 * Runs the three Javassist programs in order inside one test and compares each program's stdout
 * exactly.
 */
package jp.sf.amateras.javalib.javassist;

import static org.junit.Assert.assertEquals;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class JavassistSamplesTest {

	/**
	 * One method: each program changes and loads classes once per JVM, and JavassistTest1
	 * must define Book before the others load it.
	 */
	@Test
	public void programs() throws Exception {
		Samples s = Samples.run(() -> JavassistTest1.main(new String[0]));
		// The first argument is the failure message, so a mismatch shows that program's stderr.
		assertEquals(s.err, "bookName: Seasar2徹底入門, author: 山田太郎, publisher: 翔泳社\n", s.out);
		s = Samples.run(() -> JavassistTest2.main(new String[0]));
		assertEquals(s.err, "registerBook - begin\n書籍名: Seasar2徹底入門\n著者: 山田太郎\nregisterBook - end\n", s.out);
		s = Samples.run(() -> JavassistTest3.main(new String[0]));
		assertEquals(s.err, "INSERT INTO BOOK VALUES (?, ?) [Seasar2徹底入門, 山田太郎]\n", s.out);
	}
}
