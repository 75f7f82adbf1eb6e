/*
 * Lets args4j turn one option token into a CustomHandlerSample.CustomDTO. The base class consumes
 * the single argument after the option, calls parse with it, and passes the result to the setter.
 */
package jp.sf.amateras.javalib.args4j;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.OptionDef;
import org.kohsuke.args4j.spi.OneArgumentOptionHandler;
import org.kohsuke.args4j.spi.Setter;

public class CustomHandler extends OneArgumentOptionHandler<CustomHandlerSample.CustomDTO> {

	public CustomHandler(CmdLineParser parser, OptionDef option,
			Setter<? super CustomHandlerSample.CustomDTO> setter) {
		super(parser, option, setter);
	}

	@Override
	protected CustomHandlerSample.CustomDTO parse(String argument) throws NumberFormatException,
			CmdLineException {
		// The raw token goes straight into the DTO constructor with no checks of its own.
		return new CustomHandlerSample.CustomDTO(argument);
	}

}
