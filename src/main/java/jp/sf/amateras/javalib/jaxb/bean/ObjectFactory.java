/*
 * Registry that JAXB uses to find Employee when a context names this package.
 */
package jp.sf.amateras.javalib.jaxb.bean;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Employee createEmployee() {
        return new Employee();
    }

}
