/*
 * String version of BindingGenerics that prints the message followed by two named string constants
 * injected into its fields.
 */
package jp.sf.amateras.javalib.guice.service;

import javax.inject.Inject;
import javax.inject.Named;

public class BindingGenericsimpl implements BindingGenerics<String> {

	@Inject
	@Named("object.factories")
	private String factories; 
	
	@Inject
	@Named("provider.url")
	private String url;
	
	@Override
	public void print(String message) {
		System.out.println(String.format("%s: %s %s",message,factories, url));
	}
}
