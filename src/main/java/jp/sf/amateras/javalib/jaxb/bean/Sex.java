/*
 * JAXB maps these constants by name to the values MALE and FEMALE of the XML type sex.
 */
package jp.sf.amateras.javalib.jaxb.bean;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 性別。sex属性の値（MALE / FEMALE）に対応します。
 */
@XmlType(name = "sex")
@XmlEnum
public enum Sex {

    MALE,
    FEMALE;

}
