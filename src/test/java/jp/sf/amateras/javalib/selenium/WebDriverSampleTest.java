/*
 * Runs the WebDriver sample and checks that it prints the title of the results page it reaches.
 */
package jp.sf.amateras.javalib.selenium;

import static org.junit.Assert.assertTrue;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class WebDriverSampleTest {

	@Test
	public void printsResultTitle() throws Exception {
		Samples run = Samples.run(() -> WebDriverSample.main(new String[0]));
		assertTrue(run.out, run.out.contains("Page title is: Test - Google Search"));
	}
}
