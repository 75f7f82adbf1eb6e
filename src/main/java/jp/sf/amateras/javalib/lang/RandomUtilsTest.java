/*
 * Prints ten values from RandomUtils.nextInt(10), each between 0 and 9; nothing is asserted.
 */
package jp.sf.amateras.javalib.lang;

import org.apache.commons.lang.math.RandomUtils;
import org.junit.Test;

public class RandomUtilsTest {

  @Test
  public void testRandomUtils(){
    for(int i = 0; i < 10; i++){
      int value = RandomUtils.nextInt(10);
      System.out.println(value);
    }
  }

}
