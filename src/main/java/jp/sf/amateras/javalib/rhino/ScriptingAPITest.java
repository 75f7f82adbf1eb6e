/*
 * Two JUnit tests evaluate the same greeting script through the javax.script API. One calls eval
 * on the engine directly; the other casts the engine to Compilable, compiles the script once and
 * evaluates the compiled form against the engine-scope bindings. Both put the name value into
 * ENGINE_SCOPE before running.
 */
package jp.sf.amateras.javalib.rhino;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import junit.framework.Assert;

import org.junit.Test;

/**
 * RhinoをScripting APIから利用するサンプルです。
 *
 */
public class ScriptingAPITest{

    /**
     * JavaのScripting APIからJavaScriptを実行するサンプルです。
     * 
     * @throws Exception 例外
     */
    @Test
    public void testScriptingAPI() throws Exception{
        // JavaScriptの実行エンジンを取得
        ScriptEngineManager factory = new ScriptEngineManager();
        // getEngineByName returns null when no engine is registered under js, and the next call
        // would then fail.
        ScriptEngine engine = factory.getEngineByName("js");
        
        // スクリプトとやりとりを行うBindingを取得
        Bindings scope = engine.getBindings(ScriptContext.ENGINE_SCOPE);
        // スクリプト実行前にデータを設定
        scope.put("name", "Taro Yamada");
        
        // The script's value is that of its last expression statement, the concatenated string,
        // and eval returns it.
        String script = "'Hello, ' + name + '!';";
        // evalメソッドでスクリプトを実行
        String message = (String) engine.eval(script);
        
        Assert.assertEquals("Hello, Taro Yamada!", message);
    }

    /**
     * JavaのScripting APIからコンパイルしたJavaScriptを実行するサンプルです。
     * @throws Exception 例外
     */
    @Test
    public void testCompile() throws Exception{
        // JavaScriptの実行エンジンを取得
        ScriptEngineManager factory = new ScriptEngineManager();
        ScriptEngine engine = factory.getEngineByName("js");
        
        // スクリプトとやりとりを行うBindingを取得
        Bindings scope = engine.getBindings(ScriptContext.ENGINE_SCOPE);
        // スクリプト実行前にデータを設定
        scope.put("name", "Taro Yamada");
        
        // スクリプトのコンパイル
        String script = "'Hello, ' + name + '!';";
        // The cast throws ClassCastException if the engine does not implement Compilable.
        Compilable engine1 = (Compilable) engine;
        CompiledScript script1 = engine1.compile(script);
        
        // コンパイルされたスクリプトを実行
        String message = (String) script1.eval(scope);
        
        Assert.assertEquals("Hello, Taro Yamada!", message);
    }
}
