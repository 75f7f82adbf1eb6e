package jp.sf.amateras.javalib.mokito;

import jp.sf.amateras.javalib.mokito.bean.Foo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;
import org.mockito.internal.verification.api.VerificationData;
import org.mockito.verification.Timeout;
import org.mockito.verification.VerificationMode;

public class TimeoutTest {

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
    public void timeoutTest() {

        // モックの作成
        Foo mock = Mockito.mock(Foo.class);

        mock.someMethod();

        // 呼び出しの検証
        Mockito.verify(mock, Mockito.timeout(100)).someMethod();
        // above is an alias for:
        Mockito.verify(mock, Mockito.timeout(100).times(1)).someMethod();

        mock.someMethod();

        // 回数の指定
        Mockito.verify(mock, Mockito.timeout(100).times(2)).someMethod();

        // 回数の最小指定
        Mockito.verify(mock, Mockito.timeout(100).atLeast(2)).someMethod();

        // A custom mode fails by throwing from verify. An empty body never fails.
        VerificationMode yourOwnVerificationMode = new VerificationMode() {
            @Override
            public void verify(VerificationData data) {
                // TODO you should fail the verification
                // if system issue timeout is met i.e.
                // verification is not finished even after timeout milliseconds
            }
        };

        // Timeout keeps re-checking the given mode until it passes or 100 ms have elapsed, so this
        // mode passes on the first check.
        Mockito.verify(mock, new Timeout(100, yourOwnVerificationMode)).someMethod();

    }

}
