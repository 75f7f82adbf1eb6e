package jp.sf.amateras.javalib.dbutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class DbutilsSamplesTest {

	@Test
	public void readPrintsUsersWithDepartments() throws Exception {
		String out = Samples.run(() -> ReadSample.main(new String[0])).out;
		assertTrue(out, out.contains("2:佐藤花子 BU:企画部\n"));
		assertTrue(out, out.contains("3:田中次郎 BU:null\n"));
	}

	@Test
	public void sqlNullCheckedPrintsNullText() throws Exception {
		String out = Samples.run(() -> SqlNullCheckedSample.main(new String[0])).out;
		assertTrue(out, out.contains("1:鈴木一郎\n"));
		assertTrue(out, out.contains("4:--- 値が設定されていません ---\n"));
	}

	@Test
	public void updateRunsQuietly() throws Exception {
		Samples result = Samples.run(() -> UpdateSample.main(new String[0]));
		assertEquals("", result.out + result.err);
	}

	@Test
	public void sxReadMapsUserNameToName() throws Exception {
		String out = Samples.run(() -> jp.sf.amateras.javalib.dbutils.sx.ReadSample.main(new String[0])).out;
		assertTrue(out, out.contains("1:鈴木一郎\n2:佐藤花子\n"));
	}
}
