/*
 * Runs the JODReports samples and checks the OpenDocument files and the PDF they write under
 * output. content reads content.xml straight out of each zipped document, so the checks see the
 * merged text without any converter. Outputs are deleted first, so a stale file from an earlier
 * run cannot pass.
 */
package jp.sf.amateras.javalib.jodreports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.zip.ZipFile;

import jp.sf.amateras.javalib.Samples;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

public class JODReportsSampleTest {

	private static String content(String name) throws Exception {
		// try-with-resources closes the zip once the entry has been read into a string.
		try (ZipFile zip = new ZipFile(new File("output", name))) {
			return IOUtils.toString(zip.getInputStream(zip.getEntry("content.xml")), "UTF-8");
		}
	}

	@Test
	public void mergesDataIntoTemplates() throws Exception {
		String[] outputs = { "var-output.odt", "if-output.odt", "list-output.odt", "list-output2.odt",
				"templatet.ods", "output.odp" };
		for (String name : outputs) {
			new File("output", name).delete();
		}
		Samples.run(() -> JODReportsSample.main(new String[0]));
		for (String name : new String[] { "var-output.odt", "templatet.ods", "output.odp" }) {
			assertTrue(name, content(name).contains("ななし"));
		}
		String ifOutput = content("if-output.odt");
		// The if template must keep its true branch and drop the else text.
		assertTrue(ifOutput, ifOutput.contains("varは1です。") && !ifOutput.contains("ではありません"));
		for (String name : new String[] { "list-output.odt", "list-output2.odt" }) {
			String list = content(name);
			assertTrue(list, list.contains("独習JavaScript") && list.contains("Seasar2徹底入門"));
			// A leftover [#list directive would mean the template was copied without being
			// expanded.
			assertFalse(list, list.contains("[#list"));
		}
	}

	@Test
	public void convertsDocumentToPdf() throws Exception {
		File pdf = new File("output/document.pdf");
		pdf.delete();
		Samples.run(() -> JODConverterSample.main(new String[0]));
		PdfReader reader = new PdfReader(pdf.getPath());
		String text = PdfTextExtractor.getTextFromPage(reader, 1);
		reader.close();
		assertTrue(text, text.contains("この文書を") && text.contains("変換します。"));
	}
}
