/*
 * Parses the command line into the annotated field of a new instance and prints the resulting
 * object. On a parse error it prints the message and the usage to standard error, returns, and
 * prints nothing to standard output.
 */
package jp.sf.amateras.javalib.args4j;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;

/**
 * オプションの値を独自のハンドラ（{@link CustomHandler}）でオブジェクトに変換するサンプルです。
 */
public class CustomHandlerSample {

	/**
	 * CustomHandler, not args4j's default conversion, builds this value from the text that follows
	 * -c.
	 */
	@Option(name = "-c", usage = "Sets the custom value", metaVar = "VALUE", handler = CustomHandler.class)
	private CustomDTO custom;

	public static void main(String[] args) {
		CustomHandlerSample sample = new CustomHandlerSample();
		CmdLineParser parser = new CmdLineParser(sample);
		try {
			parser.parseArgument(args);
		} catch (CmdLineException e) {
			System.err.println(e.getMessage());
			parser.printUsage(System.err);
			return;
		}
		System.out.println(sample.custom);
	}

	/**
	 * オプションの文字列から生成されるオブジェクトです。
	 */
	public static class CustomDTO {

		private final String value;

		public CustomDTO(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return "CustomDTO: " + value;
		}
	}
}
