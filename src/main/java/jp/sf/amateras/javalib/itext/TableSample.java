/*
 * Builds tables of item, unit price, quantity and amount with PdfPTable. createPdf1 writes
 * itext/table.pdf with a header row, two item rows and a total row. createPdf2 writes
 * itext/exist.pdf with the same header and 100 generated rows; this is the file PdfStamperSample
 * reads. Cells are placed left to right and wrap after every fourth column, so the cells of each
 * row must span four columns in total.
 */
package jp.sf.amateras.javalib.itext;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 表サンプルクラス。
 */
public class TableSample {

    public static void main(String[] args) {
        TableSample target = new TableSample();
        try{
            // createPdf2 runs only if createPdf1 finishes; an exception from either method is
            // caught once here and printed.
            target.createPdf1();
            target.createPdf2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createPdf1() throws DocumentException, IOException {

        Document document = new Document(PageSize.A4, 50, 50, 50, 50);

        // フォントを定義する
        BaseFont bf = BaseFont.createFont("HeiseiKakuGo-W5", "UniJIS-UCS2-HW-H", false);
        Font font = new Font(bf, 12, Font.NORMAL);

        // PDF作成
        FileOutputStream fos = new FileOutputStream("itext/table.pdf");
        PdfWriter.getInstance(document, fos);

        // 文書を開く
        document.open();

        // テーブルインスタンス生成
        PdfPTable table = new PdfPTable(4);
        // These are relative widths, so the first column gets 3 of 6 parts. A4 is 595 points wide;
        // with 50-point margins the text width is 495, and the default 80 percent of that gives a
        // 396-point table: 198 points for the name column and 66 for each of the others.
        float[] columnWidths = {3, 1, 1, 1};
        table.setWidths(columnWidths);
        // Marks the first row as a header that is repeated at the top of every page the table runs
        // onto; this four-row table fits on one page.
        table.setHeaderRows(1);

        // セル追加(1)
        PdfPCell celltitle1 = new PdfPCell(new Paragraph("品名", font));
        PdfPCell celltitle2 = new PdfPCell(new Paragraph("単価", font));
        PdfPCell celltitle3 = new PdfPCell(new Paragraph("数量", font));
        PdfPCell celltitle4 = new PdfPCell(new Paragraph("金額", font));

        // 塗りつぶし
        celltitle1.setGrayFill(0.8f);
        // On a scale from 0 (black) to 1 (white), 0.8 gives the header cells a light gray
        // background.
        celltitle2.setGrayFill(0.8f);
        celltitle3.setGrayFill(0.8f);
        celltitle4.setGrayFill(0.8f);
        table.addCell(celltitle1);
        table.addCell(celltitle2);
        table.addCell(celltitle3);
        table.addCell(celltitle4);

        PdfPCell cell21 = new PdfPCell(new Paragraph("ボールペン", font));
        PdfPCell cell22 = new PdfPCell(new Paragraph("120", font));
        PdfPCell cell23 = new PdfPCell(new Paragraph("10", font));
        PdfPCell cell24 = new PdfPCell(new Paragraph("1200", font));
        // The numeric columns are right-aligned so their digits line up; the name column keeps the
        // default left alignment.
        cell22.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell23.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell24.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell21);
        table.addCell(cell22);
        table.addCell(cell23);
        table.addCell(cell24);

        PdfPCell cell31 = new PdfPCell(new Paragraph("ホワイトボード用マーカー", font));
        PdfPCell cell32 = new PdfPCell(new Paragraph("200", font));
        PdfPCell cell33 = new PdfPCell(new Paragraph("5", font));
        PdfPCell cell34 = new PdfPCell(new Paragraph("1000", font));
        cell32.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell33.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell34.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell31);
        table.addCell(cell32);
        table.addCell(cell33);
        table.addCell(cell34);

        PdfPCell cell41 = new PdfPCell(new Paragraph("合計", font));
        // This cell spans the first three columns, so together with the amount cell the total row
        // fills all four.
        cell41.setColspan(3);
        table.addCell(cell41);
        // The amounts are fixed strings, not calculated: 120 times 10 is 1200, 200 times 5 is
        // 1000, and their sum of 2200 is typed in by hand, so changing a price means editing every
        // affected figure.
        PdfPCell cell42 = new PdfPCell(new Paragraph("2200", font));
        cell42.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(cell42);

        // テーブルを追加
        document.add(table);

        // 文書を閉じる
        document.close();
    }

    /**
     * Uses the same layout as createPdf1 but with 100 generated rows, which breaks the table
     * across pages so the header row is repeated on each one.
     */
    public void createPdf2() throws DocumentException, IOException {

        Document document = new Document(PageSize.A4, 50, 50, 50, 50);

        // フォント
        BaseFont bf = BaseFont.createFont("HeiseiKakuGo-W5", "UniJIS-UCS2-HW-H", false);
        Font font = new Font(bf, 12, Font.NORMAL);

        // PDF作成
        FileOutputStream fos = new FileOutputStream("itext/exist.pdf");
        PdfWriter.getInstance(document, fos);

        // 文書を開く
        document.open();

        // Table
        PdfPTable table = new PdfPTable(4);
        float[] columnWidths = {3, 1, 1, 1};
        table.setWidths(columnWidths);
        table.setHeaderRows(1);

        // セル追加(1)
        PdfPCell celltitle1 = new PdfPCell(new Paragraph("品名", font));
        PdfPCell celltitle2 = new PdfPCell(new Paragraph("単価", font));
        PdfPCell celltitle3 = new PdfPCell(new Paragraph("数量", font));
        PdfPCell celltitle4 = new PdfPCell(new Paragraph("金額", font));

        // 塗りつぶし
        celltitle1.setGrayFill(0.8f);
        celltitle2.setGrayFill(0.8f);
        celltitle3.setGrayFill(0.8f);
        celltitle4.setGrayFill(0.8f);
        table.addCell(celltitle1);
        table.addCell(celltitle2);
        table.addCell(celltitle3);
        table.addCell(celltitle4);

        // Each pass adds one full row of four cells; i from 0 to 99 gives the names 商品0 through
        // 商品99, while the price, quantity and amount repeat the same strings.
        for(int i=0; i<100; i++) {
            PdfPCell cell21 = new PdfPCell(new Paragraph("商品" + i, font));
            PdfPCell cell22 = new PdfPCell(new Paragraph("120", font));
            PdfPCell cell23 = new PdfPCell(new Paragraph("10", font));
            PdfPCell cell24 = new PdfPCell(new Paragraph("1200", font));
            cell22.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell23.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell24.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(cell21);
            table.addCell(cell22);
            table.addCell(cell23);
            table.addCell(cell24);
        }
        document.add(table);

        document.close();
    }
}
