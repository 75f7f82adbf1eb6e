/*
 * Defines a small value class whose ordering, equality, hash code and string form are all built
 * from the same two fields through Commons Lang builders, then checks each one. Fields are
 * appended in the same order in every builder, so in the ordering empNo decides first and name
 * only breaks ties.
 */
package jp.sf.amateras.javalib.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static junit.framework.Assert.*;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.junit.Test;

public class BuilderTest {
  
  public static class Employee implements Comparable<Employee> {
    
    public int empNo;
    public String name;
    
    public Employee(int empNo, String name){
      this.empNo = empNo;
      this.name = name;
    }

    @Override
    public int compareTo(Employee o) {
      // Compares empNo first and consults name only when the numbers are equal; the sort test
      // relies on this to order the two empNo 1 entries by name.
      return new CompareToBuilder()
        .append(empNo, o.empNo)
        .append(name, o.name)
        .toComparison();
    }

    @Override
    public boolean equals(Object obj){
      if(obj == null){
        return false;
      }
      if(obj == this){
        return true;
      }
      // Requires the exact same runtime class, so a subclass instance is never equal to an
      // Employee even with matching fields.
      if(obj.getClass() != getClass()){
        return false;
      }

      Employee e = (Employee) obj;
      return new EqualsBuilder()
        .append(empNo, e.empNo)
        .append(name, e.name)
        .isEquals();
    }
    
    @Override
    public int hashCode(){
      // The default builder starts from fixed seed values, so the result is deterministic; the
      // expected number in the hash test changes if the appended fields or their order change.
      return new HashCodeBuilder()
        .append(empNo)
        .append(name)
        .toHashCode();
    }
    
    @Override
    public String toString(){
      // Short-prefix style prints the class name without its package, including the enclosing
      // class, followed by the fields in append order.
      return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append("empNo", empNo)
        .append("name", name)
        .toString();
    }
    
  }
  
  @Test
  public void testCompareTo(){
    List<Employee> empList = new ArrayList<Employee>();
    empList.add(new Employee(1, "Taro Yamada"));
    empList.add(new Employee(1, "Hanako Suzuki"));
    empList.add(new Employee(2, "Yoko Tanaka"));
    empList.add(new Employee(3, "Jiro Kato"));
    
    Collections.sort(empList);
    assertEquals("Hanako Suzuki", empList.get(0).name);
    assertEquals("Taro Yamada", empList.get(1).name);
    assertEquals("Yoko Tanaka", empList.get(2).name);
    assertEquals("Jiro Kato", empList.get(3).name);
  }
  
  @Test
  public void testEquals(){
    Employee employee1 = new Employee(1, "Taro Yamada");
    Employee employee2 = new Employee(1, "Taro Yamada");
    Employee employee3 = new Employee(2, "Taro Yamada");

    assertTrue(employee1.equals(employee2));
    assertFalse(employee1.equals(employee3));
  }
  
  @Test
  public void testHashCode(){
    assertEquals(-1238669667, new Employee(1, "Taro Yamada").hashCode());
  }
  
  @Test
  public void testToString(){
    assertEquals("BuilderTest.Employee[empNo=1,name=Taro Yamada]",
        new Employee(1, "Taro Yamada").toString());
  }

}
