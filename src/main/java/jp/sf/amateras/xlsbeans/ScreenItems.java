/*
 * Holds the data XLSBeans reads from the sheet named 画面項目一覧. The loader calls the annotated
 * setters to fill the title, the table rows and the sheet name, and the getters then expose them.
 */
package jp.sf.amateras.xlsbeans;

import java.util.List;

import net.java.amateras.xlsbeans.annotation.HorizontalRecords;
import net.java.amateras.xlsbeans.annotation.LabelledCell;
import net.java.amateras.xlsbeans.annotation.LabelledCellType;
import net.java.amateras.xlsbeans.annotation.Sheet;
import net.java.amateras.xlsbeans.annotation.SheetName;

@Sheet(name = "画面項目一覧")
public class ScreenItems {

	private String title;

	/**
	 * Null until the loader calls setScreenItem.
	 */
	private List<ScreenItem> screenItem;
	
	private String sheetName;

	/**
	 * タイトルを設定する
	 * 
	 * @param title
	 *            タイトル
	 */
	@LabelledCell(label = "タイトル", type = LabelledCellType.Right)
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Each row of the table found under the label 画面項目一覧 becomes one ScreenItem in this list.
	 */
	@HorizontalRecords(
			tableLabel = "画面項目一覧",
			recordClass = ScreenItem.class
		)
	public void setScreenItem(List<ScreenItem> screenItem) {
		this.screenItem = screenItem;
	}

	/**
	 * シート名を設定する
	 * 
	 * @param sheetName
	 *            シート名
	 */
	@SheetName
	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}
	
	/**
	 * タイトルを取得する
	 * 
	 * @return
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * 画面項目一覧を取得する
	 * 
	 * @return
	 */
	public List<ScreenItem> getScreenItem() {
		return screenItem;
	}
	
	/**
	 * シート名を取得する
	 * 
	 * @return
	 */
	public String getSheetName() {
		return sheetName;
	}

}
