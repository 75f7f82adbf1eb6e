/*
 * Loads docs/xlsBeans_01.xls into a ScreenItems object with XLSBeans, then prints the title and
 * each row's number, name and type.
 */
package jp.sf.amateras.xlsbeans;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.java.amateras.xlsbeans.XLSBeans;
import net.java.amateras.xlsbeans.XLSBeansException;

public class XLSBeansSample {
	public static void main(String[] args) throws FileNotFoundException,
			XLSBeansException, IOException {
		// xlsBeansを生成
		XLSBeans xlsBeans = new XLSBeans();
		// Excelファイルの入力ストリームを生成
		InputStream in = new FileInputStream(new File("docs/xlsBeans_01.xls"));
		ScreenItems screenItems;
		// The finally block closes the stream whether load succeeds or throws; if it throws, the
		// exception propagates and nothing is printed.
		try {
			screenItems = (ScreenItems) xlsBeans.load(in,
					ScreenItems.class, "jexcel api");
		} finally {
			in.close();
		}
		System.out.println("タイトル：" + screenItems.getTitle());
		List<ScreenItem> screenItemList = screenItems.getScreenItem();
		for (ScreenItem screenItem : screenItemList) {
			System.out.println(screenItem.getNum());
			System.out.println(screenItem.getName());
			System.out.println(screenItem.getType());
		}
	}
}
