/*
 * Creates a mock with the default answer passed explicitly; with no stubbing or assertion, the
 * test passes whenever mock creation succeeds.
 */
package jp.sf.amateras.javalib.mokito;

import jp.sf.amateras.javalib.mokito.bean.Foo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

public class ChangeDefaultTest {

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

    // mockの戻り値を設定する
    @Test
    public void changeDefaultReturn() {
        // RETURNS_DEFAULTS is what mock(Class) uses anyway, so unstubbed calls give null, zero,
        // false or empty values.
        Foo mock = Mockito.mock(Foo.class, Mockito.RETURNS_DEFAULTS);
        // TODO defaultが起動する時の設定
    }

}
