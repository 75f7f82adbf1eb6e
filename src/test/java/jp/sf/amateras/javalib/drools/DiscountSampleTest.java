/*
 * Checks the totals printed by the two Drools discount samples. The rule-file sample prints 10500
 * twice, once in its sentence and once from a query, while the decision-table sample prints 11000.
 */
package jp.sf.amateras.javalib.drools;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class DiscountSampleTest {

	@Test
	public void rulesFileDiscountsAndQueryFindsOrder() throws Exception {
		String out = Samples.run(() -> DiscountSample.main(new String[0])).out;
		assertEquals(Arrays.asList("合計金額: 10500円", "10500"), Arrays.asList(out.split("\\R")));
	}

	@Test
	public void decisionTableDiscounts() throws Exception {
		String out = Samples.run(() -> DiscountDecisionTableSample.main(new String[0])).out;
		assertEquals("合計金額: 11000円", out.trim());
	}
}
