/*
 * Prints the name of each file in the relative lib directory whose name matches commons-*.jar.
 */
package jp.sf.amateras.javalib.io;

import java.io.File;
import java.io.FileFilter;

import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.junit.Test;

/**
 * ファイルをフィルタリングする場合のサンプルです。
 */
public class FilterTest {

	/**
	 * commons-から始まるjarファイルをフィルタリングします。
	 */
	@Test
	public void testFilter(){
		File dir = new File("lib");
		// The cast selects the FileFilter overload of listFiles, because WildcardFileFilter
		// implements both FileFilter and FilenameFilter and the call would otherwise be ambiguous.
		File[] files = dir.listFiles((FileFilter) new WildcardFileFilter("commons-*.jar"));
		for(File file : files){
			System.out.println(file.getName());
		}
	}
}
