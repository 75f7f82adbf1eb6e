/*
 * Exercises Joda-Time by building DateTime values from the clock, a Date, fields and ISO strings,
 * then covering month-end, field reads, conversion to Date and Calendar, date arithmetic, and
 * Duration, Period and Interval. setUp saves the java.util default zone and Joda's own default
 * zone and sets both to Asia/Tokyo, and tearDown puts them back. Both must be set:
 * SimpleDateFormat and Calendar read the java.util default, while DateTime reads the Joda default.
 * The expected "+09:00" strings and the equality of Date-parsed and constructed values rely on
 * both being the same zone.
 */
package jp.sf.amateras.javalib.jodatime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import junit.framework.Assert;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateTimeTest {

	/**
	 * Previous defaults, restored in tearDown so the Tokyo zone does not carry over into later
	 * tests.
	 */
	private TimeZone defaultTimeZone;
	private DateTimeZone defaultDateTimeZone;

	@Before
	public void setUp() {
		defaultTimeZone = TimeZone.getDefault();
		defaultDateTimeZone = DateTimeZone.getDefault();

		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		DateTimeZone.setDefault(DateTimeZone.forID("Asia/Tokyo"));
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(defaultTimeZone);
		DateTimeZone.setDefault(defaultDateTimeZone);
	}

	@Test
	public void testCreateDateTime() throws Exception {
		DateTime dateTime1 = new DateTime(); // 現在日時
		Date date = new SimpleDateFormat("yyyy/MM/dd").parse("2010/09/26");
		// Both dateTime2 and dateTime3 are midnight of 2010-09-26 in the default zone, so they are
		// equal as instant and zone.
		DateTime dateTime2 = new DateTime(date.getTime()); // DateクラスからのDateTime生成
		DateTime dateTime3 = new DateTime(2010, 9, 26, 0, 0, 0, 0); // コンストラクタからのDateTime生成

		// The current time changes on every run, so it is only printed, not asserted.
		System.out.println(dateTime1);
		Assert.assertEquals(dateTime2, dateTime3);

		// A string without an offset is read in the default zone, Asia/Tokyo here.
		DateTime dateTime4 = new DateTime("2010-09-26T11:22:33");
		String result = dateTime4.toString("yyyy/MM/dd HH:mm:ss");

		Assert.assertEquals("2010/09/26 11:22:33", result); // 文字列からのDateTime生成
	}

	@Test
	public void testCalcDate() {
		// December has 31 days, so the maximum day of month turns 2010-12-01 into 2010/12/31.
		String result = new DateTime("2010-12-01").dayOfMonth().withMaximumValue().toString("yyyy/MM/dd");
		Assert.assertEquals("2010/12/31", result); // 月末日計算
	}

	@Test
	public void testConvertToDate() {
		DateTime dateTime = new DateTime(2010, 9, 26, 0, 0, 0, 0);

		//DateTimeのフィールドを取得
		Assert.assertEquals(2010, dateTime.getYear());
		// Joda months are 1-based, so 9 is September, unlike the 0-based months of Calendar.
		Assert.assertEquals(9, dateTime.getMonthOfYear());
		Assert.assertEquals(26, dateTime.getDayOfMonth());
		// Joda numbers Monday as 1 through Sunday as 7, and 2010-09-26 is a Sunday.
		Assert.assertEquals(7, dateTime.getDayOfWeek());
		Assert.assertEquals(0, dateTime.getHourOfDay());
		Assert.assertEquals(0, dateTime.getMinuteOfHour());
		Assert.assertEquals(0, dateTime.getSecondOfMinute());
		Assert.assertEquals(0, dateTime.getMillisOfSecond());

		//DateTimeをDateに変換
		Date date = new Date(dateTime.getMillis());
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dateTime.getMillis());
		Assert.assertEquals(date, cal.getTime());
	}

	@Test
	public void testCalcDateTime() throws Exception {
		DateTime dateTime = new DateTime(2010, 9, 26, 0, 0, 0, 0);
		// Each minus or plus call returns a new DateTime, so dateTime itself stays at 2010-09-26,
		// as the first assertion shows.
		DateTime yesterday = dateTime.minusDays(1); // 1日引く
		DateTime afterThreeMonth = dateTime.plusMonths(3); // 3ヶ月加える
		DateTime nextYear = dateTime.plusYears(1); // 1年加える

		Assert.assertEquals("2010-09-26T00:00:00.000+09:00", dateTime.toString());
		Assert.assertEquals("2010-09-25T00:00:00.000+09:00", yesterday.toString());
		Assert.assertEquals("2010-12-26T00:00:00.000+09:00", afterThreeMonth.toString());
		Assert.assertEquals("2011-09-26T00:00:00.000+09:00", nextYear.toString());
	}

	@Test
	public void testDuration() {
		DateTime begin = new DateTime("2010-01-10");
		DateTime end = new DateTime("2010-01-15");

		// 2つの日付の間隔を取得
		Duration duration = new Duration(begin, end);
		long time = duration.getMillis();
		// Five days of 86,400,000 ms each give 432,000,000; Asia/Tokyo has no daylight-saving
		// shift in January.
		Assert.assertEquals(432000000L, time);

		// 2つの日付の間隔を「期間」で取得
		Period period = new Period(begin, end);
		// The standard period type also has a weeks field; 5 days fits in days only because it is
		// under a week, and 10 days would give 1 week and 3 days.
		int days = period.getDays();
		Assert.assertEquals(5, days);

		// 期間の判定
		Interval interval = new Interval(begin, end);
		// An interval includes its start but excludes its end, so 01-11 lies inside and 01-09 lies
		// before the start.
		Assert.assertTrue(interval.contains(new DateTime("2010-01-11")));
		Assert.assertFalse(interval.contains(new DateTime("2010-01-09")));
	}

}
