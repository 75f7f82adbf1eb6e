/*
 * Checks Commons Lang ClassUtils name helpers, each given either a Class or its fully qualified
 * name and expected to give the same answer. The interface and superclass tests only print what
 * they find for ArrayList and assert nothing, so they fail only if the call throws.
 */
package jp.sf.amateras.javalib.lang;

import java.util.ArrayList;
import java.util.List;

import static junit.framework.Assert.*;

import org.apache.commons.lang.ClassUtils;
import org.junit.Test;

public class ClassUtilsTest {

  @Test
  public void testGetPackageName(){
    String packageName1 = ClassUtils.getPackageName(String.class);
    assertEquals("java.lang", packageName1);
    
    String packageName2 = ClassUtils.getPackageName("java.lang.String");
    assertEquals("java.lang", packageName2);
  }
  
  @Test
  public void testGetPackageName2(){
    // Uses the canonical-name form; for a top-level class such as String it matches the plain
    // package name.
    String packageName1 = ClassUtils.getPackageCanonicalName(String.class);
    assertEquals("java.lang", packageName1);

    String packageName2 = ClassUtils.getPackageCanonicalName("java.lang.String");
    assertEquals("java.lang", packageName2);
  }
  
  @Test
  public void testGetAllInterfaces(){
    List<Class<?>> interfaces = ClassUtils.getAllInterfaces(ArrayList.class);
    for(Class<?> clazz : interfaces){
      System.out.println(clazz.getName());
    }
  }
  
  @Test
  public void testGetAllSuperclasses(){
    List<Class<?>> superclasses = ClassUtils.getAllSuperclasses(ArrayList.class);
    for(Class<?> clazz : superclasses){
      System.out.println(clazz.getName());
    }
  }
  
  @Test
  public void testGetShortClassName(){
    String shortName1 = ClassUtils.getShortClassName(String.class);
    assertEquals("String", shortName1);
    
    String shortName2 = ClassUtils.getShortClassName("java.lang.String");
    assertEquals("String", shortName2);
  }

}
