/*
 * Checks the XLSBeans sample's printed output, then builds a workbook in memory with POI and loads
 * it into ScreenItems to test the mapping. The built sheet holds a decoy title on another sheet
 * and a blank row, so each expected value shows which cell the mapping chose.
 */
package jp.sf.amateras.xlsbeans;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jp.sf.amateras.javalib.Samples;
import net.java.amateras.xlsbeans.XLSBeans;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class XLSBeansSampleTest {

	@Test
	public void printsTitleAndItems() throws Exception {
		String out = Samples.run(() -> XLSBeansSample.main(new String[0])).out;
		assertEquals("タイトル：ユーザー登録画面\n1\nユーザーID\nテキスト\n2\nパスワード\nパスワード\n"
				+ "3\nメールアドレス\nテキスト\n4\n登録\nボタン\n", out);
	}

	/** The sheet by name, the cell right of the label, the columns by header, the rows up to a blank one. */
	@Test
	public void mapsSheetByAnnotations() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		put(workbook.createSheet("表紙"), 0, 0, "タイトル", "別の画面");
		HSSFSheet sheet = workbook.createSheet("画面項目一覧");
		put(sheet, 1, 2, "タイトル", "検索画面");
		put(sheet, 4, 1, "画面項目一覧");
		// The header row starts at column 1, right below the label row; the values in rows 6 and 7
		// line up under its columns.
		put(sheet, 5, 1, "種類", "備考", "No.", "項目名");
		put(sheet, 6, 1, "テキスト", "必須", 10, "キーワード");
		put(sheet, 7, 1, "ボタン", "", 20, "検索");
		// Row 8 is left empty, so the table ends there and row 9 is not loaded; that is why the
		// size is 2.
		put(sheet, 9, 1, "ボタン", "", 30, "戻る");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		workbook.write(bytes);

		ScreenItems items = (ScreenItems) new XLSBeans().load(new ByteArrayInputStream(bytes.toByteArray()),
				ScreenItems.class, "jexcel api");
		assertEquals("画面項目一覧", items.getSheetName());
		assertEquals("検索画面", items.getTitle());
		assertEquals(2, items.getScreenItem().size());
		ScreenItem last = items.getScreenItem().get(1);
		assertEquals(20, last.getNum());
		assertEquals("検索", last.getName());
		assertEquals("ボタン", last.getType());
	}

	/**
	 * Writes the values into consecutive cells starting at col. An Integer becomes a numeric cell
	 * and anything else is cast to String, so other types throw ClassCastException.
	 */
	private static void put(HSSFSheet sheet, int row, int col, Object... values) {
		HSSFRow r = sheet.createRow(row);
		for (Object value : values) {
			if (value instanceof Integer) {
				r.createCell(col++).setCellValue((Integer) value);
			} else {
				r.createCell(col++).setCellValue((String) value);
			}
		}
	}
}
