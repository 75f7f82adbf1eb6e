/*
 * One row of a screen-item sheet. The @Column annotations sit on the setters, so the cell under
 * each header, No., 項目名 or 種類, is passed to the matching setter; the getters carry no annotation
 * and only return what the setters stored.
 */
package jp.sf.amateras.xlsbeans;

import net.java.amateras.xlsbeans.annotation.Column;

/**
 * 画面項目一覧の1行
 */
public class ScreenItem {

	private int num;

	private String name;

	private String type;

	/**
	 * 項番を設定する
	 * 
	 * @param num
	 *            項番
	 */
	@Column(columnName = "No.")
	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * 項目名を設定する
	 * 
	 * @param name
	 *            項目名
	 */
	@Column(columnName = "項目名")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 種類を設定する
	 * 
	 * @param type
	 *            種類
	 */
	@Column(columnName = "種類")
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 項番を取得する
	 * 
	 * @return
	 */
	public int getNum() {
		return num;
	}

	/**
	 * 項目名を取得する
	 * 
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 種類を取得する
	 * 
	 * @return
	 */
	public String getType() {
		return type;
	}

}
