/*
 * Client-side JAX-WS service for Calc. It builds its WSDL location once, at class load, and then
 * hands out proxies whose add calls go to the published endpoint. Callers create a CalcService,
 * take a port from getCalc or getPort, and call add on it, as CalcClient does.
 */
package jp.sf.amateras.javalib.jaxws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CalcService", targetNamespace = "http://jaxws.javalib.amateras.sf.jp/", wsdlLocation = "http://localhost:8081/calc?wsdl")
public class CalcService
    extends Service
{

    private final static URL CALCSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(jp.sf.amateras.javalib.jaxws.CalcService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource may give null here, but a null base is accepted by the URL constructor.
            baseUrl = jp.sf.amateras.javalib.jaxws.CalcService.class.getResource(".");
            // The spec is an absolute http URL, so it resolves to itself whatever the base is: the
            // WSDL of the endpoint that CalcServiceLauncher publishes.
            url = new URL(baseUrl, "http://localhost:8081/calc?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:8081/calc?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If URL creation failed, the field stays null and the no-arg constructor passes null as
        // the WSDL location.
        CALCSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply a different WSDL location or service name instead of the built-in ones.
     */
    public CalcService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CalcService() {
        // The QName's namespace and local part must match the service in the WSDL, or the service
        // cannot be created from it.
        super(CALCSERVICE_WSDL_LOCATION, new QName("http://jaxws.javalib.amateras.sf.jp/", "CalcService"));
    }

    /**
     * 
     * @return
     *     returns Calc
     */
    @WebEndpoint(name = "Calc")
    public Calc getCalc() {
        // Both getCalc forms request the Calc port by its qualified name; the varargs form also
        // applies the given features to the proxy.
        return super.getPort(new QName("http://jaxws.javalib.amateras.sf.jp/", "Calc"), Calc.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Calc
     */
    @WebEndpoint(name = "Calc")
    public Calc getCalc(WebServiceFeature... features) {
        return super.getPort(new QName("http://jaxws.javalib.amateras.sf.jp/", "Calc"), Calc.class, features);
    }

}
