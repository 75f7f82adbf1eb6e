/*
 * Writes three hard-coded UserBean records to output/supercsv_01.csv, preceded by a header row.
 * Each bean property is turned into a cell through userProcessors.
 */
package jp.sf.amateras.supercsv;

import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.supercsv.cellprocessor.FmtDate;
import org.supercsv.cellprocessor.ParseInt;
import org.supercsv.cellprocessor.constraint.StrMinMax;
import org.supercsv.cellprocessor.constraint.Unique;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanWriter;
import org.supercsv.io.ICsvBeanWriter;
import org.supercsv.prefs.CsvPreference;

/**
 * SuperCSVでCSVを出力するサンプル
 *
 */
public class SuperCSVWriterSample {
	
	// カスタム型のCellProcessorを定義
	final static CellProcessor[] userProcessors = new CellProcessor[] {
		new Unique(new StrMinMax(3,10)),
		new ParseInt(),
		new FmtDate("yyyy/M/d"),
		new StrMinMax(2,10)
	};

	/**
	 * ParseException is declared for the birthday strings parsed with format below; all of them
	 * match yyyy/M/d.
	 */
	public static void main(String[] args) throws IOException, ParseException {
		
		// パラメータに渡す時刻フォーマット
		SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d");
	
		// ICsvBeanWriterを生成
		ICsvBeanWriter beanWriter = new CsvBeanWriter(new FileWriter("output/supercsv_01.csv"), CsvPreference.EXCEL_PREFERENCE);
		
		// CSV出力するヘッダーとカラム名を設定
		final String[] header = {"name", "age", "birthday", "address"};
		
		// 出力するCSVデータを作成
		// 1
		UserBean userBean1 = new UserBean();
		userBean1.setName("山田 太郎");
		userBean1.setAge(26);
		// Parsed with the same pattern FmtDate uses when writing, so this text round-trips
		// unchanged into the CSV cell.
		userBean1.setBirthday(format.parse("1984/10/30"));
		userBean1.setAddress("神奈川");
		// 2
		UserBean userBean2 = new UserBean();
		userBean2.setName("田中 一郎");
		userBean2.setAge(24);
		userBean2.setBirthday(format.parse("1986/5/13"));
		userBean2.setAddress("東京");
		// 3
		UserBean userBean3 = new UserBean();
		userBean3.setName("鈴木 花子");
		userBean3.setAge(22);
		userBean3.setBirthday(format.parse("1988/10/8"));
		userBean3.setAddress("大阪");
		
		// CSVにヘッダーを書き込み
		beanWriter.writeHeader(header);
		
		// CSVのデータを書き込み
		beanWriter.write(userBean1, header, userProcessors);
		// Each write checks the name against values already seen by the shared Unique processor,
		// so repeating the first bean's name would be rejected. Every name here is 5 characters
		// and every address 2 or 3, inside the 3–10 and 2–10 limits.
		beanWriter.write(userBean2, header, userProcessors);
		beanWriter.write(userBean3, header, userProcessors);
		
		// ICsvBeanWriterのリソースを解放
		beanWriter.close();
		
	}
	
}
