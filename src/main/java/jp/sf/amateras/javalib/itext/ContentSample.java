/*
 * Writes itext/content.pdf with a numbered chapter that holds a paragraph mixing two fonts, a
 * numbered section and a numbered list. The whole chapter, section and list tree is built in
 * memory first and then given to the document by a single add() call after open().
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.List;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 内容のサンプルクラス。
 *
 */
public class ContentSample {

    public static void main(String[] args) {
        ContentSample target = new ContentSample();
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
        Font font   = new Font(bf, 12, Font.NORMAL);
        // No base font is given, so this is the default Latin font; it is used for the word iText
        // while the rest of the paragraph uses the Japanese font.
        Font font2  = new Font();

        // PDF作成
        FileOutputStream fos = new FileOutputStream("itext/content.pdf");

        PdfWriter.getInstance(document, fos);

        // 文書を開く
        document.open();

        // 段落を追加
        {
            // Chapter number 1 is printed before the title, so the heading starts with 1.
            Chapter chapter = new Chapter(new Paragraph("概要", font), 1);

            Paragraph para = new Paragraph();
            para.add(new Phrase("iText", font2));
            para.add(new Phrase("の説明をします", font));
            chapter.add(para);


            // セクションを追加
            Section section = chapter.addSection(new Paragraph("インストール方法", font), 2);
            Paragraph para2 = new Paragraph("ダウンロードページから以下のjarを取得し、クラスパスに設定してください。", font);
            section.add(para2);

            // 箇条書きを追加
            List list = new List(true);
            // Passing true to the List constructor makes it numbered, so the two items show as 1
            // and 2; the 20-point left indent moves them in from the section text.
            list.setIndentationLeft(20);

            ListItem item1 = new ListItem("iText-5.1.0.jar");
            ListItem item2 = new ListItem("itext-asian.jar");
            list.add(item1);
            list.add(item2);

            section.add(list);

            document.add(chapter);
        }

        // 文書を閉じる
        document.close();
    }
}
