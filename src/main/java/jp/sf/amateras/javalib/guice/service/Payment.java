/*
 * Single-method payment abstraction; the shown implementations only print a notice.
 */
package jp.sf.amateras.javalib.guice.service;

public interface Payment {

	void pay();
}
