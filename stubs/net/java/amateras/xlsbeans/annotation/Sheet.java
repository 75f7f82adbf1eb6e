/*
 * Stand-in for XLSBeans (net.java.amateras.xlsbeans), which no registry serves: names the sheet
 * a class is read from.
 */
package net.java.amateras.xlsbeans.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Sheet {

	String name();
}
