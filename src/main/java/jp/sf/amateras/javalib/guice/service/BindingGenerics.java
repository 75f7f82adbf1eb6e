/*
 * Generic contract for printing one message of the bound type T.
 */
package jp.sf.amateras.javalib.guice.service;

public interface BindingGenerics<T> {

	public void print(T message);
}
