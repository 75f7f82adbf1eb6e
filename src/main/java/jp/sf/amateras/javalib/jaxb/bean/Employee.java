/*
 * Maps the attributes of an employee root element onto four fields, with plain getters and setters
 * for use after unmarshalling. Field access means JAXB reads and writes the fields directly, not
 * through these methods.
 */
package jp.sf.amateras.javalib.jaxb.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "employee")
public class Employee {

    @XmlAttribute(name = "empno")
    protected String empno;
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Integer rather than int, so an absent age attribute stays null instead of becoming zero.
     */
    @XmlAttribute(name = "age")
    protected Integer age;
    @XmlAttribute(name = "sex")
    protected Sex sex;

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String value) {
        this.empno = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer value) {
        this.age = value;
    }

    public Sex getSex() {
        return sex;
    }

    public void setSex(Sex value) {
        this.sex = value;
    }

}
