/*
 * Exercises Guava's Splitter and Joiner as replacements for String.split and hand-written
 * concatenation. Each test configures a splitter or joiner and checks the exact pieces or output
 * string.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.Map;
import java.util.TreeMap;

import junit.framework.Assert;

import org.junit.Test;

public class StringTest {

    @Test
    public void testSplitter(){
        String source = "Java, Ruby, Perl, C#, JavaScript";

        // splitのかわりにguavaのクラスを使う
        Iterable<String> i = Splitter.on(',')
            .trimResults()
            .split(source);

        // trimResults strips the space after each comma, so the second piece is Ruby with no
        // leading space.
        String[] langs = Iterables.toArray(i, String.class);

        Assert.assertEquals("Java",         langs[0]);
        Assert.assertEquals("Ruby",         langs[1]);
        Assert.assertEquals("Perl",         langs[2]);
        Assert.assertEquals("C#",           langs[3]);
        Assert.assertEquals("JavaScript",   langs[4]);
    }

    @Test
    public void testJoiner(){
        String[] source = new String[]{"Java", "Ruby", "Perl", null, "JavaScript"};

        // nullを'-'に置き換えて','で連結する
        String result = Joiner.on(',')
            .useForNull("-")
            .join(source);

        // Without useForNull the joiner would throw on the null element; here the null becomes the
        // dash in fourth place.
        Assert.assertEquals("Java,Ruby,Perl,-,JavaScript", result);
    }

    @Test
    public void testMapJoiner(){
        // A TreeMap keeps its keys sorted, which fixes the order in which the joiner writes the
        // entries.
        Map<String, String> source = new TreeMap<String, String>();
        source.put("1", "Java");
        source.put("2", "PHP");
        source.put("3", "Python");

        StringBuilder sb = new StringBuilder();

        Joiner.on(',')
            .withKeyValueSeparator("=")
            .appendTo(sb, source);

        // 1=Java,2=PHP,3=Python
        Assert.assertEquals("1=Java,2=PHP,3=Python", sb.toString());
    }
}
