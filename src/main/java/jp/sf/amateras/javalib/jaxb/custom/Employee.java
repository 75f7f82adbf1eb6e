/*
 * Binds only the empno and name attributes of an employee element, and other attributes are
 * ignored when unmarshalling.
 */
package jp.sf.amateras.javalib.jaxb.custom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XMLのempno属性をフィールドnoにマッピングしています。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "employee")
public class Employee {

    /**
     * The attribute name, not the field name, decides the mapping, so renaming the field keeps the
     * same XML format.
     */
    @XmlAttribute(name = "empno")
    protected String no;
    @XmlAttribute(name = "name")
    protected String name;

    public String getNo() {
        return no;
    }

    public void setNo(String value) {
        this.no = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
