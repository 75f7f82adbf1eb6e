/*
 * Gets a Calc port from CalcService and prints add(1, 2), which CalcImpl returns as 3.
 */
package jp.sf.amateras.javalib.jaxws;

public class CalcClient {

	public CalcClient() {
		CalcService service = new CalcService();
		Calc calc = service.getPort(Calc.class);
		int result = calc.add(1, 2);
		System.out.println(result);
	}
	
	public static void main(String[] args) {
		new CalcClient();
	}

}
