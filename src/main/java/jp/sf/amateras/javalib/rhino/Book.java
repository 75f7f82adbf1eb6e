/*
 * Immutable book data set once by the constructor. toString is its only output, in the form
 * 書名=..., 著者=..., 出版社=..., and a null field prints as null.
 */
package jp.sf.amateras.javalib.rhino;

/**
 * JSから生成して出力する書籍です。
 */
public class Book {

    private String name;

    private String author;

    private String publisher;

    public Book(String name, String author, String publisher) {
        this.name = name;
        this.author = author;
        this.publisher = publisher;
    }

    @Override
    public String toString() {
        return "書名=" + name + ", 著者=" + author + ", 出版社=" + publisher;
    }
}
