/*
 * Writes itext/image.pdf with one chapter that holds two images, each in its own paragraph. The
 * first is loaded from the local file itext/image.gif and forced to a fixed size; the second is
 * fetched from a URL and keeps its own size. Any load or network error is passed out of createPdf
 * to main, which prints the stack trace.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

/**
 * 画像サンプルクラス。
 *
 */
public class ImageSample {

    public static void main(String[] args) {
        ImageSample target = new ImageSample();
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
        Font font = new Font(bf, 12, Font.NORMAL);

        // PDF作成
        FileOutputStream fos = new FileOutputStream("itext/image.pdf");
        PdfWriter.getInstance(document, fos);

        // 文書を開く
        document.open();

        // ファイルとURLからImageを読み込む
        {
            Chapter chapter = new Chapter(new Paragraph("画像サンプル", font), 1);

            Paragraph para1 = new Paragraph();
            Paragraph para2 = new Paragraph();

            Image image1 = Image.getInstance("itext/image.gif");
            // Sets the width to 100 and the height to 200 points outright, so the image is
            // stretched to that box whatever its own aspect ratio.
            image1.scaleAbsolute(100, 200);

            URL sourceUrl = new URL("http://xxx.com/hoge.jpg");
            // The image is read over the network, and since no scaling is applied it is laid out
            // at its native size.
            Image image2 = Image.getInstance(sourceUrl);

            para1.add(image1);
            para2.add(image2);
            chapter.add(para1);
            chapter.add(para2);

            document.add(chapter);
        }

        // 文書を閉じる
        document.close();
    }
}
