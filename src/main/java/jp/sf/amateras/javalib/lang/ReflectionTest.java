/*
 * Each test does one reflective action twice, once with the plain java.lang.reflect API and once
 * with the matching Commons Lang helper, and checks that both give the same result.
 */
package jp.sf.amateras.javalib.lang;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

import static junit.framework.Assert.*;

import org.apache.commons.lang.reflect.ConstructorUtils;
import org.apache.commons.lang.reflect.FieldUtils;
import org.apache.commons.lang.reflect.MethodUtils;
import org.junit.Test;

public class ReflectionTest {
  
  public static class Employee {
    public String empNo;
    public String empName;
  }
  
  @Test
  public void testConstructorUtils() throws Exception {
    long time = 1285340400000L;
    
    Constructor<Date> constructor = Date.class.getConstructor(long.class);
    Date date1 = constructor.newInstance(time);
    
    // The long argument is boxed to a Long, and the helper still finds the Date constructor that
    // takes a primitive long.
    Date date2 = (Date) ConstructorUtils.invokeConstructor(Date.class, time);
    
    assertEquals(1285340400000L, date1.getTime());
    assertEquals(1285340400000L, date2.getTime());
  }
  
  @Test
  public void testMethodUtils() throws Exception {
    Date date1 = new Date(1285340400000L);
    Date date2 = new Date(1285340400001L);

    Method method = Date.class.getMethod("after", Date.class);
    Boolean result1 = (Boolean) method.invoke(date1, date2);
    
    Boolean result2 = (Boolean) MethodUtils.invokeMethod(date1, "after", date2);
    
    // date1 is one millisecond earlier than date2, so after returns false by both routes.
    assertFalse(result1);
    assertFalse(result2);
  }
  
  @Test
  public void testFieldUtils() throws Exception {
    Employee employee = new Employee();

    // getField finds only public fields; Employee's fields are public, so the lookup succeeds.
    Field field = Employee.class.getField("empName");
    field.set(employee, "Taro Yamada");
    assertEquals("Taro Yamada", field.get(employee));
    
    FieldUtils.writeField(employee, "empNo", "000201");
    assertEquals("000201", FieldUtils.readField(employee, "empNo"));
  }

}
