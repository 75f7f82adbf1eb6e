/*
 * Runs the JasperReports sample, then checks that it wrote report.pdf with no exception on stderr
 * and that page 1 shows the expected addressee and item.
 */
package jp.sf.amateras.javalib.jasperreports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

public class SamplePdfTest {

	@Test
	public void writesReportPdf() throws Exception {
		File pdf = new File("report.pdf");
		// Deleting first means the exists check proves that this run wrote the file.
		pdf.delete();
		String err = Samples.run(() -> SamplePdf.main(new String[0])).err;
		assertFalse(err, err.contains("Exception"));
		assertTrue(pdf.exists());
		PdfReader reader = new PdfReader(pdf.getPath());
		String text = PdfTextExtractor.getTextFromPage(reader, 1);
		reader.close();
		assertTrue(text, text.contains("○△商事 御中"));
		assertTrue(text, text.contains("PostgreSQL実践"));
	}
}
