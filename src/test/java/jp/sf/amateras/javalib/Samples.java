/*
 * Points System.out and System.err at in-memory UTF-8 buffers while a body runs, then restores
 * them and echoes what was captured to the real streams. Both texts are returned for assertions.
 */
package jp.sf.amateras.javalib;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Runs a sample's code and keeps what it printed to System.out and System.err.
 */
public final class Samples {

	public interface Body {
		void run() throws Exception;
	}

	public final String out;
	public final String err;

	private Samples(String out, String err) {
		this.out = out;
		this.err = err;
	}

	public static Samples run(Body body) throws Exception {
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			body.run();
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
			stdout.print(out.toString("UTF-8"));
			stderr.print(err.toString("UTF-8"));
		}
		return new Samples(out.toString("UTF-8"), err.toString("UTF-8"));
	}
}
