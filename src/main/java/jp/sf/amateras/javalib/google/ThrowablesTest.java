/*
 * Exercises Guava's Throwables helpers on an IOException whose cause is a NullPointerException, a
 * two-level chain. The first test walks the chain and prints its stack trace. The second calls
 * each propagate variant and throwCause inside try blocks. Reaching Assert.fail would mean the
 * call did not throw, and each catch checks which exception came out.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.base.Throwables;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class ThrowablesTest {

    @Test
    public void testThrowables(){
        Throwable throwable = new IOException(new NullPointerException());

        Throwable root = Throwables.getRootCause(throwable);
        Assert.assertTrue(root instanceof NullPointerException);

        List<Throwable> exceptions = Throwables.getCausalChain(throwable);
        // getCausalChain lists from the given throwable down to the root, so the wrapper comes
        // first and its cause second.
        Assert.assertEquals(2, exceptions.size());
        Assert.assertTrue(exceptions.get(0) instanceof IOException);
        Assert.assertTrue(exceptions.get(1) instanceof NullPointerException);

        String stackTrace = Throwables.getStackTraceAsString(throwable);
        System.out.println(stackTrace);
    }

    @Test
    public void testPropagate(){
        IOException throwable = new IOException(new NullPointerException());

        try {
            // IOException is checked and not a RuntimeException, so propagate wraps it and the
            // original becomes the cause.
            Throwables.propagate(throwable);
            Assert.fail();
        } catch(Exception ex){
            // IOExceptionがRuntimeExceptionにwrapされる
            Assert.assertTrue(ex instanceof RuntimeException);
            Assert.assertSame(throwable, ex.getCause());
        }

        try {
            // The IOException is not an SQLException, so this call returns and the next one
            // throws.
            Throwables.propagateIfInstanceOf(throwable, SQLException.class);
            Throwables.propagateIfInstanceOf(throwable, IOException.class);
            Assert.fail();
        } catch(Exception ex){
            // 第2引数に指定したクラスと一致するとthrowされる
            Assert.assertTrue(ex instanceof IOException);
        }

        try {
            // The one-argument form throws only a RuntimeException or an Error, so it returns here
            // for the IOException.
            Throwables.propagateIfPossible(throwable);
            Throwables.propagateIfPossible(throwable, IOException.class);
            Assert.fail();
        } catch(Exception ex){
            // propagateとpropagateIfInstanceOfを組み合わせたように動く。
            Assert.assertTrue(ex instanceof IOException);
        }

        try {
            Throwables.throwCause(throwable, true);
            Assert.fail();
        } catch(Exception ex){
            // causeがthrowされるが途中のスタックトレースも表示される
            Assert.assertTrue(ex instanceof NullPointerException);
            System.out.println("*************************************");
            ex.printStackTrace();
            System.out.println("*************************************");
        }

        try {
            Throwables.throwCause(throwable, false);
            Assert.fail();
        } catch(Exception ex){
            // causeがthrowされるが途中のスタックトレースは表示されない
            Assert.assertTrue(ex instanceof NullPointerException);
            System.out.println("*************************************");
            ex.printStackTrace();
            System.out.println("*************************************");
        }
    }


}
