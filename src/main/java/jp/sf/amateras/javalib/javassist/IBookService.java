/*
 * Interface used to call services that are built or changed at runtime.
 */
package jp.sf.amateras.javalib.javassist;

public interface IBookService {

	void registerBook(Book book);
}
