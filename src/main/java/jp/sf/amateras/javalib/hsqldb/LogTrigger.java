/*
 * Implements an HSQLDB Trigger whose fire method prints the trigger type, name, table and the old
 * and new row values. For a new row whose city is 東京, it also prints that row's ID, name and
 * today's date.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.util.Date;

import org.hsqldb.HsqlException;
import org.hsqldb.Trigger;
import org.hsqldb.lib.StringUtil;

/**
 * Triggerから呼び出されるクラスです。
 * Triggerから呼び出す場合には、Triggerインターフェースをimplementsする必要があります。
 *
 */
public class LogTrigger implements Trigger {

	/**
	 * Trigger処理を開始します。
	 */
	public void fire(int triggerType, String triggerName, String tableName,
			Object[] oldRow, Object[] newRow) throws HsqlException {

		System.out.println("----- Trigger Information -----");
		// Triggerの種別を取得
		System.out.println(new StringBuilder("TriggerType: ")
			.append(triggerType).toString());
		// Trigger名を取得
		System.out.println(new StringBuilder("TriggerName: ")
			.append(triggerName).toString());
		// Triggerが仕掛けられたテーブル名を取得
		System.out.println(new StringBuilder("TableName: ")
			.append(tableName).toString());
		// Triggerの動作前の値を表示
		System.out.println(StringUtil.arrayToString(oldRow));
		// Triggerの動作後の値を表示
		System.out.println(StringUtil.arrayToString(newRow));

		// 都市（newRow[4]）が東京の場合に、ID（newRow[0]）と氏名（newRow[1]、newRow[2]）を出力する。
		if("東京".equals(newRow[4])){
			// %d requires newRow[0] to be an integer value, and %tF prints the date as
			// year-month-day; print leaves the line unterminated.
			System.out.print(String.format("ID: %d, NAME: %s %s, DATE: %tF", newRow[0], newRow[1],newRow[2], new Date()));
		}

	}

}
