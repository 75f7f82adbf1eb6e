/*
 * Stamps every page of itext/exist.pdf, the file that TableSample.createPdf2 writes, and saves the
 * copy as itext/new.pdf. On each page it draws a small page label and a large rotated text over
 * the existing content, and close() then writes the output.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PdfStamperのサンプルクラス。
 */
public class PdfStamperSample {

    public static void main(String[] args) {
        PdfStamperSample target = new PdfStamperSample();
        try{
            target.createPdf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPdf() throws DocumentException, IOException {

        // Font定義
        BaseFont font = BaseFont.createFont("Helvetica", "Cp1252", true);

        // 入力用PDFを読み込む
        PdfReader reader = new PdfReader("itext/exist.pdf");

        // 出力PDFを定義
        PdfStamper stamp = new PdfStamper(reader, new FileOutputStream("itext/new.pdf"));

        // 全ページ取得
        int allPage = reader.getNumberOfPages();

        // 各ページにテキストを追加
        for(int i=1; i<allPage+1; i++) {
            // Pages are numbered from 1, so the loop runs from 1 through getNumberOfPages()
            // inclusive; the over-content layer draws on top of what the page already shows.
            PdfContentByte over = stamp.getOverContent(i);

            over.beginText();

            over.setFontAndSize(font, 10);
            // No text position is set after beginText(), so the label starts at the page origin in
            // the lower-left corner; on page 3 it reads page 3.
            over.showText("page " + i);

            over.setFontAndSize(font, 36);
            // Left-aligned at x 230, y 430 and rotated 45 degrees.
            over.showTextAligned(PdfContentByte.ALIGN_LEFT, "Don't Copy", 230, 430, 45);

            over.endText();
        }

        stamp.close();
    }
}
