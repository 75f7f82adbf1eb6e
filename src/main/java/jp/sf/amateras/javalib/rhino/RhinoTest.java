/*
 * Two JUnit tests drive Rhino directly, each entering a Context for the current thread and exiting
 * it in finally. The first puts a Java string into a standard-objects scope, runs a script that
 * builds a greeting and reads the resulting variable back. The second uses the shell Global scope
 * so the script can import Java packages and classes, construct objects and print them.
 */
package jp.sf.amateras.javalib.rhino;

import junit.framework.Assert;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.tools.shell.Global;

/**
 * Rhinoを使用して、Ｊａｖａ，Ｊｓを連携させるサンプルです。
 *
 */
public class RhinoTest {
    
    /**
     * Javaのインスタンスを扱う方法のテストメソッドです。
     */
    @Test
    public void testRhino1(){
        /* 
         * Context#enterで関連付けるスレッドを指定。
         * 処理の終わりにContext#exitで解放する。
         * Rhinoでは、スクリプトを扱う時にスレッドローカル変数も使うため。
         */
        Context cx = Context.enter();
        try {
            // The script reads name from the scope and declares message at top level, so message
            // lands in the same scope object and can be read back with get.
            String source = "var message = 'Hello, ' + name + '!';";
            
            // Scriptableクラスがスクリプトとのやりとりを行う
            Scriptable scope = cx.initStandardObjects();
            // JS実行前にコンテキストに値を設定
            scope.put("name", scope, "Taro Yamada");
            // JSを実行
            cx.evaluateString(scope, source, "hello.js", 1, null);
            // JS実行後に値を取り出す
            String message = (String)scope.get("message", scope);
            
            // Concatenating the prefix, the name that was put and the exclamation mark yields
            // exactly this string.
            Assert.assertEquals("Hello, Taro Yamada!", message);
        } finally {
            // コンテキストを終了
            Context.exit();
        }
    }
    
    /**
     * Javaのクラスを扱う方法のテストメソッドです。
     */
    @Test
    public void testRhino2(){
        /* 
         * Context#enterで関連付けるスレッドを指定。
         * 処理の終わりにContext#exitで解放する。
         * Rhinoでは、スクリプトを扱う時にスレッドローカル変数も使うため。
         */
        Context cx = Context.enter();

        // System resolves to java.lang.System through importPackage, so println writes to the
        // JVM's standard output. This test asserts nothing and fails only if evaluation throws.
        try {
            /*
             * 以下の処理を行うスクリプト。
             * ・JSからJavaクラスを扱えるようimport
             * ・オブジェクトを生成して出力する
             */
            String source = 
                "importPackage(java.lang);" +
                "importClass(java.util.ArrayList);" +
                "var list = new ArrayList();" +
                "var book = new Packages.jp.sf.amateras.javalib.rhino.Book" +
                "('Seasar2徹底入門', '山田 太郎', '翔泳社');" +
                "System.out.println(book);";
            
            // JSからJavaのクラスを扱う場合はGlobalをスコープにする
            Scriptable scope = new Global(cx);
            // JS実行前にコンテキストに値を設定
            scope.put("name", scope, "Taro Yamada");
            // JSを実行
            cx.evaluateString(scope, source, "hello.js", 1, null);
        } finally {
            // コンテキストを終了
            Context.exit();
        }
    }
}
