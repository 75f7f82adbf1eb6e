/*
 * A JAXB adapter that converts the XML text of an int to an Integer and back with
 * DatatypeConverter. Null passes through in both directions, so an absent value stays null instead
 * of being parsed.
 */
package org.w3._2001.xmlschema;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts the XML text of an integer to an Integer and back.
 */
public class Adapter1 extends XmlAdapter<String, Integer> {

    public Integer unmarshal(String value) {
        return (value == null) ? null : DatatypeConverter.parseInt(value);
    }

    public String marshal(Integer value) {
        return (value == null) ? null : DatatypeConverter.printInt(value);
    }

}
