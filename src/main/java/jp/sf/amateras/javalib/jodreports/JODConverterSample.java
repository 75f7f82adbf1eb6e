/*
 * Converts jodreports/document.odt to output/document.pdf through an office process reached by
 * socket on the default port; the connection is closed in finally even when conversion fails.
 */
package jp.sf.amateras.javalib.jodreports;

import com.artofsolving.jodconverter.DocumentConverter;
import com.artofsolving.jodconverter.openoffice.connection.OpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.connection.SocketOpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.converter.OpenOfficeDocumentConverter;

import java.io.File;

public class JODConverterSample {

	@SuppressWarnings("all")
	public static void main(String[] args) throws Exception {
		new File("output").mkdir();

		OpenOfficeConnection connection = new SocketOpenOfficeConnection(SocketOpenOfficeConnection.DEFAULT_PORT);
		// Fails unless an office process is already listening on that port.
		connection.connect();

		try {
			DocumentConverter converter = new OpenOfficeDocumentConverter(connection);

			converter.convert(new File("jodreports/document.odt"), new File("output/document.pdf"));
		} finally {
			connection.disconnect();
		}
	}

}
