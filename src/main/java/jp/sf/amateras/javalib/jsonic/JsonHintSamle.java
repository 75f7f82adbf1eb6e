/*
 * A bean in which each field, and one getter, carries a JSONHint that shows a single option, such
 * as a renamed key, a format, a concrete type, ignoring, or raw output.
 */
package jp.sf.amateras.javalib.jsonic;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.sf.amateras.javalib.jsonic.bean.Employee;

import net.arnx.jsonic.JSONHint;

/**
 * stringList, dateList and sb start as null, while the other fields hold values at construction.
 */
public class JsonHintSamle {

	//プロパティをnameで読み替える例
	@JSONHint(name="コード")
	public int id = 100;

	//プロパティを整形する例
	@JSONHint(format="yyyy/MM/dd")
	public Date date = new Date();

	//プロパティを整形する例
	@JSONHint(format="##0.00")
	public int num = 100;

	//プロパティをtypeで指定した型になるように変換してくれる
	@JSONHint(type=LinkedList.class)
	public List<String> stringList;

	//プロパティを無視する例
	@JSONHint(ignore=true)
	public int ignoreValue = 100;

	//プロパティをそのまま出力する例
	@JSONHint(serialized=true)
	public String jsonText = "{'num': 100, 'func': sum(100, 200) /*illegal JSON*/}";

	//リストの要素を整形する例
	@JSONHint(format="yyyy/MM/dd")
	public List<Date> dateList;

	//インタフェースをtypeで指定した型になるように変換する例
	@JSONHint(type=Serializable.class)
	public Employee sb;

	//ゲッターにもアノテーションを定義できます
	@JSONHint(format="yyyy/MM/dd")
	public Date getValue() {
		// Returns a new current time on each call, so the formatted value is the day of encoding.
		return new Date();
	}
}
