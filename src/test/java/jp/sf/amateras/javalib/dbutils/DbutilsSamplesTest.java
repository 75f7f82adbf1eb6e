/*
 * Runs the DbUtils samples and checks the rows the read samples print. It also checks that the
 * update sample prints nothing, and that moving data/h2sample.sql away makes it throw with an
 * SQLException cause.
 */
package jp.sf.amateras.javalib.dbutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class DbutilsSamplesTest {

	@Test
	public void readPrintsUsersWithDepartments() throws Exception {
		String out = Samples.run(() -> ReadSample.main(new String[0])).out;
		assertTrue(out, out.contains("2:佐藤花子 BU:企画部\n"));
		// A user with no department prints BU:null.
		assertTrue(out, out.contains("3:田中次郎 BU:null\n"));
	}

	@Test
	public void sqlNullCheckedPrintsNullText() throws Exception {
		String out = Samples.run(() -> SqlNullCheckedSample.main(new String[0])).out;
		assertTrue(out, out.contains("1:鈴木一郎\n"));
		// Row 4 has a null name, so the replacement text is printed instead.
		assertTrue(out, out.contains("4:--- 値が設定されていません ---\n"));
	}

	@Test
	public void updateRunsQuietly() throws Exception {
		Samples result = Samples.run(() -> UpdateSample.main(new String[0]));
		assertEquals("", result.out + result.err);
	}

	@Test
	public void updateReportsFailure() throws Exception {
		Path script = Paths.get("data/h2sample.sql");
		Path moved = Paths.get("data/h2sample.sql.moved");
		// The script is moved away so the sample fails; finally moves it back so other tests still
		// find it.
		Files.move(script, moved);
		try {
			UpdateSample.main(new String[0]);
			fail("the update reported no failure");
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof SQLException);
		} finally {
			Files.move(moved, script);
		}
	}

	@Test
	public void sxReadMapsUserNameToName() throws Exception {
		String out = Samples.run(() -> jp.sf.amateras.javalib.dbutils.sx.ReadSample.main(new String[0])).out;
		assertTrue(out, out.contains("1:鈴木一郎\n2:佐藤花子\n"));
	}
}
