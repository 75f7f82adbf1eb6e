package jp.sf.amateras.javalib.jaxws;

import javax.xml.ws.Endpoint;

public class CalcServiceLauncher {

	public static void main(String[] args) {
		// Publishes CalcImpl on port 8080; its WSDL is served at this address with "?wsdl"
		// appended.
		Endpoint.publish("http://localhost:8080/calc", new CalcImpl());
	}
}
