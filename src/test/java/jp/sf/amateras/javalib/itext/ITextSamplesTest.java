/*
 * Runs each iText sample and reopens the PDF it wrote under itext to check its text, images,
 * metadata, form field or page count. run asserts stderr is empty before opening the file, so a
 * failed sample stops at that assertion instead of surfacing later as a missing or stale PDF.
 */
package jp.sf.amateras.javalib.itext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

/**
 * Each sample writes a PDF under itext/; a failure is only printed, so stderr must stay empty.
 */
public class ITextSamplesTest {

	private PdfReader run(Samples.Body sample, String pdf) throws Exception {
		Samples run = Samples.run(sample);
		assertEquals("", run.err);
		return new PdfReader("itext/" + pdf);
	}

	private static String text(PdfReader reader, int page) throws Exception {
		// Extracts the text of one page; page numbers start at 1.
		return PdfTextExtractor.getTextFromPage(reader, page);
	}

	@Test
	public void baseSample() throws Exception {
		PdfReader reader = run(() -> BaseSample.main(null), "test.pdf");
		assertEquals("テスト", text(reader, 1));
	}

	@Test
	public void contentSample() throws Exception {
		String text = text(run(() -> ContentSample.main(null), "content.pdf"), 1);
		assertTrue(text, text.contains("インストール方法"));
		assertTrue(text, text.contains("2. itext-asian.jar"));
	}

	@Test
	public void imageSample() throws Exception {
		PdfReader reader = run(() -> ImageSample.main(null), "image.pdf");
		PdfDictionary resources = reader.getPageN(1).getAsDict(PdfName.RESOURCES);
		// The page's XObject resource dictionary must hold exactly two entries, one per image
		// object the sample drew.
		assertEquals(2, resources.getAsDict(PdfName.XOBJECT).size());
	}

	@Test
	public void metaDataSample() throws Exception {
		PdfReader reader = run(() -> MetaDataSample.main(null), "testMeta.pdf");
		assertEquals("title", reader.getInfo().get("Title"));
		assertEquals("Taro", reader.getInfo().get("Author"));
		// header is a custom Info key, read back the same way as the standard Title and Author.
		assertEquals("body", reader.getInfo().get("header"));
	}

	@Test
	public void acrobatFieldSample() throws Exception {
		PdfReader reader = run(() -> AcrobatFieldSample.main(null), "acroformEdit.pdf");
		assertEquals("○○　太郎", reader.getAcroFields().getField("txt_staff"));
	}

	@Test
	public void tableAndPdfStamperSamples() throws Exception {
		String table = text(run(() -> TableSample.main(null), "table.pdf"), 1);
		assertTrue(table, table.contains("ホワイトボード用マーカー"));
		assertTrue(table, table.contains("合計"));
		// Runs after TableSample in the same method. The stamped copy must keep exist.pdf's page
		// count and have more than one page, so that page 2 exists to check.
		PdfReader stamped = run(() -> PdfStamperSample.main(null), "new.pdf");
		assertEquals(new PdfReader("itext/exist.pdf").getNumberOfPages(), stamped.getNumberOfPages());
		assertTrue(stamped.getNumberOfPages() > 1);
		String page2 = text(stamped, 2);
		assertTrue(page2, page2.contains("Don't Copy"));
		assertTrue(page2, page2.contains("page 2"));
		assertTrue(page2, page2.contains("商品"));
	}
}
