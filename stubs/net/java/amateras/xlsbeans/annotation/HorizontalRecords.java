/*
 * Stand-in for XLSBeans (net.java.amateras.xlsbeans), which no registry serves: the setter that
 * receives the rows of the table under a label cell, one recordClass object a row.
 */
package net.java.amateras.xlsbeans.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HorizontalRecords {

	String tableLabel();

	Class<?> recordClass();
}
