/*
 * Checks the inclusive bounds of an IntRange and its overlap and containment tests against other
 * ranges.
 */
package jp.sf.amateras.javalib.lang;

import static junit.framework.Assert.*;

import org.apache.commons.lang.math.IntRange;
import org.junit.Test;

public class RangeTest {

  @Test
  public void testIntRange(){
    IntRange range = new IntRange(20, 29);

    assertTrue(range.containsInteger(20));
    assertTrue(range.containsInteger(29));
    assertFalse(range.containsInteger(30));

    IntRange range2 = new IntRange(25, 35);
    // The ranges share 25 through 29, so they overlap though neither contains the other.
    assertTrue(range.overlapsRange(range2));

    IntRange range3 = new IntRange(20, 25);
    assertTrue(range.containsRange(range3));
  }

}
