/*
 * Creates a landscape PDF, itext/testMeta.pdf, using A4 with width and height swapped by rotate()
 * and the default margins. Its title, author, subject and keywords are set before open(), and its
 * body is one Latin paragraph.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.Document;
import com.itextpdf.text.Header;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;

/**
 * メタデータのサンプルクラス
 */
public class MetaDataSample {

    public static void main(String[] args) {
        MetaDataSample target = new MetaDataSample();
        try{
            target.createDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void createDocument() throws Exception {

        // Document(PDF)の大きさ
        Document document = new Document(PageSize.A4.rotate());

        // PDFファイルのインスタンスを生成
        PdfWriter.getInstance(document, new FileOutputStream("itext/testMeta.pdf"));

        // Document().open()を使用する前に設定しない場合はエラー
        document.addTitle("title");
        document.addAuthor("Taro");
        document.addSubject("subject");
        document.addKeywords("iText, PDF, javalib");


        document.open();

        // Header is a name/value metadata element rather than visible page text; here the name is
        // header and the value is body.
        document.add(new Header("header", "body"));
        document.add(new Paragraph("Hello World"));


        // Document().open()したドキュメントは手動でclose()しないと正しく出力されない
        document.close();
    }
}
