/*
 * Exercises Guava's Collections2 on a list of four Employee records: filter keeps the elements a
 * predicate accepts, and transform maps each element through a function. Both tests build the same
 * list and pass it, with an anonymous class, to the Guava call. They then copy the result into an
 * array to check contents and order. Employee is a plain holder whose public fields the anonymous
 * classes read directly.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class Collections2Test{
    
    // コレクションの要素にフィルタを適用する
    @Test
    public void testFilter(){
        List<Employee> empList = new ArrayList<Employee>();
        empList.add(new Employee(10, "Alice Brown"));
        empList.add(new Employee(90, "Bob Green"));
        empList.add(new Employee(200, "Carol White"));
        empList.add(new Employee(300, "Dave Black"));
        
        Collection<Employee> result = Collections2.filter(empList, new Predicate<Employee>(){
            public boolean apply(Employee emp){
                // The bound is inclusive, so empNo 10 and 90 pass and 200 and 300 fail; an
                // employee numbered exactly 100 would also be kept.
                if(emp.empNo <= 100){
                    return true;
                } else {
                    return false;
                }
            }
        });
        
        Assert.assertEquals(2, result.size());
        
        // filter keeps the source list's order, so index 0 holds the first accepted employee and
        // index 1 the second.
        Employee[] empArray = result.toArray(new Employee[result.size()]);
        Assert.assertEquals("Alice Brown",    empArray[0].name);
        Assert.assertEquals("Bob Green",      empArray[1].name);
    }
    
    // コレクションの要素を変換する
    @Test
    public void testTransform(){
        List<Employee> empList = new ArrayList<Employee>();
        empList.add(new Employee(10, "Alice Brown"));
        empList.add(new Employee(90, "Bob Green"));
        empList.add(new Employee(200, "Carol White"));
        empList.add(new Employee(300, "Dave Black"));
        
        Collection<String> result = Collections2.transform(empList, new Function<Employee, String>(){
            public String apply(Employee emp){
                return emp.name;
            }
        });
        
        // transform never drops elements, so the size stays at the source's 4.
        Assert.assertEquals(4, result.size());
        
        String[] names = result.toArray(new String[result.size()]);
        Assert.assertEquals("Alice Brown",    names[0]);
        Assert.assertEquals("Bob Green",      names[1]);
        Assert.assertEquals("Carol White",    names[2]);
        Assert.assertEquals("Dave Black",     names[3]);
    }
    
    public static class Employee{
        
        public int empNo;
        public String name;
        
        public Employee(int empNo, String name){
            this.empNo = empNo;
            this.name = name;
        }
        
    }
    
}
