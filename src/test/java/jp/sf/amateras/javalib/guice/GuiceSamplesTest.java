/*
 * Runs each Guice sample, splits its standard output into lines and compares them with the
 * expected text. One test builds an injector directly to show that the binding service still works
 * when no @Pay Payment is bound.
 */
package jp.sf.amateras.javalib.guice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;
import jp.sf.amateras.javalib.guice.module.JavalibPrivateModule;
import jp.sf.amateras.javalib.guice.service.BindingService;
import jp.sf.amateras.javalib.guice.service.Payment;

import org.junit.Test;

import com.google.inject.Guice;

public class GuiceSamplesTest {

	private static String[] lines(Samples.Body body) throws Exception {
		Samples s = Samples.run(body);
		// Checking standard error catches exceptions that a sample prints rather than throws.
		assertFalse(s.err, s.err.contains("Exception"));
		return s.out.split("\n");
	}

	@Test
	public void assisted() throws Exception {
		String[] l = lines(() -> AssistedSample.main(new String[0]));
		assertEquals("300.0", l[0]);
		assertEquals("現金でのお支払い", l[1]);
		assertEquals("花子", l[2]);
		assertEquals("300.0", l[3]);
		// l[4] is left unchecked. l[5] must name the factory method create(String) and the
		// implementation type, with package prefixes matched by pattern.
		assertTrue(l[5], l[5].matches("FactoryMethod: .*AssistedServiceFactory\\.create\\(java\\.lang\\.String\\)"
				+ "ImplementationType: .*\\.AssistedServiceImpl"));
		assertTrue(l[6], l[6].contains("create(java.lang.String,java.lang.String)ImplementationType: "));
	}

	@Test
	public void binding() throws Exception {
		String[] l = lines(() -> BindingSample.main(new String[0]));
		// Every output line in order, including the one that marks the private module section.
		assertEquals("現金でのお支払い,クレジットカードでのお支払い,お支払い完了,"
				+ "接続情報: com.sun.jndi.ldap.LdapCtxFactory ldap://localhost:389,"
				+ "*** PrivateModule ***,クレジットカードでのお支払い", String.join(",", l));
	}

	@Test
	public void bindingServiceWithoutPayPayment() throws Exception {
		// JavalibPrivateModule binds no @Pay Payment, which the optional injection allows
		BindingService service = Guice.createInjector(new JavalibPrivateModule()).getInstance(BindingService.class);
		assertEquals("お支払い完了", service.getMessage());
	}

	@Test
	public void customInjection() throws Exception {
		String[] l = lines(() -> CustomInjectionSample.main(new String[0]));
		assertEquals("現金でのお支払い,DummyPayment", String.join(",", l));
	}

	@Test
	public void interceptor() throws Exception {
		// The interceptor prints the method's full signature before and after the call;
		// noInterceptor's line has no such wrapping.
		String m = "public void " + InterceptorSample.class.getName() + ".interceptor()";
		String[] l = lines(() -> InterceptorSample.main(new String[0]));
		assertEquals(m + "開始," + "interceptorの処理です," + m + "終了,noInterceptorの処理です", String.join(",", l));
	}

	@Test
	public void multibindings() throws Exception {
		String out = String.join("\n", lines(() -> MultibindingsSample.main(new String[0])));
		assertTrue(out, out.startsWith("現金でのお支払い\nクレジットカードでのお支払い\n"));
		assertTrue(out, out.contains("\n現金: 現金でのお支払い\nクレジットカード: クレジットカードでのお支払い\n"));
		// Only the start of each binding description is checked, as the rest of Guice's toString
		// text is not fixed here.
		assertTrue(out, out.contains("\nバインディング: [LinkedKeyBinding[key=Key[type=" + Payment.class.getName()));
		assertTrue(out, out.contains("\nエントリ: [MapEntry(現金, LinkedKeyBinding"));
		assertTrue(out, out.contains("MapEntry(クレジットカード, LinkedKeyBinding"));
	}
}
