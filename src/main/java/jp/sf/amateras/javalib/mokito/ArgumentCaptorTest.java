/*
 * Shows how an ArgumentCaptor recovers the object a mock received: the test calls the mock first,
 * then captures that argument while verifying the call, and checks its name.
 */
package jp.sf.amateras.javalib.mokito;

import jp.sf.amateras.javalib.mokito.bean.Employee;
import jp.sf.amateras.javalib.mokito.bean.Foo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;

public class ArgumentCaptorTest {

    @Before
    public void before(){
    }

    @After
    public void after(){
    }

    @BeforeClass
    public static void beforClass() {

    }

    @AfterClass
    public static void afterClass() {

    }

    // 引数として指定した内容をテストするために取得する
    @Test
    public void argumentCaptorTest() {
        Foo mock = Mockito.mock(Foo.class);

        Employee argument = new Employee("taro");
        mock.doSomething(argument);

        // 与えたオブジェクトを取得するためのArgumentCaptor作成
        ArgumentCaptor<Employee> argument2 = ArgumentCaptor.forClass(Employee.class);
        // capture() only registers the captor as a matcher; the value is filled in when verify
        // matches the earlier doSomething call, so getValue must come after this line.
        Mockito.verify(mock).doSomething(argument2.capture());

        Assert.assertEquals("taro", argument2.getValue().getName());

    }
}
