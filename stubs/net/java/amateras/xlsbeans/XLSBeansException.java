/*
 * Stand-in for XLSBeans' exception (net.java.amateras.xlsbeans), which no registry serves: thrown
 * when a workbook cannot be read into the annotated class.
 */
package net.java.amateras.xlsbeans;

public class XLSBeansException extends Exception {

	private static final long serialVersionUID = 1L;

	public XLSBeansException(String message) {
		super(message);
	}

	public XLSBeansException(Throwable cause) {
		super(cause);
	}
}
