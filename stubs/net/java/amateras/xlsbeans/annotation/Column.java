/*
 * Stand-in for XLSBeans (net.java.amateras.xlsbeans), which no registry serves: the setter of a
 * record that receives the cell under the column header columnName.
 */
package net.java.amateras.xlsbeans.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Column {

	String columnName();
}
