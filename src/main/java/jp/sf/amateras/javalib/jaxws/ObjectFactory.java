package jp.sf.amateras.javalib.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry for the element declarations below; Calc refers to it through
 * XmlSeeAlso.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These local names must equal the wrapper localName values declared on Calc.
     */
    private final static QName _Add_QNAME = new QName("http://jaxws.javalib.amateras.sf.jp/", "add");
    private final static QName _AddResponse_QNAME = new QName("http://jaxws.javalib.amateras.sf.jp/", "addResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: jp.sf.amateras.javalib.jaxws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Add }
     * 
     */
    public Add createAdd() {
        return new Add();
    }

    /**
     * Create an instance of {@link AddResponse }
     * 
     */
    public AddResponse createAddResponse() {
        return new AddResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Add }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://jaxws.javalib.amateras.sf.jp/", name = "add")
    public JAXBElement<Add> createAdd(Add value) {
        // Add has no XmlRootElement, so it must be wrapped to be written as the add element; a
        // null scope means a global declaration.
        return new JAXBElement<Add>(_Add_QNAME, Add.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://jaxws.javalib.amateras.sf.jp/", name = "addResponse")
    public JAXBElement<AddResponse> createAddResponse(AddResponse value) {
        return new JAXBElement<AddResponse>(_AddResponse_QNAME, AddResponse.class, null, value);
    }

}
