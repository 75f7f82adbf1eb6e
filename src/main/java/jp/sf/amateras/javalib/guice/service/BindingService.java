/*
 * Contract exposing a message-returning operation and a separate execute action.
 */
package jp.sf.amateras.javalib.guice.service;

public interface BindingService {

	public String getMessage();
	
	public void execute();
}
