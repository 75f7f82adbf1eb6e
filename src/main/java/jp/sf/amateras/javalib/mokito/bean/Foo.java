/*
 * Two void operations, one taking an Employee; there is no implementation here.
 */
package jp.sf.amateras.javalib.mokito.bean;

/**
 * テストでモックにする処理です。
 */
public interface Foo {

    void doSomething(Employee employee);

    void someMethod();
}
