/*
 * Endpoint interface for the Calc web service, with one operation, add, that takes two ints and
 * returns an int, which CalcImpl computes. The wrapper annotations make JAX-WS send the arguments
 * inside an add element and read the result from an addResponse element, bound to Add and
 * AddResponse in this package. The empty parameter namespaces keep arg0 and arg1 unqualified, and
 * @XmlSeeAlso adds ObjectFactory to the JAXB context.
 */
package jp.sf.amateras.javalib.jaxws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "Calc", targetNamespace = "http://jaxws.javalib.amateras.sf.jp/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface Calc {


    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns int
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "add", targetNamespace = "http://jaxws.javalib.amateras.sf.jp/", className = "jp.sf.amateras.javalib.jaxws.Add")
    @ResponseWrapper(localName = "addResponse", targetNamespace = "http://jaxws.javalib.amateras.sf.jp/", className = "jp.sf.amateras.javalib.jaxws.AddResponse")
    public int add(
        @WebParam(name = "arg0", targetNamespace = "")
        int arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        int arg1);

}
