/*
 * Service whose registerBook throws until JavassistTest2 replaces its body at runtime.
 */
package jp.sf.amateras.javalib.javassist;

public class BookService {

	@Log
	public void registerBook(Book book) {
		throw new RuntimeException();
	}
}
