/*
 * Writes a ZIP archive with commons-compress and reads it back. testCreateZip stores this test's
 * own source file and compiled class under package-style entry names. testReadZip lists each
 * entry's name and size from the same test.zip, so it depends on the create test having already
 * run in the same working directory. Both sides use Windows-31J for entry names so that the names
 * decode as they were written.
 */
package jp.sf.amateras.javalib.compress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * ZIP関連のテストです。
 */
public class ZipTest {

    /**
     * ZIPファイルの作成例
     * @throws Exception
     */
    @Test
    public void testCreateZip() throws Exception {
        ZipArchiveOutputStream out = new ZipArchiveOutputStream(new File("test.zip"));
        // エントリ名のエンコーディングに「Windows-31J」を指定する
        out.setEncoding("Windows-31J");

        // ソースファイルの書き込み
        ZipArchiveEntry entry1 = new ZipArchiveEntry("jp/sf/amateras/javalib/compress/ZipTest.java");
        // Each entry follows the same sequence of putArchiveEntry, then writing its bytes, then
        // closeArchiveEntry, and the next entry starts only after the previous one is closed.
        out.putArchiveEntry(entry1);
        // The source and class files are read relative to the working directory, under src/main/java
        // and target/classes.
        out.write(FileUtils.readFileToByteArray(new File("src/main/java/jp/sf/amateras/javalib/compress/ZipTest.java")));
        out.closeArchiveEntry();

        // クラスファイルの書き込み
        ZipArchiveEntry entry2 = new ZipArchiveEntry("jp/sf/amateras/javalib/compress/ZipTest.class");
        out.putArchiveEntry(entry2);
        out.write(FileUtils.readFileToByteArray(new File("target/classes/jp/sf/amateras/javalib/compress/ZipTest.class")));
        out.closeArchiveEntry();

        // close writes the archive's central directory, without which the file is not a complete
        // ZIP.
        out.close();
    }

    /**
     * ZIPファイルを読み込むサンプルです。
     * @throws IOException
     */
    @Test
    public void testReadZip() throws IOException {
        ZipArchiveInputStream in = new ZipArchiveInputStream(
                new FileInputStream("test.zip"), "Windows-31J", false);
        ZipArchiveEntry entry = null;
        // getNextZipEntry returns null after the last entry, which ends the loop, and each call
        // moves past any unread bytes of the previous entry.
        while((entry = in.getNextZipEntry()) != null) {
            System.out.println("エントリ名: " + entry.getName());
            // The size shown is the one recorded for the entry as the stream reads it.
            System.out.println("サイズ: " + entry.getSize());

            // エントリの内容の読み込み
            byte[] buf = new byte[(int)entry.getSize()];
            in.read(buf);
        }
        in.close();
    }

}
