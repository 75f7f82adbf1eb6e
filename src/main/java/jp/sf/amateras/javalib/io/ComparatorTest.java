/*
 * Lists only the regular files in the relative lib directory, sorts them oldest first by
 * modification time and prints each time with its name.
 */
package jp.sf.amateras.javalib.io;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.io.filefilter.FileFileFilter;
import org.junit.Test;

/**
 * コンパレータのサンプル
 */
public class ComparatorTest {

	/**
	 * 特定のディレクトリ内のファイルをタイムスタンプ順にソートする
	 */
	@Test
	public void testComapartor(){
		File dir = new File("lib");
		// listFiles returns null when lib does not exist or is not a directory, and the sort below
		// would then throw NullPointerException.
		File[] files = dir.listFiles((FileFilter) FileFileFilter.FILE);
		Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
		for(File file : files){
			System.out.println(file.lastModified() + ": " + file.getName());
		}
	}
}
