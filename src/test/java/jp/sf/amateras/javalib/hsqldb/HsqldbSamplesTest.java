/*
 * Runs each HyperSQL sample's main through Samples.run and compares what it prints: first the
 * in-memory samples, then the ones that change the database files under data. Output that depends
 * on the clock is matched against today's date instead of fixed text. The file test snapshots
 * those files before running and restores them afterwards, so every run starts from the same data.
 */
package jp.sf.amateras.javalib.hsqldb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import jp.sf.amateras.javalib.Samples;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class HsqldbSamplesTest {

	private static String run(Samples.Body body) throws Exception {
		return Samples.run(body).out;
	}

	@Test
	public void memoryDatabaseSamples() throws Exception {
		String[] none = new String[0];
		assertEquals("1: 山田太郎\n2: 田中次郎\n[30, 50, 100, 10]\n", run(() -> ArraySample.main(none)));
		// The three lines report the size of the same image, read here from the file so the
		// expected text follows whatever image is in data.
		long size = new File("data/hypersql_logo.png").length();
		assertEquals(size + " bytes\n" + size + " bytes\n" + size + " bytes\n", run(() -> BinarySample.main(none)));
		assertEquals("1 00100 001\n", run(() -> BitSample.main(none)));
		assertEquals("false true false false\n", run(() -> BooleanSample.main(none)));
		String today = LocalDate.now().toString();
		// The pattern wants today's date and a time with whole seconds, then today's date again
		// with a time that may carry fractional seconds.
		assertTrue(run(() -> DateSample.main(none)).matches(today + " \\d\\d:\\d\\d:\\d\\d " + today + " [\\d:.]+\n"));
		String identity = run(() -> IdentitySample.main(none));
		assertTrue(identity, identity.startsWith("generated key: 1\n"));
		assertTrue(identity, identity.endsWith("current sequence: -2, count: 2\n"));
		String interval = run(() -> IntervalSample.main(none));
		// The sample's interval lands 22 months before today; only the start of the output is
		// fixed, so the rest may vary.
		assertTrue(interval, interval.startsWith(LocalDate.now().minusMonths(22) + ", "));
		assertEquals("山田花子: 1\n", run(() -> JavaObjectSample.main(none)));
		assertEquals("3.14 127 32767 2147483647 9223372036854775807 1.7976931348623157E308\n",
				run(() -> NumberSample.main(none)));
		String text = new String(Files.readAllBytes(Paths.get("data/test.txt")), "UTF-8");
		assertEquals("固定長        可変長\n" + text, run(() -> StringSample.main(none)));
	}

	@Test
	public void fileDatabaseSamples() throws Exception {
		// the samples change ./data/javalibrarydb: its files are put back as they were
		Map<Path, byte[]> saved = new HashMap<Path, byte[]>();
		// Only regular files are saved, keyed by path, with their full contents held in memory.
		for (File file : databaseFiles()) {
			if (file.isFile()) {
				saved.put(file.toPath(), Files.readAllBytes(file.toPath()));
			}
		}
		try {
			String text = new String(Files.readAllBytes(Paths.get("data/test.txt")), "UTF-8");
			String lob = run(() -> LobSample.main(new String[0]));
			assertTrue(lob, lob.endsWith(text));
			String out = run(() -> ProcedureSample.main(new String[0]));
			assertTrue(out, out.contains("TriggerName: CUSTOMER_UPDATE\n"));
			assertTrue(out, out.contains("ID: 1, NAME: 太郎 山田, DATE: " + LocalDate.now()));
			assertTrue(out, out.endsWith("OUT: " + LocalDate.now() + "\n"));
		} finally {
			// Every file now carrying the prefix is deleted first, so files the samples created
			// are removed too; then the saved bytes are written back, recreating the originals.
			for (File file : databaseFiles()) {
				FileUtils.forceDelete(file);
			}
			for (Map.Entry<Path, byte[]> file : saved.entrySet()) {
				Files.write(file.getKey(), file.getValue());
			}
		}
	}

	private static File[] databaseFiles() throws IOException {
		return new File("data").listFiles((dir, name) -> name.startsWith("javalibrarydb."));
	}
}
