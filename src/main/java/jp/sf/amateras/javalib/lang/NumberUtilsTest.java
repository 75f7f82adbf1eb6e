/*
 * Checks string-to-int conversion with fallback defaults and the max and min of an int array.
 */
package jp.sf.amateras.javalib.lang;

import static junit.framework.Assert.*;

import org.apache.commons.lang.math.NumberUtils;
import org.junit.Test;

public class NumberUtilsTest {

  @Test
  public void testConvert(){
    int value1 = NumberUtils.toInt("1");
    assertEquals(1, value1);

    int value2 = NumberUtils.toInt("+");
    // An unparseable string gives 0 unless a default is passed, as in the next call.
    assertEquals(0, value2);

    int value3 = NumberUtils.toInt("+", -1);
    assertEquals(-1, value3);
  }

  @Test
  public void testMaxAndMin(){
    int[] values = new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9 };

    int max = NumberUtils.max(values);
    int min = NumberUtils.min(values);

    assertEquals(9, max);
    assertEquals(1, min);
  }
}
