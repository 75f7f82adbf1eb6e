/*
 * Stand-in HTTP host (port 80) for the samples that call fixed web addresses: httpclient,
 * RomeReadSample, WebDriverSample, Charts4JSwingSample and iText's ImageSample. stubs/hosts maps
 * their host names to this machine; this server answers by the Host header:
 *   www.sample-publisher.example  /rss/index.xml, the RSS feed of stubs/server/rss.xml
 *   localhost                     /login (Basic, user/pass), /trac/mindman/login (Basic, admin/admin)
 *   digest-sample.example         /net/sample/http-auth-digest/secret.html (Digest, hoge/fuga)
 *   hostname                      any path, NTLM handshake (type-3 naming user "user", domain microsoft.com)
 *   www.google.co.jp              a plain page
 *   www.google.com                a search form (field q) and its result page
 *   xxx.xxx.xxx                   a form with userId, brnOK and the select pref
 *   myserver.example              /hoge, echoes the parts of a multipart POST
 *   chart.apis.google.com         /chart, a placeholder PNG of the size in chs
 *   xxx.com                       /hoge.jpg, a placeholder JPEG
 * A plain socket server, since the NTLM sample sends a request target without a leading slash.
 * Start from the project root: java stubs/server/HttpStandIn.java [port]
 */
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class HttpStandIn {

	static final SecureRandom RANDOM = new SecureRandom();
	static final Set<String> NONCES = ConcurrentHashMap.newKeySet();

	/** One request: method, target, lower-case header names, body. */
	static class Request {
		String method, target, path, query = "";
		Map<String, String> headers = new HashMap<>();
		byte[] body = new byte[0];

		String header(String name) {
			return headers.getOrDefault(name, "");
		}
	}

	/** One response, its length and connection headers added when written. */
	static class Response {
		int status;
		String reason;
		Map<String, String> headers = new LinkedHashMap<>();
		byte[] body;

		Response(int status, String reason, String type, byte[] body) {
			this.status = status;
			this.reason = reason;
			headers.put("Content-Type", type);
			this.body = body;
		}

		static Response html(int status, String reason, String html) {
			return new Response(status, reason, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static void main(String[] args) throws IOException {
		System.setProperty("java.awt.headless", "true");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("stand-in HTTP host on port " + port);
		while (true) {
			Socket socket = server.accept();
			Thread thread = new Thread(() -> serve(socket));
			thread.setDaemon(true);
			thread.start();
		}
	}

	static void serve(Socket socket) {
		try (socket) {
			InputStream in = new BufferedInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			byte[] ntlmChallenge = null;
			while (true) {
				Request req = read(in);
				if (req == null) {
					return;
				}
				String host = req.header("host").replaceFirst(":\\d+$", "").toLowerCase();
				Response res;
				if (host.equals("hostname")) {
					// NTLM authenticates the connection: the challenge is kept for the type-3 message
					String auth = req.header("authorization");
					byte[] msg = auth.startsWith("NTLM ") ? Base64.getDecoder().decode(auth.substring(5).trim()) : null;
					if (msg != null && ntlmType(msg) == 1) {
						ntlmChallenge = new byte[8];
						RANDOM.nextBytes(ntlmChallenge);
						res = unauthorized("NTLM " + Base64.getEncoder().encodeToString(ntlmType2(ntlmChallenge)));
					} else if (msg != null && ntlmType(msg) == 3 && ntlmChallenge != null && ntlmAccepts(msg)) {
						res = Response.html(200, "OK", "<html><body>NTLM: welcome, user</body></html>");
					} else {
						res = unauthorized("NTLM");
					}
				} else {
					res = route(host, req);
				}
				System.out.println(host + " " + req.method + " " + req.target + " -> " + res.status);
				// Only an explicit Connection: close ends the loop; the request's HTTP version is
				// never read, so an HTTP/1.0 client that omits the header is kept alive and
				// answered as HTTP/1.1, unlike an HTTP server, which closes an HTTP/1.0 connection
				// by default.
				boolean close = req.header("connection").equalsIgnoreCase("close");
				write(out, res, close);
				if (close) {
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static Response route(String host, Request req) throws Exception {
		switch (host + req.path) {
		case "www.sample-publisher.example/rss/index.xml":
			return new Response(200, "OK", "application/rss+xml; charset=UTF-8",
					Files.readAllBytes(Paths.get("stubs/server/rss.xml")));
		case "localhost/login":
			return basic(req, "user", "pass", "login");
		case "localhost/trac/mindman/login":
			return basic(req, "admin", "admin", "trac");
		case "digest-sample.example/net/sample/http-auth-digest/secret.html":
			return digest(req, "hoge", "fuga", "secret");
		case "www.google.co.jp/":
			Response page = Response.html(200, "OK", "<html><head><title>Google</title></head><body>Google</body></html>");
			page.headers.put("Cache-Control", "private, max-age=0");
			page.headers.put("Server", "stand-in");
			return page;
		case "www.google.com/":
			return Response.html(200, "OK", "<html><head><title>Google</title></head><body>"
					+ "<form action=\"/search\" method=\"get\"><input type=\"text\" name=\"q\">"
					+ "<input type=\"submit\" name=\"btnG\" value=\"Search\"></form></body></html>");
		case "www.google.com/search":
			String q = param(req.query, "q");
			return Response.html(200, "OK", "<html><head><title>" + escape(q) + " - Google Search</title></head>"
					+ "<body>Results for " + escape(q) + "</body></html>");
		case "xxx.xxx.xxx/":
			return Response.html(200, "OK", "<html><head><title>Form</title></head><body><form action=\"/\" method=\"get\">"
					+ "<input type=\"text\" id=\"userId\" name=\"userId\">"
					+ "<select id=\"pref\" name=\"pref\"><option>東京</option><option>大阪</option><option>沖縄</option></select>"
					+ "<input type=\"submit\" name=\"brnOK\" value=\"OK\"></form></body></html>");
		case "myserver.example/hoge":
			return Response.html(200, "OK", multipartEcho(req));
		case "chart.apis.google.com/chart":
			String[] size = param(req.query, "chs").split("x");
			return image(Integer.parseInt(size[0]), Integer.parseInt(size[1]), "png", "image/png");
		case "xxx.com/hoge.jpg":
			return image(200, 150, "jpeg", "image/jpeg");
		default:
			return Response.html(404, "Not Found", "<html><body>Not Found</body></html>");
		}
	}

	static Response unauthorized(String challenge) {
		Response res = Response.html(401, "Unauthorized", "<html><body>401 Unauthorized</body></html>");
		res.headers.put("WWW-Authenticate", challenge);
		return res;
	}

	static Response basic(Request req, String user, String password, String realm) {
		String expected = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		// The header must equal "Basic " plus the expected credentials exactly, so a client that
		// writes the scheme in another case, such as "basic", is refused here, although HTTP
		// treats authentication scheme names as case-insensitive.
		if (!req.header("authorization").equals("Basic " + expected)) {
			return unauthorized("Basic realm=\"" + realm + "\"");
		}
		return Response.html(200, "OK", "<html><body>Basic: welcome, " + user + " (" + req.path + ")</body></html>");
	}

	static Response digest(Request req, String user, String password, String realm) throws Exception {
		String auth = req.header("authorization");
		if (auth.startsWith("Digest ")) {
			Map<String, String> p = new HashMap<>();
			Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(auth.substring(7));
			while (m.find()) {
				p.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
			}
			String ha1 = md5(user + ":" + realm + ":" + password);
			String ha2 = md5(req.method + ":" + p.get("uri"));
			String expected = p.containsKey("qop")
					? md5(ha1 + ":" + p.get("nonce") + ":" + p.get("nc") + ":" + p.get("cnonce") + ":" + p.get("qop") + ":" + ha2)
					: md5(ha1 + ":" + p.get("nonce") + ":" + ha2);
			if (user.equals(p.get("username")) && NONCES.contains(p.get("nonce")) && expected.equals(p.get("response"))) {
				return Response.html(200, "OK", "<html><body>Digest: the secret page of " + user + "</body></html>");
			}
		}
		byte[] nonce = new byte[16];
		RANDOM.nextBytes(nonce);
		String n = hex(nonce);
		NONCES.add(n);
		return unauthorized("Digest realm=\"" + realm + "\", qop=\"auth\", nonce=\"" + n + "\", algorithm=MD5");
	}

	static int ntlmType(byte[] msg) {
		if (msg.length < 12 || !new String(msg, 0, 8, StandardCharsets.ISO_8859_1).equals("NTLMSSP\0")) {
			return -1;
		}
		return readInt(msg, 8);
	}

	/** The challenge: signature, type 2, empty target name, flags (Unicode, NTLM), the nonce. */
	static byte[] ntlmType2(byte[] challenge) {
		byte[] msg = new byte[32];
		System.arraycopy("NTLMSSP\0".getBytes(StandardCharsets.ISO_8859_1), 0, msg, 0, 8);
		writeInt(msg, 8, 2);
		writeInt(msg, 16, 32);
		writeInt(msg, 20, 0x00000001 | 0x00000200 | 0x00008000);
		System.arraycopy(challenge, 0, msg, 24, 8);
		return msg;
	}

	/** The type-3 message names the user and the domain: microsoft.com, or MICROSOFT, its NetBIOS name, as httpclient sends it. */
	static boolean ntlmAccepts(byte[] msg) {
		boolean unicode = msg.length < 64 || (readInt(msg, 60) & 1) != 0;
		String domain = ntlmString(msg, 28, unicode);
		String user = ntlmString(msg, 36, unicode);
		// Only the user and domain names are checked here; the LM and NT responses in the type-3
		// message are never compared with the challenge, so any password passes, whereas a real
		// NTLM server verifies those responses against the challenge it sent.
		return user.equalsIgnoreCase("user")
				&& (domain.equalsIgnoreCase("microsoft.com") || domain.equalsIgnoreCase("microsoft"));
	}

	static String ntlmString(byte[] msg, int at, boolean unicode) {
		int length = (msg[at] & 0xff) | (msg[at + 1] & 0xff) << 8;
		int offset = readInt(msg, at + 4);
		return new String(msg, offset, length, unicode ? StandardCharsets.UTF_16LE : StandardCharsets.ISO_8859_1);
	}

	/** Names each part of the multipart body, with its value or the uploaded file's size. */
	static String multipartEcho(Request req) {
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(req.header("content-type"));
		if (!b.find()) {
			return "not a multipart request\n";
		}
		String body = new String(req.body, StandardCharsets.ISO_8859_1);
		StringBuilder echo = new StringBuilder();
		String[] parts = body.split("--" + Pattern.quote(b.group(1)));
		for (int i = 1; i < parts.length && !parts[i].startsWith("--"); i++) {
			int end = parts[i].indexOf("\r\n\r\n");
			String head = parts[i].substring(0, end);
			String content = parts[i].substring(end + 4, parts[i].length() - 2);
			Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
			echo.append(name.find() ? name.group(1) : "?");
			if (file.find()) {
				echo.append(": file ").append(file.group(1)).append(", ").append(content.length()).append(" bytes\n");
			} else {
				echo.append(" = ").append(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).append('\n');
			}
		}
		return echo.toString();
	}

	/** A placeholder picture: a white field with a grid and a frame. */
	static Response image(int width, int height, String format, String type) throws IOException {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.setColor(Color.LIGHT_GRAY);
		for (int x = 0; x < width; x += 20) {
			g.drawLine(x, 0, x, height);
		}
		for (int y = 0; y < height; y += 20) {
			g.drawLine(0, y, width, y);
		}
		g.setColor(Color.BLUE);
		g.drawRect(0, 0, width - 1, height - 1);
		g.dispose();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(img, format, bytes);
		return new Response(200, "OK", type, bytes.toByteArray());
	}

	static Request read(InputStream in) throws IOException {
		String line = line(in);
		if (line == null || line.isEmpty()) {
			return null;
		}
		Request req = new Request();
		String[] first = line.split(" ");
		req.method = first[0];
		req.target = first[1];
		int q = req.target.indexOf('?');
		req.path = q < 0 ? req.target : req.target.substring(0, q);
		req.query = q < 0 ? "" : req.target.substring(q + 1);
		while (!(line = line(in)).isEmpty()) {
			int colon = line.indexOf(':');
			req.headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
		}
		// No interim 100 Continue is ever written, so a client that sends Expect: 100-continue
		// gets no answer to it and must send the body unprompted, whereas an HTTP/1.1 server
		// answers that expectation before it reads the body.
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (req.header("transfer-encoding").equalsIgnoreCase("chunked")) {
			int size;
			while ((size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0) {
				body.write(in.readNBytes(size));
				line(in);
			}
			while (!line(in).isEmpty()) {
			}
		} else if (!req.header("content-length").isEmpty()) {
			body.write(in.readNBytes(Integer.parseInt(req.header("content-length"))));
		}
		req.body = body.toByteArray();
		return req;
	}

	static String line(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != '\n') {
			if (c < 0) {
				return bytes.size() == 0 ? null : bytes.toString(StandardCharsets.ISO_8859_1);
			}
			if (c != '\r') {
				bytes.write(c);
			}
		}
		return bytes.toString(StandardCharsets.ISO_8859_1);
	}

	static void write(OutputStream out, Response res, boolean close) throws IOException {
		StringBuilder head = new StringBuilder("HTTP/1.1 " + res.status + " " + res.reason + "\r\n");
		res.headers.put("Content-Length", String.valueOf(res.body.length));
		res.headers.put("Connection", close ? "close" : "keep-alive");
		for (Map.Entry<String, String> h : res.headers.entrySet()) {
			head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
		}
		out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
		// The body is written for every method, HEAD included, whereas an HTTP server answers HEAD
		// with the headers alone.
		out.write(res.body);
		out.flush();
	}

	static String param(String query, String name) {
		for (String pair : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String md5(String s) throws Exception {
		return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.ISO_8859_1)));
	}

	static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	static int readInt(byte[] b, int at) {
		return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
	}

	static void writeInt(byte[] b, int at, int value) {
		for (int i = 0; i < 4; i++) {
			b[at + i] = (byte) (value >>> (8 * i));
		}
	}
}
