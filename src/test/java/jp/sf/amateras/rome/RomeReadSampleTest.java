package jp.sf.amateras.rome;

import static org.junit.Assert.assertTrue;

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
}
