/**
 * Makes the Calc service namespace this package's default XML schema namespace.
 */
@XmlSchema(namespace = "http://jaxws.javalib.amateras.sf.jp/")
package jp.sf.amateras.javalib.jaxws;

import javax.xml.bind.annotation.XmlSchema;
