/*
 * Exercises the array helpers of Commons Lang ArrayUtils on small literal arrays, one behavior per
 * test method. Each helper that changes size returns a new array, so every test reassigns or
 * stores the result before asserting on length and elements.
 */
package jp.sf.amateras.javalib.lang;

import java.util.Map;

import static junit.framework.Assert.*;

import org.apache.commons.lang.ArrayUtils;
import org.junit.Test;

public class ArrayUtilsTest {

  @Test
  public void testAdd(){
    int[] array1 = new int[] { 1, 2 };
    // Returns a new array one longer than the input with the value placed last; the result must be
    // reassigned because the original array keeps its size.
    array1 = ArrayUtils.add(array1, 3);

    assertEquals(3, array1.length);
    assertEquals(1, array1[0]);
    assertEquals(2, array1[1]);
    assertEquals(3, array1[2]);
  }

  @Test
  public void testRemove(){
    int[] array1 = new int[] { 1, 2, 3 };
    // The second argument is an index, not a value: removing index 2 from {1, 2, 3} drops the 3
    // and leaves {1, 2}.
    array1 = ArrayUtils.remove(array1, 2);

    assertEquals(2, array1.length);
    assertEquals(1, array1[0]);
    assertEquals(2, array1[1]);
  }

  @Test
  public void testSubarray(){
    int[] array1 = new int[] { 1, 2, 3, 4 };
    // Start is inclusive and end exclusive, so indices 1 and 2 of {1, 2, 3, 4} give {2, 3}.
    array1 = ArrayUtils.subarray(array1, 1, 3);

    assertEquals(2, array1.length);
    assertEquals(2, array1[0]);
    assertEquals(3, array1[1]);
  }

  @Test
  public void testClone(){
    String[] array = new String[] { "aaa", "bbb", "ccc" };
    // The cast is needed because the returned type is Object[].
    String[] copied = (String[]) ArrayUtils.clone(array);

    assertNotSame(copied, array);

    assertEquals(3, copied.length);
    assertEquals("aaa", copied[0]);
    assertEquals("bbb", copied[1]);
    assertEquals("ccc", copied[2]);
  }

  @Test
  public void testSearch(){
    String[] array = new String[] { "aaa", "bbb", "ccc", "bbb" };

    boolean result1 = ArrayUtils.contains(array, "bbb");
    assertTrue(result1);

    // With "bbb" at indices 1 and 3, indexOf reports the first match and lastIndexOf the last.
    int result2 = ArrayUtils.indexOf(array, "bbb");
    assertEquals(1, result2);

    int result3 = ArrayUtils.lastIndexOf(array, "bbb");
    assertEquals(3, result3);
  }

  @Test
  public void testToMap(){
    // Each inner array supplies a key at position 0 and its value at position 1.
    Map<String, String> map = ArrayUtils.toMap(new String[][] {
        { "key1", "value1" },
        { "key2", "value2" }
    });

    assertEquals("value1", map.get("key1"));
    assertEquals("value2", map.get("key2"));
  }

  @Test
  public void testIsEmpty(){
    Object[] array1 = new Object[0];
    Object[] array2 = null;

    assertTrue(ArrayUtils.isEmpty(array1));
    // A null array counts as empty, so no null check is needed before calling it.
    assertTrue(ArrayUtils.isEmpty(array2));

    Object[] array3 = new Object[]{ "aaa" };
    assertTrue(ArrayUtils.isNotEmpty(array3));
  }

  @Test
  public void testIsSameLength(){
    Object[] array1 = new Object[] { "aa", "bb", "cc" };
    Object[] array2 = new Object[] { "dd", "ee", "ff" };

    assertTrue(ArrayUtils.isSameLength(array1, array2));
  }

  @Test
  public void testIsSame(){
    Object[] array1 = new Object[] { "aa", "bb", "cc" };
    Object[] array2 = new Object[] { "aa", "bb", "cc" };

    assertTrue(ArrayUtils.isEquals(array1, array2));
  }

  @Test
  public void testToPrimitive(){
    Integer[] array1 = new Integer[] { 1, 2 };
    int[] array2 = ArrayUtils.toPrimitive(array1);

    assertEquals(2, array2.length);
    assertEquals(1, array2[0]);
    assertEquals(2, array2[1]);
  }

  @Test
  public void testToObject(){
    int[] array1 = new int[] { 1, 2 };
    Integer[] array2 = ArrayUtils.toObject(array1);

    assertEquals(2, array2.length);
    assertEquals(1, array2[0].intValue());
    assertEquals(2, array2[1].intValue());
  }

}
