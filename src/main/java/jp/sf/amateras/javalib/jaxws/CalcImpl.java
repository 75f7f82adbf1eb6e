/*
 * Implements Calc on the server; add returns the plain int sum, so totals past Integer.MAX_VALUE
 * wrap to negative.
 */
package jp.sf.amateras.javalib.jaxws;

import javax.jws.WebService;

@WebService(serviceName = "CalcService",
    portName = "Calc",
    endpointInterface="jp.sf.amateras.javalib.jaxws.Calc")
public class CalcImpl implements Calc {

	@Override
	public int add(int arg1, int arg2) {
		return (arg1 + arg2);
	}

}
