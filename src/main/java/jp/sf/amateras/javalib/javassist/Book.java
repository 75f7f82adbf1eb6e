/*
 * Plain data holder with two public fields, which JavassistTest1 changes at runtime.
 */
package jp.sf.amateras.javalib.javassist;

public class Book {

	public String bookName;
	
	public String author;
}
