package jp.sf.amateras.javalib.jaxws;

import javax.xml.ws.Endpoint;

public class CalcServiceLauncher {

	public static void main(String[] args) {
		// Publishes CalcImpl on port 8081, where CalcService reads it; its WSDL is served at this
		// address with "?wsdl" appended.
		Endpoint.publish("http://localhost:8081/calc", new CalcImpl());
	}
}
