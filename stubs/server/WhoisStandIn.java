/*
 * Stand-in whois server (port 43) for WhoisSample: it looks the query up in the records of
 * stubs/server/whois.txt and answers in ISO-2022-JP, as the Japanese registry does; an unknown
 * name gets a "No match!!" answer.
 * Start from the project root: java stubs/server/WhoisStandIn.java [port]
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class WhoisStandIn {

	static final Charset JIS = Charset.forName("ISO-2022-JP");

	public static void main(String[] args) throws IOException {
		Map<String, String> records = read("stubs/server/whois.txt");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 43;
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("stand-in whois server on port " + port);
		while (true) {
			try (Socket socket = server.accept()) {
				String query = query(socket.getInputStream());
				String record = records.get(query.toLowerCase());
				String answer = "[ stand-in whois server: the records of stubs/server/whois.txt ]\n\n"
						+ (record != null ? record : "No match!!\n");
				System.out.println(query + " -> " + (record != null ? "found" : "no match"));
				OutputStream out = socket.getOutputStream();
				out.write(answer.replace("\n", "\r\n").getBytes(JIS));
				out.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** The query line, without a JPRS option such as "/e". */
	static String query(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) >= 0 && c != '\n') {
			line.write(c);
		}
		// Only a trailing "/e" is stripped, and the same record is returned with or without it,
		// whereas JPRS answers a query ending in "/e" in English.
		return new String(line.toByteArray(), JIS).trim().replaceFirst("/e$", "").trim();
	}

	static Map<String, String> read(String file) throws IOException {
		Map<String, String> records = new HashMap<>();
		String name = null;
		StringBuilder record = new StringBuilder();
		for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
			if (line.startsWith("%% ")) {
				if (name != null) {
					records.put(name, record.toString());
				}
				name = line.substring(3).trim().toLowerCase();
				record.setLength(0);
			} else if (name != null) {
				record.append(line).append('\n');
			}
		}
		if (name != null) {
			records.put(name, record.toString());
		}
		return records;
	}
}
