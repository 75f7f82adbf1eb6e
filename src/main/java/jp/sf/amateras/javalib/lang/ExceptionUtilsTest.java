/*
 * Wraps a NullPointerException in a RuntimeException and checks that ExceptionUtils finds the
 * innermost cause.
 */
package jp.sf.amateras.javalib.lang;

import static junit.framework.Assert.*;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Test;

public class ExceptionUtilsTest {

  @Test
  public void testExceptionUtils(){
    NullPointerException root = new NullPointerException("原因例外");
    
    try {
      throw new RuntimeException(root);
    } catch(Exception ex){
      // Gets stack trace of throwable object
      String stackTrace = ExceptionUtils.getStackTrace(ex);
      System.out.println(stackTrace);
      
      // Gets message of root cause
      String rootMessage = ExceptionUtils.getRootCauseMessage(ex);
      // The root cause message is the short class name, a colon and the message.
      assertEquals("NullPointerException: 原因例外", rootMessage);
      
      // Gets original throwable object
      Throwable t = ExceptionUtils.getRootCause(ex);
      // assertSame checks identity, so the very exception object created above must come back, not
      // a copy.
      assertSame(root, t);
    }
    
  }
  
}
