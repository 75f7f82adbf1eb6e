/*
 * Exercises Guava's Files helpers against the working directory, which must hold a test.txt whose
 * single line is the UTF-8 text checked in testReadWrite. testFileOperations copies test.txt,
 * moves it away and then moves it back, so the order matters: the final move restores the file the
 * other test reads. It also creates and removes a temporary hoge/fuga tree. Scratch files such as
 * dest.txt and hello.txt are deleted after their checks so that reruns start empty.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class FilesTest {
    //ファイルのコピー、移動、ディレクトリの作成など基本的なファイル操作
    @Test
    public void testFileOperations() throws Exception {
        //copy
        File dest = new File("dest.txt");
        Files.copy(new File("test.txt"), dest);
        Assert.assertTrue(dest.exists());
        Assert.assertTrue(dest.isFile());
        // Deleting the copy frees dest.txt as the target of the following move.
        dest.delete();

        //move
        Files.move(new File("test.txt"), dest);
        Assert.assertTrue(dest.exists());
        Assert.assertTrue(dest.isFile());
        // Moving back restores test.txt; without this step testReadWrite would find no input file.
        Files.move(dest, new File("test.txt"));

        //createParentDirs
        Files.createParentDirs(new File("hoge/fuga/hage"));
        // createParentDirs makes only the parents hoge and hoge/fuga, not hage itself, so the
        // check is on hoge/fuga.
        File dir = new File("hoge/fuga");
        Assert.assertTrue(dir.exists());
        Assert.assertTrue(dir.isDirectory());

        //deleteDirectoryContents
        Files.deleteDirectoryContents(new File("hoge/fuga"));
        // deleteDirectoryContents empties the directory but leaves the directory itself in place.
        Assert.assertTrue(dir.exists());
        Assert.assertTrue(dir.isDirectory());

        //deleteRecursively
        Files.deleteRecursively(new File("hoge"));
        Assert.assertFalse(dir.exists());
    }

    //ファイルの文字列／バイナリの読み取り、書き込み
    @Test
    public void testReadWrite() throws Exception {
        //newReader
        BufferedReader reader = Files.newReader(new File("test.txt"), Charsets.UTF_8);
        String line = reader.readLine();
        Assert.assertEquals("こんにちは、世界！", line);
        reader.close();

        //newWriter
        BufferedWriter writer = Files.newWriter(new File("hello.txt"), Charsets.UTF_8);
        writer.write("ほげ");
        writer.close();
        File file = new File("hello.txt");
        Assert.assertEquals("ほげ", Files.toString(file, Charsets.UTF_8));
        file.delete();

        //toString
        String text = Files.toString(new File("test.txt"), Charsets.UTF_8);
        Assert.assertEquals("こんにちは、世界！", text);

        //toByteArray
        byte[] bytes = Files.toByteArray(new File("test.txt"));
        Assert.assertEquals("こんにちは、世界！", new String(bytes, "UTF-8"));

        //readLines
        List<String> lines = Files.readLines(new File("test.txt"), Charsets.UTF_8);
        Assert.assertEquals(1, lines.size());
        Assert.assertEquals("こんにちは、世界！", lines.get(0));

        //write(byte[], File)
        File dest = new File("dest.txt");
        String content = "こんにちは！";
        Files.write(content.getBytes("UTF-8"), dest);
        Assert.assertEquals("こんにちは！", Files.toString(dest, Charsets.UTF_8));
        dest.delete();

        //write(CharSequence, File, Charset)
        Files.write(content, new File("dest.txt"), Charsets.UTF_8);
        // The new File has the same path as dest, so reading dest sees the text just written.
        Assert.assertEquals("こんにちは！", Files.toString(dest, Charsets.UTF_8));

        //append(CharSequence, File, Charset)
        Files.append("Guava!!", new File("dest.txt"), Charsets.UTF_8);
        // append adds no line separator, so the two strings run together.
        Assert.assertEquals("こんにちは！Guava!!", Files.toString(dest, Charsets.UTF_8));
        dest.delete();
    }
}
