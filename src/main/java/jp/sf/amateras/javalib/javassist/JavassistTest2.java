/*
 * Rewrites BookService before it loads. It gets AbstractService as its superclass and IBookService
 * as its interface, its registerBook body is replaced with two prints, and each @Log method is
 * wrapped with begin and end log calls. The instance is then reached only through IBookService,
 * and the cast below depends on setInterfaces.
 */
package jp.sf.amateras.javalib.javassist;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;

/**
 * 抽象クラスやインタフェースにより一定の命名規約を強制的に実装させ、
 * また継承させるようなケースに対応するサンプルです。
 * BookServiceクラスのスーパークラスをAbstractServiceに設定し、
 * ログ出力のコードを自動的に追加しています。
 */
public class JavassistTest2 {

	public static void main(String[] args) throws Exception {
		// Javassistのクラスプールを取得
	    ClassPool classPool = ClassPool.getDefault();
	    
	    // ベースとなる BookServiceクラスを取得
	    CtClass clazz = classPool.get("jp.sf.amateras.javalib.javassist.BookService");
	    
	    // スーパークラスを AbstractServiceクラスに変更
	    CtClass superclass = classPool.get("jp.sf.amateras.javalib.javassist.AbstractService");
	    // Must run before the inserts below, because the inserted log calls are compiled against
	    // the class hierarchy as it stands at that moment.
	    clazz.setSuperclass(superclass);
	    
	    // インタフェースを IBookServiceインタフェースに変更
	    CtClass i = classPool.get("jp.sf.amateras.javalib.javassist.IBookService");
	    clazz.setInterfaces(new CtClass[]{i});
	    
	    // ベースとなるregisterBookメソッドを取得
	    CtMethod method = clazz.getDeclaredMethod("registerBook");
	    // メソッドのボディを設定
	    // body中の$1はregisterBookの第一引数であるBookオブジェクトを指します。
	    method.setBody("{" +
	    				"  System.out.println(\"書籍名: \" + $1.bookName);" +
	    				"  System.out.println(\"著者: \" + $1.author);" +
	    				"}");
	    
	    // clazzのメソッド一覧を取得
	    CtMethod[] methods = clazz.getMethods();
	    for(CtMethod m: methods){
	    	// メソッドに付加された @Logアノテーションを取得
	    	Log ann = (Log)m.getAnnotation(Log.class);
	    	// Methods without @Log, including those inherited from the new superclass, are left
	    	// unchanged.
	    	if(ann != null){
	    		// メソッド開始時のログ出力コードを挿入
	    		m.insertBefore("log(\"" + m.getName() + " - begin\");");
	    		// メソッド終了時のログ出力コードを挿入
	    		// finallyを付加して例外が発生した場合もログ出力します。
	    		m.insertAfter("log(\"" + m.getName() + " - end\");", true);
	    	}
	    }
	    
	    // クラスを作成し、リフレクションで使えるようにする
	    Class<?> clz = clazz.toClass();
	    
	    // IBookService i = new BookService(); と同じ
	    IBookService service = (IBookService)clz.newInstance();
	    
	    Book book = new Book();
	    book.bookName = "Seasar2徹底入門";
	    book.author = "山田太郎";
	    service.registerBook(book);
	}
}
