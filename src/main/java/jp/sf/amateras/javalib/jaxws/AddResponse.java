/*
 * JAXB bean for the addResponse wrapper that carries the result of Calc.add; with field access,
 * _return maps to the single <return> child named in propOrder.
 */
package jp.sf.amateras.javalib.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResponse", propOrder = {
    "_return"
})
public class AddResponse {

    // Named _return because return is a Java keyword; as a primitive int it holds 0 when the
    // element is absent.
    @XmlElement(name = "return")
    protected int _return;

    /**
     * 戻り値を返します。
     * 
     * @return 戻り値
     */
    public int getReturn() {
        return _return;
    }

    /**
     * 戻り値を設定します。
     * 
     * @param value 新しい戻り値
     */
    public void setReturn(int value) {
        this._return = value;
    }

}
