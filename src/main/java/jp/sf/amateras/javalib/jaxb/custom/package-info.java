/**
 * Gives this package's employee root a namespace distinct from the bean package's.
 */
@XmlSchema(namespace = "http://jaxb.javalib.amateras.sf.jp")
package jp.sf.amateras.javalib.jaxb.custom;

import javax.xml.bind.annotation.XmlSchema;
