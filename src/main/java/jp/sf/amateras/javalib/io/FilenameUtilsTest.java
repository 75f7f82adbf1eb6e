/*
 * Checks how FilenameUtils splits a Windows-style path into prefix, base name, extension, name and
 * path, and how it matches an extension against a list.
 */
package jp.sf.amateras.javalib.io;

import junit.framework.Assert;

import org.apache.commons.io.FilenameUtils;
import org.junit.Test;

/**
 * {@link FilenameUtils}のテストを実施します。
 */
public class FilenameUtilsTest {

    /**
     * {@link FilenameUtils#getPrefix(String)}
     * {@link FilenameUtils#getBaseName(String)}
     * {@link FilenameUtils#getExtension(String)}
     * {@link FilenameUtils#getName(String)}
     * {@link FilenameUtils#getPath(String)}
     * {@link FilenameUtils#getPathNoEndSeparator(String)}
     * のテストを行います。
     */
	@Test
	public void testFilenameUtils1(){
		// Traced: the prefix is the drive and its separator, C:\; the name is what follows the
		// last separator, test.txt; base name and extension split that name at the last dot into
		// test and txt. The path is what lies between prefix and name, Temp\Hoge\, and the
		// NoEndSeparator form drops its trailing backslash.
		String filePath = "C:\\Temp\\Hoge\\test.txt";
		
		// プレフィクス
		String prefix = FilenameUtils.getPrefix(filePath);
		// ベースファイル名
		String baseName = FilenameUtils.getBaseName(filePath);
		// 拡張子
		String extension = FilenameUtils.getExtension(filePath);
		// ファイル名
		String name = FilenameUtils.getName(filePath);
		// パス(末尾セパレータ付き)
		String path = FilenameUtils.getPath(filePath);
		// パス(末尾セパレータなし)
		String pathNoEndSeparator = FilenameUtils.getPathNoEndSeparator(filePath);
		
		Assert.assertEquals("C:\\", prefix);
		Assert.assertEquals("test", baseName);
		Assert.assertEquals("txt", extension);
		Assert.assertEquals("test.txt", name);
		Assert.assertEquals("Temp\\Hoge\\", path);
		Assert.assertEquals("Temp\\Hoge", pathNoEndSeparator);
	}
	
	/**
	 * {@link FilenameUtils#isExtension(String, String[])}
	 * のテストを実施します。
	 */
	@Test
	public void testFilenameUtils2(){
		String filePath = "test.jpg";
		
		// The text after the last dot is compared with each listed extension; jpg equals the first
		// entry, so the result is true.
		boolean isImage = FilenameUtils.isExtension(filePath, new String[]{"jpg", "gif", "bmp"});
		
		Assert.assertTrue(isImage);
	}
}
