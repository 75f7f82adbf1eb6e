/*
 * Checks that the ROME reading sample prints the feed title and its entries, and that a feed it
 * cannot reach ends in an IOException thrown to the caller.
 */
package jp.sf.amateras.rome;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.ServerSocket;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

public class RomeReadSampleTest {

	@Test
	public void printsFeedFromStandInHost() throws Exception {
		String out = Samples.run(() -> RomeReadSample.main(new String[0])).out;
		assertTrue(out, out.startsWith("サンプル出版 新着情報"));
		assertTrue(out, out.contains("■年末年始の営業について\n2010年12月"));
		// 50文字で切り詰める
		assertTrue(out, out.contains("\n定番のオープンソースライブラリを、すぐに試せる小さなサンプルとともに一冊にまとめました。ファイル操作...\n"));
	}

	@Test
	public void reportsUnreachableFeed() throws Exception {
		// the feed goes through a proxy port that nothing listens on
		int port;
		// Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
		// a proxy at that port refuses connections.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		try {
			RomeReadSample.main(new String[0]);
			fail("no failure reported");
		} catch (IOException e) {
			// 接続できないことが呼び出し元に伝わる
		} finally {
			// Clearing the proxy properties keeps them from routing later tests.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
