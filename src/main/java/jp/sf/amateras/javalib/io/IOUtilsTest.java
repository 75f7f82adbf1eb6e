/*
 * Exercises IOUtils stream helpers: copying between byte streams, reading a source file as lines,
 * as one string and as bytes, and writing lines with a chosen separator. The three read tests open
 * this class's own source by a path relative to the working directory, so they fail with
 * FileNotFoundException unless run from the project root. They only print what they read. testCopy
 * and testWriteLines check their output with assertions.
 */
package jp.sf.amateras.javalib.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

/**
 * {@link IOUtils}のAPIをテストします。
 */
public class IOUtilsTest {

    /**
     * {@link IOUtils#copy(java.io.InputStream, java.io.OutputStream)}
     * {@link IOUtils#closeQuietly(java.io.InputStream)}
     * {@link IOUtils#closeQuietly(java.io.OutputStream)}
     * のテストを実施します。
     * 
     * @throws IOException
     */
	@Test
	public void testCopy() throws IOException{
        // Declared before the try so the finally block can pass both streams to closeQuietly,
        // whichever of them was created.
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        try{
            // データを準備する
            in = new ByteArrayInputStream("abc".getBytes());
            out = new ByteArrayOutputStream();

            // copyメソッドを実行する
            int result = IOUtils.copy(in, out);
            // copy returns the number of bytes moved, and "abc" encodes to three bytes, so 3 is
            // expected.
            Assert.assertEquals(3, result);
            Assert.assertEquals("abc", new String(out.toByteArray()));

        } finally {
            // ストリームを安全にクローズする
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
	}

    /**
     * {@link IOUtils#readLines(java.io.InputStream, java.lang.String)}
     * のテストを実施します。
     * 
     * @throws Exception
     */
    @Test
    public void testReadLine() throws Exception {
        FileInputStream in = new FileInputStream("src/main/java/jp/sf/amateras/javalib/io/IOUtilsTest.java");
        // readLines splits on line terminators and drops them, so printing each line with println
        // puts the line breaks back.
        List<String> lines = IOUtils.readLines(in, "UTF-8");
        in.close();
        for(String line : lines){
            System.out.println(line);
        }
    }
    
    /**
     * {@link IOUtils#toString(java.io.InputStream, java.lang.String)}
     * のテストを実施します。
     * 
     * @throws Exception
     */
    @Test
    public void testToString() throws Exception {
        FileInputStream in = new FileInputStream("src/main/java/jp/sf/amateras/javalib/io/IOUtilsTest.java");
        // toString decodes the whole stream as UTF-8 into one String, keeping its line
        // terminators.
        String data = IOUtils.toString(in, "UTF-8");
        in.close();
        System.out.println(data);
    }

    /**
     * {@link IOUtils#toByteArray(java.io.InputStream)}
     * のテストを実施します。
     * 
     * @throws Exception
     */
    @Test
    public void testToByteArray() throws Exception {
        FileInputStream in = new FileInputStream("src/main/java/jp/sf/amateras/javalib/io/IOUtilsTest.java");
        // toByteArray reads to the end of the stream without decoding; the bytes are decoded as
        // UTF-8 only for printing.
        byte[] data = IOUtils.toByteArray(in);
        in.close();
        System.out.println(new String(data, "UTF-8"));
    }
    
    /**
     * {@link IOUtils#writeLines(java.util.Collection, String, java.io.Writer)}
     * のテストを実施します。
     * 
     * @throws IOException
     */
    @Test
    public void testWriteLines() throws IOException{
        List<String> lines = new ArrayList<String>();
        lines.add("1行目");
        lines.add("2行目");
        StringWriter writer = new StringWriter();
        // The separator is written after every line, including the last, so two lines give a
        // trailing \r\n, as the assertion expects.
        IOUtils.writeLines(lines, "\r\n", writer);
        Assert.assertEquals("1行目\r\n2行目\r\n", writer.toString());
    }
}
