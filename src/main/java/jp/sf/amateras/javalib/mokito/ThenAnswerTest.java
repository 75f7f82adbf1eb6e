/*
 * Stubs List.get on a mock with an Answer that computes the return value from the index passed in,
 * then checks the values on each side of the limit.
 */
package jp.sf.amateras.javalib.mokito;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public class ThenAnswerTest {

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

    // thenAnswerの使用
    @Test
    public void answerSample() {
        List<String> mock = Mockito.mock(List.class);
        Mockito.when(mock.get(Matchers.anyInt())).thenAnswer(new Answer<String>() {
            // 引数が10以下なら"aaa"、それ以外は"bbb"を返す
            @Override
            public String answer(InvocationOnMock invocation) {
                Object[] args = invocation.getArguments();
                // anyInt() makes the stub match every index, and get takes an int, so the first
                // argument arrives boxed as an Integer.
                Integer i = (Integer)args[0];
                if (i <= 10) return "aaa";
                return "bbb";
            }
        });
        // 10 still meets i <= 10 and gives "aaa"; 11 is the first index past it and gives "bbb".
        Assert.assertEquals("aaa", mock.get(10));
        Assert.assertEquals("bbb", mock.get(11));
    }

}
