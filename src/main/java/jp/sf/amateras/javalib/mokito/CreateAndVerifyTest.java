/*
 * Records two calls on a mocked List, then verifies each; verify passes only if the mock saw that
 * exact call, here add with "one".
 */
package jp.sf.amateras.javalib.mokito;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

public class CreateAndVerifyTest {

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

    // モックの作成とVerify
    @Test
    public void createMockTest() {

        // モックの作成
        List<String> mockedList = Mockito.mock(List.class);

        // データの登録
        mockedList.add("one");
        mockedList.clear();

        // 呼び出しの検証
        Mockito.verify(mockedList).add("one");
        // Each verify expects exactly one matching call; the order of the verify lines is not
        // checked against the order of the calls.
        Mockito.verify(mockedList).clear();
    }

}
