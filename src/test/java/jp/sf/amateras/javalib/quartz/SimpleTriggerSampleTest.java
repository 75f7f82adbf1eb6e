/*
 * Runs the Quartz sample and counts each job's greeting lines: job 1 must run exactly once, and
 * job 2 between 8 and 12 times to allow for timing.
 */
package jp.sf.amateras.javalib.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class SimpleTriggerSampleTest {

	@Test
	public void runsBothJobs() throws Exception {
		String out = Samples.run(() -> SimpleTriggerSample.main(new String[0])).out;
		// With limit -1 trailing empty pieces are kept, so pieces minus one is the count; two
		// greetings give three pieces.
		assertEquals(out, 1, out.split("Hello MyJob1!!\n", -1).length - 1);
		int job2 = out.split("Hello MyJob2!!\n", -1).length - 1;
		assertTrue(out, job2 >= 8 && job2 <= 12);
	}
}
