/*
 * Runs each XStream sample and checks fragments of the XML or JSON it prints, including the exact
 * indentation. run asserts that no exception reached stderr before the output is examined.
 */
package jp.sf.amateras.javalib.xstream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class XStreamSamplesTest {

	private static String run(Samples.Body body) throws Exception {
		Samples s = Samples.run(body);
		assertFalse(s.err, s.err.contains("Exception"));
		return s.out;
	}

	@Test
	public void alias() throws Exception {
		String out = run(() -> AliasSample.main(new String[0]));
		// The sample separates its two documents with a dashed line. The first maps elements to
		// aliases; the second turns the company name into an attribute and leaves out the employee
		// number.
		String[] docs = out.split("----------");
		assertTrue(out, docs[0].contains("<会社情報.Company>\n  <会社名>AAAcompany</会社名>\n  <employees>\n    <従業員>\n      <番号>001</番号>\n      <名前>Taro</名前>"));
		assertTrue(out, docs[1].contains("<会社情報.Company 会社名=\"AAAcompany\">\n  <従業員>\n    <名前>Taro</名前>\n  </従業員>"));
		assertFalse(out, docs[1].contains("番号"));
	}

	@Test
	public void annotation() throws Exception {
		String out = run(() -> AnnotationSample.main(new String[0]));
		assertTrue(out, out.contains("<company>\n  <name>AAACompany</name>\n  <employee>\n    <empno>001</empno>\n    <name>Taro</name>\n  </employee>\n  <employee>"));
	}

	@Test
	public void basic() throws Exception {
		String out = run(() -> BasicSample.main(new String[0]));
		assertTrue(out, out.contains("<jp.sf.amateras.javalib.xstream.bean.Employee>\n  <empno>001</empno>"));
		assertTrue(out, out.contains("<employee>\n  <empno>001</empno>\n  <name>Taro</name>\n</employee>"));
		// The bare line checks that the object read back from XML prints its fields run together.
		assertTrue(out, out.contains("\n001Taro\n"));
	}

	@Test
	public void converter() throws Exception {
		String out = run(() -> ConverterSample.main(new String[0]));
		assertTrue(out, out.startsWith("<person>Taro</person>\n----------\nTaro\n"));
		assertTrue(out, out.contains("<person>\n  <名前>Taro</名前>\n  <番号>001</番号>\n</person>"));
		assertTrue(out, out.contains("番号：001名前：Taro"));
	}

	@Test
	public void json() throws Exception {
		String out = run(() -> JSONSample.main(new String[0]));
		// The first document keeps the root name as a wrapping key; the second, after the dashes,
		// drops it.
		assertTrue(out, out.startsWith("{\"person\": {\n  \"id\": \"001\",\n  \"name\": \"taro\"\n}}"));
		assertTrue(out, out.contains("--------------\n{\n  \"id\": \"001\",\n  \"name\": \"taro\"\n}"));
		assertTrue(out, out.endsWith("001taro\n"));
	}

	@Test
	public void objectStream() throws Exception {
		String out = run(() -> ObjectStreamSample.main(new String[0]));
		// equals rather than contains: the two objects read back must make up the whole output.
		assertTrue(out, out.equals("001 Taro\n002 Hanako\n"));
	}
}
