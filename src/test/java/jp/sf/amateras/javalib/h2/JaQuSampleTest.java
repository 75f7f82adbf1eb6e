/*
 * Runs the JaQu sample's main and checks its four printed lines as two pairs, one per department,
 * so the order of the departments is fixed but the order inside each pair is not.
 */
package jp.sf.amateras.javalib.h2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class JaQuSampleTest {

	@Test
	public void printsUsersWithUnitsByDisplayOrder() throws Exception {
		String out = Samples.run(() -> JaQuSample.main(new String[0])).out;
		// String.split drops trailing empty strings, so the final newline does not add a fifth
		// line.
		List<String> lines = Arrays.asList(out.split("\n"));
		assertEquals(out, 4, lines.size());
		// 企画部 (display order 1) before 開発部 (2); the user without a unit is not joined
		assertEquals(new HashSet<String>(Arrays.asList("2:佐藤花子 SEX:2 BU:企画部", "5:山田太郎 SEX:1 BU:企画部")),
				new HashSet<String>(lines.subList(0, 2)));
		assertEquals(new HashSet<String>(Arrays.asList("1:鈴木一郎 SEX:1 BU:開発部", "4:null SEX:2 BU:開発部")),
				new HashSet<String>(lines.subList(2, lines.size())));
	}
}
