/*
 * Builds a small XML tree in memory with dom4j, a booklist root holding one book element with an
 * id attribute and title, author and price children, then writes it to output/dom4j_01.xml
 * relative to the working directory.
 */
package jp.sf.amateras.dom4j;

import java.io.FileWriter;
import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.XMLWriter;

public class Dom4jWriteSample {

	public static void main(String[] args) throws DocumentException, IOException {
		// Documentを作成
		Document document = DocumentHelper.createDocument();

		// rootタグを作ってdocumentに追加
		Element root = document.addElement("booklist");

		// bookを追加
		Element book1 = root.addElement("book");
		book1.addAttribute("id", "0001");
		book1.addElement("title").addText("Book1");
		book1.addElement("author").addText("Author1");
		book1.addElement("price").addText("1000");

		// XMLをファイルに出力
		XMLWriter output = new XMLWriter(new FileWriter("output/dom4j_01.xml"));
		// Writes the whole document through the writer, starting from the document node so the XML
		// declaration comes before the root.
		output.write(document);
		// Closing flushes buffered text to the file; without it the output file can stay empty or
		// cut short.
		output.close();
	}

}
