/**
 * Puts this package's employee root element in the namespace given here.
 */
@XmlSchema(namespace = "http://bean.jaxb.javalib.amateras.sf.jp")
package jp.sf.amateras.javalib.jaxb.bean;

import javax.xml.bind.annotation.XmlSchema;
