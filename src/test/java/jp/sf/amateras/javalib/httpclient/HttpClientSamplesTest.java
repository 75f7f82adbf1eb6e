/*
 * Runs three HTTP client samples against a local host and checks the page text or status line each
 * prints. The connection test retries on a connect timeout. The upload test creates the file the
 * sample reads and deletes it afterwards.
 */
package jp.sf.amateras.javalib.httpclient;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

/**
 * The samples call the stand-in HTTP host (stubs/server/HttpStandIn.java, started by stubs/setup).
 */
public class HttpClientSamplesTest {

	@Test
	public void authSamplePrintsTheProtectedPages() throws Exception {
		String out = Samples.run(() -> AuthSample.main(new String[0])).out;
		assertTrue(out, out.contains("Basic: welcome, user (/login)"));
		assertTrue(out, out.contains("Basic: welcome, admin (/trac/mindman/login)"));
		assertTrue(out, out.contains("Digest: the secret page of hoge"));
	}

	@Test
	public void connectionParameterSamplePrintsStatus() throws Exception {
		// the sample connects with a 1 ms timeout, which a busy machine now and then misses
		Samples run = null;
		// Up to three runs; the loop repeats only while the last run's stderr mentions
		// ConnectTimeoutException, so any other error stops it and fails the assertions below.
		for (int i = 0; i < 3 && (run == null || run.err.contains("ConnectTimeoutException")); i++) {
			run = Samples.run(() -> ConnectionParameterSample.main(new String[0]));
		}
		assertTrue(run.out, run.out.contains("HTTP/1.1 200 OK\n"));
		assertTrue(run.err, run.err.isEmpty());
	}

	@Test
	public void multiPartRequestSampleUploadsTheFile() throws Exception {
		File file = new File("D:\\javalib\\test.jpg");
		// 1234 zero bytes; the size printed in the output ties the upload to this file.
		Files.write(file.toPath(), new byte[1234]);
		try {
			String out = Samples.run(() -> MultiPartRequestSample.main(new String[0])).out;
			assertTrue(out, out.contains("file_name = D:\\javalib\\test.jpg"));
			assertTrue(out, out.contains("file_contents: file D:\\javalib\\test.jpg, 1234 bytes"));
		} finally {
			file.delete();
		}
	}
}
