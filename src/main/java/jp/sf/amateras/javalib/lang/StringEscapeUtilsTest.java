/*
 * Checks escape and unescape pairs from StringEscapeUtils for Java literals, HTML, SQL and CSV on
 * strings that mix non-ASCII characters with special ones.
 */
package jp.sf.amateras.javalib.lang;

import java.io.IOException;

import static junit.framework.Assert.*;

import org.apache.commons.lang.StringEscapeUtils;
import org.junit.Test;

public class StringEscapeUtilsTest {

  @Test
  public void testEscapeJava(){
    // Each non-ASCII character becomes a backslash-u escape with four hex digits and each double
    // quote gets a backslash; backslashes are doubled in the Java literal.
    assertEquals("\\u3042\\u3044\\u3046\\\"\\u3048\\u304A\\\"\\u304B\\u304D\\u304F\\u3051\\u3053",
        StringEscapeUtils.escapeJava("あいう\"えお\"かきくけこ"));
  }

  @Test
  public void testUnescapeJava(){
    assertEquals("あいう\"えお\"かきくけこ",
        StringEscapeUtils.unescapeJava("\\u3042\\u3044\\u3046\\\"\\u3048\\u304A\\\"\\u304B\\u304D\\u304F\\u3051\\u3053"));
  }

  @Test
  public void testEscapeHtml() throws IOException {
    // Angle brackets become named entities and non-ASCII characters become decimal numeric
    // entities.
    assertEquals("&lt;p&gt;&#12354;&#12356;&#12358;&#12360;&#12362;&lt;/p&gt;",
        StringEscapeUtils.escapeHtml("<p>あいうえお</p>"));
  }

  @Test
  public void testUnescapeHtml(){
    assertEquals("<p>あいうえお</p>",
        StringEscapeUtils.unescapeHtml("&lt;p&gt;&#12354;&#12356;&#12358;&#12360;&#12362;&lt;/p&gt;"));

    // Incorrect escape sequence
    assertEquals("<p>あいうえお</p>",
        StringEscapeUtils.unescapeHtml("&lt;p&gt;あいうえお&lt;/p&gt;"));
  }

  @Test
  public void testEscapeSql(){
    // ' to ''
    assertEquals("あい''うえお", StringEscapeUtils.escapeSql("あい'うえお"));
  }

  @Test
  public void testEscapeCsv(){
    // Escape string based on RFC4180
    assertEquals("あいうえお", StringEscapeUtils.escapeCsv("あいうえお"));
    // Values containing a comma or line break are wrapped in double quotes; plain values come back
    // unchanged.
    assertEquals("\"あい,うえお\"", StringEscapeUtils.escapeCsv("あい,うえお"));
    assertEquals("\"あい\nうえお\"", StringEscapeUtils.escapeCsv("あい\nうえお"));
  }

}
