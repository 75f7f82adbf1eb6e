/*
 * Holds a list of integers bound to the repeated emp_no child elements of an employees root.
 */
package jp.sf.amateras.javalib.jaxb.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "empNo" })
@XmlRootElement(name = "employees")
public class Employees {

    // With type set to String.class and this adapter, each emp_no text passes through Adapter1 to
    // become an Integer item.
    @XmlElement(name = "emp_no", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "integer")
    protected List<Integer> empNo;

    // Creates the list on the first call and returns the same live list, which callers fill
    // because there is no setter.
    public List<Integer> getEmpNo() {
        if (empNo == null) {
            empNo = new ArrayList<Integer>();
        }
        return this.empNo;
    }

}
