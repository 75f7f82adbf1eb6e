package jp.sf.amateras.javalib.io;

import java.io.File;

import junit.framework.Assert;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * {@link FileUtils}の機能をテストするケースです。
 */
public class FileUtilsTest {

	/**
	 * {@link FileUtils#readFileToByteArray(File)}
	 * {@link FileUtils#readFileToString(File, String)}
	 * のテストを実施します。
	 * 
	 * @throws Exception 
	 */
	@Test
	public void testReadFile() throws Exception {
		
		// ファイルの内容をbyly[]として取得する。
		byte[] bytes = FileUtils.readFileToByteArray(new File("test.txt"));		
		// 内容を確認する。
		Assert.assertEquals("こんにちは、世界！", new String(bytes, "UTF-8"));
		
		// ファイルの内容をStringとして取得する。
		String str = FileUtils.readFileToString(new File("test.txt"), "UTF-8");
		// Both reads decode as UTF-8 explicitly, so the result does not depend on the platform
		// default. test.txt must already exist in the working directory, as testWriteFile writes
		// it, and JUnit does not fix test order.
		Assert.assertEquals("こんにちは、世界！", str);
	}
	
	/**
	 * {@link FileUtils#writeByteArrayToFile(File, byte[])}
	 * {@link FileUtils#writeStringToFile(File, String, String)}
	 * のテストを実施します。
	 * 
	 * @throws Exception 
	 */
	@Test
	public void testWriteFile() throws Exception {

		// 書き込み用のバイト配列を準備する
		byte[] bytes = "こんにちは、世界！".getBytes("UTF-8");
		// [test.txt]ファイルに書き込む
		FileUtils.writeByteArrayToFile(new File("test.txt"), bytes);

		// 書き込み用のStringを準備する
		String str = "こんにちは、世界！";
		// [test.txt]ファイルに書き込む
		FileUtils.writeStringToFile(new File("test.txt"), str, "UTF-8");
	}
}
