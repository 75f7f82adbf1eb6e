/*
 * Fills six document templates, three text ones plus a spreadsheet and a presentation. main
 * creates the output directory and then runs each sample in turn. Each sample builds a map of
 * template variables and passes it, with an input template and an output file, to processTemplate.
 * processTemplate loads the template and writes the filled document. The two list samples pass the
 * same list of book maps under "books", one reading its template from a zip archive and the other
 * from an .odt file.
 */
package jp.sf.amateras.javalib.jodreports;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jooreports.templates.DocumentTemplate;
import net.sf.jooreports.templates.DocumentTemplateFactory;

public class JODReportsSample {

	public static void main(String[] args) throws Exception {
		// FileOutputStream cannot create a file in a missing directory, so output must exist
		// before any sample runs; mkdir only returns false when it is already there.
		new File("output").mkdir();
		testVarTemplate();
		testIfTemplate();
		testListTemplate();
		testListTemplate2();
		testCalcTemplate();
		testImpressTemplate();
	}

	private static void testVarTemplate() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("name", "ななし");

		processTemplate(new File("jodreports/var-template.odt"), data, new File("output/var-output.odt"));
	}

	private static void testIfTemplate() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		// The value is an Integer, not a String.
		data.put("var", 1);

		processTemplate(new File("jodreports/if-template.odt"), data, new File("output/if-output.odt"));
	}

	private static void testListTemplate() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();

		// Each book is a map with name and publisher keys, and the whole list is stored under
		// "books".
		List<Map<String, String>> books = new ArrayList<Map<String, String>>();

		Map<String, String> book = new HashMap<String, String>();
		book.put("name", "独習JavaScript");
		book.put("publisher", "翔泳社");
		books.add(book);

		Map<String, String> book2 = new HashMap<String, String>();
		book2.put("name", "Seasar2徹底入門");
		book2.put("publisher", "翔泳社");
		books.add(book2);

		data.put("books", books);

		// Same data as testListTemplate2, but the template is read from a zip archive.
		processTemplate(new File("jodreports/list-template.zip"), data, new File("output/list-output.odt"));
	}

	private static void testListTemplate2() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();

		List<Map<String, String>> books = new ArrayList<Map<String, String>>();

		Map<String, String> book = new HashMap<String, String>();
		book.put("name", "独習JavaScript");
		book.put("publisher", "翔泳社");
		books.add(book);

		Map<String, String> book2 = new HashMap<String, String>();
		book2.put("name", "Seasar2徹底入門");
		book2.put("publisher", "翔泳社");
		books.add(book2);

		data.put("books", books);

		processTemplate(new File("jodreports/list-template.odt"), data, new File("output/list-output2.odt"));
	}

	private static void testCalcTemplate() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("name", "ななし");

		processTemplate(new File("jodreports/template.ods"), data, new File("output/templatet.ods"));
	}

	private static void testImpressTemplate() throws Exception {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("name", "ななし");

		processTemplate(new File("jodreports/template.odp"), data, new File("output/output.odp"));
	}

	private static void processTemplate(File input, Map<String, Object> data, File output) throws Exception {
		// A new factory is built on each call, so no template is cached between samples.
		DocumentTemplateFactory documentTemplateFactory = new DocumentTemplateFactory();
		DocumentTemplate template = documentTemplateFactory.getTemplate(input);

		// The template is filled from the map's keys and written to output, overwriting any file
		// already there.
		template.createDocument(data, new FileOutputStream(output));
	}

}
