package jp.sf.amateras.javalib.lang;

import java.util.ArrayList;
import java.util.List;

import static junit.framework.Assert.*;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class StringUtilsTest {

  @Test
  public void testIsEmpty(){
    // if null or ""
    assertTrue(StringUtils.isEmpty(null));
    assertTrue(StringUtils.isEmpty(""));
    assertFalse(StringUtils.isEmpty(" ")); // not empty with only white-space
  }

  @Test
  public void testIsBlank(){
    // if null, "", white-space, tab or return.
    assertTrue(StringUtils.isBlank(null));
    assertTrue(StringUtils.isBlank(""));
    assertTrue(StringUtils.isBlank(" "));
    assertTrue(StringUtils.isBlank("\t\n"));
  }

  @Test
  public void testDifferences(){
    // This prints the rest of the second string from its first difference with the first. The
    // strings differ at index 2, giving "bac". Nothing is asserted.
    System.out.println(StringUtils.difference("aaaaa", "aabac"));
  }

  @Test
  public void testSplit(){
    // Execute split by cosidering white-spaces.
    // Return value exclude empty strings without options.
    String str1 = "aaa bbb ccc";
    // Runs of whitespace count as a single separator.
    String[] dim1 = StringUtils.split(str1);
    assertEquals(3, dim1.length);
    assertEquals("aaa", dim1[0]);
    assertEquals("bbb", dim1[1]);
    assertEquals("ccc", dim1[2]);

    // Execute split with delimited ','.
    // Return value exclude empty strings without options.
    String str2 = "aaa,bbb,,ccc";
    // The separator argument is a set of characters, each matched on its own, not a substring.
    String[] dim2 = StringUtils.split(str2, ",");
    assertEquals(3, dim2.length);
    assertEquals("aaa", dim2[0]);
    assertEquals("bbb", dim2[1]);
    assertEquals("ccc", dim2[2]);

    // Execute split with delimited ','.
    // Return value exclude empty strings without options.
    String str3 = "aaa,,bbb";
    String[] dim3 = StringUtils.split(str3, ",");
    assertEquals(2, dim3.length);
    assertEquals("aaa", dim3[0]);
    assertEquals("bbb", dim3[1]);

    // Same as split with delimited ','.
    // Return value include empty strings without options.
    String str4 = "aaa,,bbb";
    // Adjacent separators give an empty token between them, so "aaa,,bbb" yields three elements.
    String[] dim4 = StringUtils.splitPreserveAllTokens(str4, ",");
    assertEquals(3, dim4.length);
    assertEquals("aaa", dim4[0]);
    assertEquals("", dim4[1]);
    assertEquals("bbb", dim4[2]);

    // Execute split with delimited ','.
    // You can set maxsize of return string array.
    String str5 = "aaa,bbb,ccc";
    // The limit caps the array length, and the last element keeps the rest of the string,
    // separators included.
    String[] dim5 = StringUtils.split(str5, ",", 2);
    assertEquals(2, dim5.length);
    assertEquals("aaa", dim5[0]);
    assertEquals("bbb,ccc", dim5[1]);
  }

  @Test
  public void testJoin(){
    // Join array as string
    String[] array = new String[]{ "aaa", "bbb", "ccc" };
    // No separator is added after the last element.
    String result1 = StringUtils.join(array, ",");
    assertEquals("aaa,bbb,ccc", result1);

    // Join List as string
    List<String> list = new ArrayList<String>();
    list.add("aaa");
    list.add("bbb");
    list.add("ccc");
    String result2 = StringUtils.join(list, ",");
    assertEquals("aaa,bbb,ccc", result2);
  }

  @Test
  public void testChomp(){
    // Remove new line character
    assertEquals("aaa", StringUtils.chomp("aaa\n"));
    assertEquals("aaa", StringUtils.chomp("aaa\r"));
    // "\r\n" is treated as a single line break.
    assertEquals("aaa", StringUtils.chomp("aaa\r\n"));
    // Only one trailing line break is removed, so "aaa\n\n" keeps one "\n".
    assertEquals("aaa\n", StringUtils.chomp("aaa\n\n"));

    // Remove last character included string.
    assertEquals("aa", StringUtils.chop("aaa"));
  }

}
