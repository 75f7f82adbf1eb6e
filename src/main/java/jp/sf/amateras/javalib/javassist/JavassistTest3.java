/*
 * Builds a new class, BookServiceImpl, that extends AbstractService and implements IBookService,
 * with registerBook written as source text. It then loads the class and calls it through the
 * interface. No compiled source names this class, so it is reached only through reflection and the
 * interface.
 */
package jp.sf.amateras.javalib.javassist;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;

/**
 * 新しいクラスを作成し、インタフェースのメソッドを
 * Javaコードの文字列から動的に実装するサンプルです。
 * registerBookメソッドではスーパークラスのexecuteUpdateを呼び出します。
 */
public class JavassistTest3 {

	public static void main(String[] args) throws Exception {
		// Javassistのクラスプールを取得
	    ClassPool classPool = ClassPool.getDefault();
	    
	    // ベースとなるクラスを作成
	    CtClass clazz = classPool.makeClass("jp.sf.amateras.javalib.javassist.BookServiceImpl");
	    
	    // スーパークラスを取得
	    CtClass superclass = classPool.get("jp.sf.amateras.javalib.javassist.AbstractService");
	    // executeUpdate in the method below is resolved through this superclass, so the superclass
	    // is set before that method is compiled.
	    clazz.setSuperclass(superclass);
	    
	    // インタフェースを取得
	    CtClass i = classPool.get("jp.sf.amateras.javalib.javassist.IBookService");
	    clazz.setInterfaces(new CtClass[]{i});
	    
	    // メソッドを作成
	    CtMethod method = CtNewMethod.make(
	    						"public void registerBook(jp.sf.amateras.javalib.javassist.Book book){" + 
	    						  "  executeUpdate(\"INSERT INTO BOOK VALUES (?, ?)\", new Object[]{book.bookName, book.author});" +
	    						"}", clazz);
	    clazz.addMethod(method);
	    
	    // クラスを作成
	    Class<?> clz = clazz.toClass();
	    
	    // IBookService i = new BookServiceImpl(); と同じ
	    IBookService service = (IBookService)clz.newInstance();
	    
	    Book book = new Book();
	    book.bookName = "Seasar2徹底入門";
	    book.author = "山田太郎";
	    service.registerBook(book);
	}
}
