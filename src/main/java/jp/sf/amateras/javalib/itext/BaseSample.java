/*
 * Builds a one-page A4 PDF, itext/test.pdf, that holds a single bold blue paragraph in a Japanese
 * CJK font. The writer is attached to the document before open(), content goes in between open()
 * and close(), and close() finishes the file.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * iTextの基本的なサンプルクラス。
 *
 */
public class BaseSample {

    public static void main(String[] args) {
        BaseSample target = new BaseSample();
        try{
            target.createPdf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPdf() throws DocumentException, IOException {

        // PDFサイズを定義
        Document document = new Document(PageSize.A4, 50, 50, 50, 50);

        // フォントを定義
        BaseFont bf = BaseFont.createFont("HeiseiKakuGo-W5", "UniJIS-UCS2-HW-H", false);
        // 12-point bold; the base font is not embedded because the last createFont argument is
        // false, so the PDF viewer has to supply the glyphs.
        Font font = new Font(bf, 12, Font.BOLD);
        font.setColor(BaseColor.BLUE);

        // PDF作成
        FileOutputStream fos = new FileOutputStream("itext/test.pdf");
        PdfWriter.getInstance(document, fos);

        // 文書を開く
        document.open();

        // 文書に内容を追加
        document.add(new Paragraph("テスト", font));

        // 文書を閉じる
        document.close();
    }
}
