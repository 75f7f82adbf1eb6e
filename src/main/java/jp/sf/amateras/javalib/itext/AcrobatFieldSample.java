/*
 * Fills a form field in an existing PDF: it reads itext/acroform.pdf, sets the field named
 * txt_staff through the stamper's form view and writes the result to itext/acroformEdit.pdf. The
 * call to close() must come last, because the edited copy is only completed then.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ACRObatフィールドのサンプルクラス。
 */
public class AcrobatFieldSample {

    public static void main(String[] args) {
        AcrobatFieldSample target = new AcrobatFieldSample();
        try{
            target.createPdf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPdf() throws DocumentException, IOException {

        // 入力用PDFを読み込む
        PdfReader reader = new PdfReader("itext/acroform.pdf");

        // PDFの作成
        PdfStamper stamper =
            new PdfStamper(reader, new FileOutputStream("itext/acroformEdit.pdf"));

        // ACROBATフィールドに値を設定
        AcroFields fields = stamper.getAcroFields();
        // The field is matched by its exact name; if no field has that name, nothing in the form
        // changes.
        fields.setField("txt_staff", "○○　太郎");

        stamper.close();
    }
}
