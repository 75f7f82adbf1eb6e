/*
 * JUnit checks for Holiday. queryHoliday gives a holiday's name for a date, or null when there is
 * none. listHoliDays gives the day-of-month numbers of a month's holidays, and the test checks
 * each of them again through queryHoliday.
 */
package jp.sf.amateras.javalib.holiday;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import junit.framework.Assert;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

/**
 * Holidayクラスの動作確認
 * 
 * 
 */
public class HolidayTest {

	@Test
	public void testQueryHoliday() throws Exception {
		// 2010/01/01 - 元旦
		Date date = DateUtils.parseDate("2010/01/01", new String[]{"yyyy/MM/dd"});
		String holiday = Holiday.queryHoliday(date);
		Assert.assertEquals("元旦", holiday);

		// 2010/01/02 - 祝日なし
		date = DateUtils.parseDate("2010/01/02", new String[]{"yyyy/MM/dd"});
		holiday = Holiday.queryHoliday(date);
		Assert.assertNull(holiday);
	}

	@Test
	public void testListHoliDays() throws Exception {
		int year = 2011;
		int month = 1;
		// The month is passed zero-based, so January 2011 is 0 here, while the date string below
		// uses the one-based month.
		int[] days = Holiday.listHoliDays(year, month - 1);
		List<String> result = new ArrayList<String>();
		for (int day : days) {
			String dateString = String.format("%04d/%02d/%02d", year, month, day);
			Date date = DateUtils.parseDate(dateString, new String[]{"yyyy/MM/dd"});
			String holiday = Holiday.queryHoliday(date);
			result.add(dateString + " - " + holiday);
		}
		// For January 2011 exactly two holidays are expected, in ascending order: the 1st and the
		// 10th.
		Assert.assertEquals(2, result.size());
		Assert.assertEquals("2011/01/01 - 元旦", result.get(0));
		Assert.assertEquals("2011/01/10 - 成人の日", result.get(1));
	}

}
