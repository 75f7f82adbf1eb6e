/*
 * Fills the annotated fields of a fresh instance from the command line with args4j, then prints
 * them. On a parse error the message and a usage listing go to stderr and main returns before run
 * is reached.
 */
package jp.sf.amateras.javalib.args4j;

import java.net.URL;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;

public class Args4jSample {

	/**
	 * Required, so parsing throws CmdLineException when -url is absent; the value is also
	 * converted to a URL, so a malformed one fails the parse.
	 */
	@Option(name = "-url", required = true, usage = "Sets the URL")
	private URL url;

	/**
	 * Optional; the initializer keeps 1000 when -ms is not given.
	 */
	@Option(name = "-ms", usage = "Sets the milli second")
	private Long time = 1000L;

	/**
	 * The first bare argument must convert to Long, otherwise parsing fails.
	 */
	@Argument(index = 0)
	private Long argument1;

	@Argument(index = 1)
	private String argument2;

	public static void main(String[] args) {
		Args4jSample sample = new Args4jSample();
		CmdLineParser parser = new CmdLineParser(sample);
		try {
			parser.parseArgument(args);
		} catch (CmdLineException e) {
			System.err.println(e.getMessage());
			parser.printUsage(System.err);
			return;
		}
		sample.run(args);
	}

	public void run(String[] args) {
		System.out.println(url);
		// Long division truncates: the default 1000 prints 1秒, and -ms 2500 prints 2秒.
		System.out.println(time/1000 + "秒");
		System.out.println(argument1);
		System.out.println(argument2);
	}

}
