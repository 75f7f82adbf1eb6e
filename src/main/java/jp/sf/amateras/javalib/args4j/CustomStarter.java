/*
 * Binds -n and -s to its own fields, parses the command line, and prints the name and status. On
 * error it prints the message, an example command line and the usage table to stderr.
 */
package jp.sf.amateras.javalib.args4j;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.ExampleMode;
import org.kohsuke.args4j.Option;

public class CustomStarter {

	@Option(name = "-n", usage = "Sets the lastName", metaVar = "CUSTOMER NAME", required = true)
	private String name;
	/**
	 * The value must match an enum constant name such as OPEN, or parsing fails; when -s is
	 * omitted the field stays null and null is printed.
	 */
	@Option(name = "-s", usage = "Sets the status")
	private Status status;

	private enum Status {OPEN, CLOSE}

	public static void main(String[] args) {
		new CustomStarter().execute(args);
	}

	private void execute(String[] args) {
		CmdLineParser parser = new CmdLineParser(this);
		try {
			parser.parseArgument(args);
		} catch (CmdLineException e) {
			System.err.println(e.getMessage());
			// ExampleMode.ALL includes every option, so the example shows both -n and -s.
			System.err.printf("書式:%n\tjava CustomStarter %s%n", parser.printExample(ExampleMode.ALL));
			parser.printUsage(System.err);
			return;
		}
		System.out.println("NAME: " + name);
		System.out.println(status);
	}

}
