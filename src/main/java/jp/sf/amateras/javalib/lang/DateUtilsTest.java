/*
 * Parses one fixed timestamp and checks day arithmetic, rounding and same-day comparison from
 * Commons Lang DateUtils, formatting each result back with the same pattern.
 */
package jp.sf.amateras.javalib.lang;

import java.util.Calendar;
import java.util.Date;

import static junit.framework.Assert.*;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

public class DateUtilsTest {

  /**
   * parseDate tries each pattern in the array in turn and throws a ParseException when none
   * matches, hence the throws clause.
   */
  @Test
  public void testDateUtils() throws Exception {
    // String to Date
    Date date = DateUtils.parseDate("2010/01/01 11:22:33", new String[]{"yyyy/MM/dd HH:mm:ss"});
    
    // Add date
    Date tenDaysAfter = DateUtils.addDays(date, 10);
    assertEquals("2010/01/11 11:22:33", DateFormatUtils.format(tenDaysAfter, "yyyy/MM/dd HH:mm:ss"));

    // Add month
    Date prevMonth = DateUtils.addMonths(date, -1);
    // Subtracting one month from January crosses into December of the previous year.
    assertEquals("2009/12/01 11:22:33", DateFormatUtils.format(prevMonth, "yyyy/MM/dd HH:mm:ss"));
    
    // Round date
    Date round = DateUtils.round(date, Calendar.DATE);
    // 11:22:33 is before noon, so rounding to the day goes down to midnight of the same day, while
    // ceiling below moves to the next midnight.
    assertEquals("2010/01/01 00:00:00", DateFormatUtils.format(round, "yyyy/MM/dd HH:mm:ss"));
    Date ceil = DateUtils.ceiling(date, Calendar.DATE);
    assertEquals("2010/01/02 00:00:00", DateFormatUtils.format(ceil, "yyyy/MM/dd HH:mm:ss"));
    Date trun = DateUtils.truncate(date, Calendar.DATE);
    assertEquals("2010/01/01 00:00:00", DateFormatUtils.format(trun, "yyyy/MM/dd HH:mm:ss"));
    
    // Check same day
    Date date1 = DateUtils.parseDate("2010/01/01 11:22:33", new String[]{"yyyy/MM/dd HH:mm:ss"});
    Date date2 = DateUtils.parseDate("2010/01/01 22:33:44", new String[]{"yyyy/MM/dd HH:mm:ss"});
    // Only the calendar day is compared, so different times on the same date match.
    assertTrue(DateUtils.isSameDay(date1, date2));
  }
  
}
