/*
 * Rewrites Book in memory before the JVM loads it, adding a publisher field, a toString and a
 * two-argument constructor, then uses the changed class. The source of main cannot name the new
 * members at compile time, so the constructor and the field are reached through reflection.
 */
package jp.sf.amateras.javalib.javassist;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtConstructor;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewConstructor;
import javassist.CtNewMethod;

/**
 * Javassistによりクラスやメソッドを毎回追加作成するサンプルです。
 */
public class JavassistTest1 {

	public static void main(String[] args) throws Exception {
		// Javassistのクラスプールを取得
	    ClassPool classPool = ClassPool.getDefault();
	    
	    // ベースとするクラスを取得
	    CtClass clazz = classPool.get("jp.sf.amateras.javalib.javassist.Book");
	    
	    // publisherというフィールドを定義
	    CtField field = CtField.make("public String publisher;", clazz);
	    clazz.addField(field);
	    
	    // toString()メソッドを定義
	    CtMethod method = CtNewMethod.make(
	    					"public String toString(){" + 
	    					"  return \"bookName: \" + bookName + " +
	    					"\", author: \" + author + " +
	    					"\", publisher: \" + publisher;" + 
	    					"}", clazz);
	    clazz.addMethod(method);
	    
	    // 引数付きのコンストラクタを定義
	    CtConstructor constructor = CtNewConstructor.make(
	    					"public Book(String bookName, String author){" +
	    					"  this.bookName = bookName;" +
	    					"  this.author = author;" +
	    					"}", clazz);
	    clazz.addConstructor(constructor);
	    
	    // クラスを作成し、リフレクションで使えるように用意
	    clazz.toClass();
	    
	    // Bookクラスの新しいコンストラクタを取得
	    Constructor<Book> c1 = Book.class.getConstructor(String.class, String.class);
	    // Bookクラスのインスタンスを生成
	    Book book = c1.newInstance("Seasar2徹底入門", "山田太郎");
	    
	    // publisherフィールドを取得
	    Field f = book.getClass().getField("publisher");
	    // publisherフィールドに値を設定
	    f.set(book, "翔泳社");
	    
	    // Uses the generated toString: with bookName A, author B and publisher C it prints
	    // "bookName: A, author: B, publisher: C".
	    System.out.println(book);
	}
}
