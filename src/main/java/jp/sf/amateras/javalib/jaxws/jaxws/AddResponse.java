/*
 * Second JAXB bean for the addResponse element, kept in a subpackage. Unlike the bean of the same
 * name in the parent package, it is a root element, so it can be marshalled on its own, and its
 * field is private.
 */
package jp.sf.amateras.javalib.jaxws.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addResponse", namespace = "http://jaxws.javalib.amateras.sf.jp/")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResponse", namespace = "http://jaxws.javalib.amateras.sf.jp/")
public class AddResponse {

    @XmlElement(name = "return", namespace = "")
    private int _return;

    /**
     * 戻り値を取得します。
     * 
     * @return
     *     possible object is
     *     {@link int }
     *     
     */
    public int getReturn() {
        return _return;
    }

    /**
     * 戻り値を設定します。
     * 
     * @param value
     *     allowed object is
     *     {@link int }
     *     
     */
    public void setReturn(int value) {
        this._return = value;
    }

}
