/*
 * Builds two serializable mocks without asserting anything: a plain List mock, and an ArrayList
 * mock built from a real empty list that forwards calls to real methods.
 */
package jp.sf.amateras.javalib.mokito;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

public class SerializeMockTest {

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

    // シリアライズ可能なモックの作成
    @Test
    public void serializableTest() {
        List<String> serializableMock = Mockito.mock(List.class, Mockito.withSettings().serializable());

        // シリアライズ化可能な参照型を変数に使用したモックを作成
        List<String> list = new ArrayList<String>();
        // spiedInstance gives the object whose state is copied into the mock, and
        // CALLS_REAL_METHODS runs ArrayList's own code for unstubbed calls, so this acts as a
        // serializable spy.
        List<String> spy = Mockito.mock(ArrayList.class,
                Mockito.withSettings().spiedInstance(list)
                    .defaultAnswer(Mockito.CALLS_REAL_METHODS)
                    .serializable());
     }

}
