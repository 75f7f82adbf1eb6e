/*
 * Queries a WHOIS server for one domain with commons-net and prints the reply line by line. The
 * query is sent encoded as ISO-2022-JP, and the response is decoded with the same charset.
 */
package jp.sf.amateras.javalib.commonsnet;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.net.whois.WhoisClient;

/**
 * WHOISのサンプルです。
 */
public class WhoisSample {

    public static void main(String[] args) throws Exception {
        WhoisSample sample = new WhoisSample();
        sample.execute();
    }

    public void execute() throws Exception {
        // WHOIS（JPRS）に接続
        WhoisClient whoisClient = new WhoisClient();
        // DEFAULT_PORT is the standard WHOIS port, 43.
        whoisClient.connect("whois.jprs.jp", WhoisClient.DEFAULT_PORT);
        // 情報を照会（ここではGoogleのドメイン情報を照会）
        InputStream instream = whoisClient.getInputStream(false,
                "google.co.jp", "ISO-2022-JP");
        // 照会結果の読み取り（JISコードなのでISO-2022-JPを指定）
        BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "ISO-2022-JP"));
        // readLine strips line endings, so "\n" is appended after each line to keep the reply's
        // line structure in the printed text.
        StringBuffer buf = new StringBuffer();
        String str;
        while ((str = reader.readLine()) != null) {
            buf.append(str);
            buf.append("\n");
        }
        // The response has been read to the end before the stream is closed and the client
        // disconnected.
        instream.close();
        System.out.println(buf.toString());
        // 接続を閉じる
        whoisClient.disconnect();
    }

}
