/*
 * Computes one year's Japanese holidays as a date-sorted map from date to name, then answers
 * lookups by date and per-month lists from it. holidays works in three passes: national holidays
 * by fixed date, weekday rule or equinox formula, then days between two of them, then substitutes
 * for those on a Sunday. Both public methods rebuild the map on every call; nothing is cached.
 */
package jp.sf.amateras.javalib.holiday;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

/**
 * 日本の祝日を求めるクラス
 * 
 * 2000年以降の祝日法に従い、固定日の祝日、ハッピーマンデー、春分の日・秋分の日、
 * 振替休日、国民の休日を計算する。一年限りの移動（2020年・2021年のオリンピックなど）は扱わない。
 * 春分の日・秋分の日の計算式は2099年まで有効。
 */
public class Holiday {

	/**
	 * 指定した日の祝日名を返す。祝日でない場合はnullを返す。
	 */
	public static String queryHoliday(Date date) {
		// Year, month and day are taken in the default time zone, so the time of day is dropped;
		// Calendar months start at 0, hence the +1.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		LocalDate day = LocalDate.of(cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
		return holidays(day.getYear()).get(day);
	}

	/**
	 * 指定した月の祝日の日を昇順で返す。月は0から始まる（1月が0）。
	 */
	public static int[] listHoliDays(int year, int month) {
		// The TreeMap keeps its keys sorted, so the days come out ascending; for example,
		// listHoliDays(2024, 4) selects May and gives 3, 4, 5, 6, where 6 is the substitute for
		// Sunday the 5th.
		return holidays(year).keySet().stream()
				.filter(day -> day.getMonthValue() == month + 1)
				.mapToInt(LocalDate::getDayOfMonth).toArray();
	}

	/**
	 * 指定した年の休日（国民の祝日、振替休日、国民の休日）を日付順に返す。
	 */
	private static TreeMap<LocalDate, String> holidays(int year) {
		TreeMap<LocalDate, String> map = new TreeMap<LocalDate, String>();

		// 国民の祝日
		map.put(LocalDate.of(year, 1, 1), "元旦");
		map.put(monday(year, 1, 2), "成人の日");
		map.put(LocalDate.of(year, 2, 11), "建国記念の日");
		if (year >= 2020) {
			map.put(LocalDate.of(year, 2, 23), "天皇誕生日");
		}
		map.put(LocalDate.of(year, 3, equinox(year, 20.8431)), "春分の日");
		// 2007年から4/29は昭和の日、みどりの日は5/4へ移る
		map.put(LocalDate.of(year, 4, 29), year >= 2007 ? "昭和の日" : "みどりの日");
		map.put(LocalDate.of(year, 5, 3), "憲法記念日");
		if (year >= 2007) {
			map.put(LocalDate.of(year, 5, 4), "みどりの日");
		}
		map.put(LocalDate.of(year, 5, 5), "こどもの日");
		// 海の日と敬老の日は2003年からハッピーマンデー
		map.put(year >= 2003 ? monday(year, 7, 3) : LocalDate.of(year, 7, 20), "海の日");
		if (year >= 2016) {
			map.put(LocalDate.of(year, 8, 11), "山の日");
		}
		map.put(year >= 2003 ? monday(year, 9, 3) : LocalDate.of(year, 9, 15), "敬老の日");
		map.put(LocalDate.of(year, 9, equinox(year, 23.2488)), "秋分の日");
		map.put(monday(year, 10, 2), year >= 2020 ? "スポーツの日" : "体育の日");
		map.put(LocalDate.of(year, 11, 3), "文化の日");
		map.put(LocalDate.of(year, 11, 23), "勤労感謝の日");
		if (year <= 2018) {
			map.put(LocalDate.of(year, 12, 23), "天皇誕生日");
		}

		// A snapshot of the national holidays only, so the days the two loops add never count as
		// holidays when neighbours are tested or a substitute is sought.
		Set<LocalDate> national = new HashSet<LocalDate>(map.keySet());
		for (LocalDate day : national) {
			// 国民の休日：前日と翌日が国民の祝日である日（2006年までは日曜日を除く）
			LocalDate between = day.plusDays(1);
			// For example, in 2026 敬老の日 falls on September 21 and 秋分の日 on September 23, so
			// September 22 becomes 国民の休日.
			if (national.contains(day.plusDays(2)) && !national.contains(between)
					&& (year >= 2007 || between.getDayOfWeek() != DayOfWeek.SUNDAY)) {
				map.put(between, "国民の休日");
			}
		}
		for (LocalDate day : national) {
			if (day.getDayOfWeek() != DayOfWeek.SUNDAY) {
				continue;
			}
			// 振替休日：国民の祝日が日曜日のとき、2006年までは翌日（祝日でなければ）、
			// 2007年からはその後の最も近い国民の祝日でない日
			LocalDate substitute = day.plusDays(1);
			// From 2007 the search skips over consecutive holidays: in 2025 May 4 is a Sunday and
			// May 5 is a holiday, so May 6 is taken. Before 2007 only the next day is tried.
			while (year >= 2007 && national.contains(substitute)) {
				substitute = substitute.plusDays(1);
			}
			if (!national.contains(substitute)) {
				map.put(substitute, "振替休日");
			}
		}
		return map;
	}

	/**
	 * 指定した月の第n月曜日
	 */
	private static LocalDate monday(int year, int month, int n) {
		// For example, monday(2024, 1, 2): January 1 is a Monday, so the result is January 8.
		return LocalDate.of(year, month, 1)
				.with(TemporalAdjusters.dayOfWeekInMonth(n, DayOfWeek.MONDAY));
	}

	/**
	 * 春分日・秋分日の日（1980年から2099年の計算式）
	 */
	private static int equinox(int year, double base) {
		// y / 4 is integer division. For 2024, y = 44 gives 20.8431 + 10.6565 - 11 = 20.4996,
		// truncated to March 20; base 23.2488 gives 22.9053, so September 22.
		int y = year - 1980;
		return (int) (base + 0.242194 * y - y / 4);
	}
}
