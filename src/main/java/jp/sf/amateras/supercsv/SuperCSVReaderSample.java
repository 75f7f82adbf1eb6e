/*
 * Reads docs/supercsv_01.csv row by row into UserBean objects, checking and converting each cell
 * with userProcessors, and prints the four fields of each bean.
 */
package jp.sf.amateras.supercsv;

import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;

import org.supercsv.cellprocessor.ParseDate;
import org.supercsv.cellprocessor.ParseInt;
import org.supercsv.cellprocessor.constraint.StrMinMax;
import org.supercsv.cellprocessor.constraint.Unique;
import org.supercsv.cellprocessor.ift.CellProcessor;
import org.supercsv.io.CsvBeanReader;
import org.supercsv.io.ICsvBeanReader;
import org.supercsv.prefs.CsvPreference;

/**
 * SuperCSVでCSVを読み込むサンプル
 *
 */
public class SuperCSVReaderSample {
	
	// カスタム型のCellProcessorを定義
	final static CellProcessor[] userProcessors = new CellProcessor[] {
		new Unique(new StrMinMax(3,10)),
		new ParseInt(),
		new ParseDate("yyyy/M/d"),
		new StrMinMax(2,10)
	};

	public static void main(String[] args) throws IOException, ParseException {
		
		// ICsvBeanReaderを生成
		ICsvBeanReader beanReader = new CsvBeanReader(new FileReader("docs/supercsv_01.csv"), CsvPreference.EXCEL_PREFERENCE);
		
		// ヘッダーを取得
		final String[] header = beanReader.getHeader(true);

		// CSVデータを読み込み
		UserBean bean = null;
		// Processors apply by column position in header order: the name must be 3 to 10 characters
		// and unique, age is parsed as an int, birthday as yyyy/M/d, and address must be 2 to 10
		// characters. Because the static Unique remembers earlier values, a repeated name makes
		// read throw; read returns null after the last row.
		while( (bean = beanReader.read(UserBean.class, header, userProcessors)) != null ) {
			System.out.println(bean.getName());
			System.out.println(bean.getAge());
			System.out.println(bean.getBirthday());
			System.out.println(bean.getAddress());
		}
		beanReader.close();
		
	}
}
