/*
 * JAXB binds the two int fields directly, not through accessors, and writes them as arg0 then arg1
 * in the order propOrder fixes. Unset fields are sent as 0.
 */
package jp.sf.amateras.javalib.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request wrapper of add: its fields are the elements arg0 and arg1, unqualified like the
 * WebParam names on Calc.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "add", propOrder = {
    "arg0",
    "arg1"
})
public class Add {

    protected int arg0;
    protected int arg1;

}
