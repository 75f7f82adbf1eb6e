/*
 * Checks Holiday's rules that shift with the year: Monday holidays, equinoxes, substitute
 * holidays, the day squeezed between two holidays, and holidays renamed, moved, added or dropped.
 * A null name means the date is no holiday.
 */
package jp.sf.amateras.javalib.holiday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class HolidayRulesTest {

	/**
	 * Parses in the default time zone; a malformed date throws ParseException and fails the test
	 * rather than returning null.
	 */
	private static String name(String date) throws Exception {
		return Holiday.queryHoliday(new SimpleDateFormat("yyyy/MM/dd").parse(date));
	}

	@Test
	public void rulesBeyondJanuary() throws Exception {
		// ハッピーマンデー、春分・秋分
		assertEquals("海の日", name("2025/07/21"));
		assertEquals("春分の日", name("2026/03/20"));
		assertEquals("秋分の日", name("2024/09/22"));
		// 振替休日（2006年までは翌日、2007年からは祝日が続けばその後の日）と国民の休日
		assertArrayEquals(new int[] {3, 4, 5, 6}, Holiday.listHoliDays(2026, 4));
		assertEquals("振替休日", name("2006/01/02"));
		assertEquals("国民の休日", name("2026/09/22"));
		// 年によって変わった規則
		assertEquals("天皇誕生日", name("2018/12/23"));
		assertEquals(null, name("2019/12/23"));
		assertEquals("天皇誕生日", name("2024/02/23"));
		assertEquals("みどりの日", name("2006/04/29"));
		assertEquals("昭和の日", name("2007/04/29"));
		assertEquals("海の日", name("2002/07/20"));
		assertEquals(null, name("2015/08/11"));
		assertEquals("山の日", name("2016/08/11"));
		assertEquals("体育の日", name("2019/10/14"));
		assertEquals("スポーツの日", name("2025/10/13"));
	}
}
