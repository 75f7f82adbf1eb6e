/*
 * Runs the dom4j writing sample, then reads back the file it writes, checking the first book
 * element's id attribute and its title, author and price texts.
 */
package jp.sf.amateras.dom4j;

import static org.junit.Assert.assertEquals;

import java.io.File;

import jp.sf.amateras.javalib.Samples;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Test;

public class Dom4jWriteSampleTest {

	@Test
	public void writesBook() throws Exception {
		File file = new File("output/dom4j_01.xml");
		// Deleting first makes the assertions read a file from this run, not one left by an
		// earlier run.
		file.delete();
		Samples.run(() -> Dom4jWriteSample.main(new String[0]));
		Element book = new SAXReader().read(file).getRootElement().element("book");
		assertEquals("0001", book.attributeValue("id"));
		assertEquals("Book1", book.elementText("title"));
		assertEquals("Author1", book.elementText("author"));
		assertEquals("1000", book.elementText("price"));
	}
}
