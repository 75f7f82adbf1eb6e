/*
 * Registry that JAXB uses to find Employees when a context names this package.
 */
package jp.sf.amateras.javalib.jaxb.global;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Employees createEmployees() {
        return new Employees();
    }

}
