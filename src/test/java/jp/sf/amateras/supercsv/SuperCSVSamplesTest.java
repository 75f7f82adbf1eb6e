/*
 * Runs the Super CSV samples: checks the reader's printed fields, and compares the file the writer
 * creates line by line.
 */
package jp.sf.amateras.supercsv;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class SuperCSVSamplesTest {

	@Test
	public void readsRows() throws Exception {
		// The regex turns each "dow mon dd 00:00:00 zone yyyy" into "dow mon dd yyyy", so the
		// comparison holds in any default time zone.
		String out = Samples.run(() -> SuperCSVReaderSample.main(new String[0])).out;
		// the dates without their time zone
		assertEquals("佐藤 次郎\n31\nMon Apr 02 1979\n北海道\n高橋 美咲\n27\nSun Dec 25 1983\n福岡\n"
				+ "伊藤 健\n45\nWed Jul 07 1965\n名古屋市\n", out.replaceAll(" 00:00:00 \\S+ ", " "));
	}

	@Test
	public void writesRows() throws Exception {
		File file = new File("output/supercsv_01.csv");
		// Deleted first, so the comparison reads only this run's file.
		file.delete();
		Samples.run(() -> SuperCSVWriterSample.main(new String[0]));
		assertEquals(Arrays.asList("name,age,birthday,address", "山田 太郎,26,1984/10/30,神奈川",
				"田中 一郎,24,1986/5/13,東京", "鈴木 花子,22,1988/10/8,大阪"),
				Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
	}
}
