/*
 * Sends one GET with connection-level parameters set on the client, then prints the status line
 * parts, every header and the body. Protocol and I/O failures are caught and printed, so main
 * never sees them.
 */
package jp.sf.amateras.javalib.httpclient;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

/**
 * コネクションに対するプロパティを設定するためのサンプル
 */
public class ConnectionParameterSample {

    public static void main(String[] args) throws Exception {
        ConnectionParameterSample sample = new ConnectionParameterSample();
        sample.connectionTest();
    }
    
    /**
     * リクエストを発行します
     */
    public void connectionTest() {
        
        HttpClient client = new DefaultHttpClient();
        // The timeout is in milliseconds, so a value of 1 allows one millisecond for the TCP
        // connect, and a connect that takes longer ends in the IOException handler below.
        client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 1);
        // Turning off the stale check skips testing a pooled connection before reuse; TCP_NODELAY
        // disables Nagle's algorithm so small writes are sent at once.
        client.getParams().setParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false);
        client.getParams().setParameter(CoreConnectionPNames.TCP_NODELAY, true);
        HttpGet httpget = new HttpGet("http://www.google.co.jp/");
        HttpResponse res = null;
        try {
            res = client.execute(httpget);
            System.out.println(res.getProtocolVersion()); // プロトコルバーション
            System.out.println(res.getStatusLine().getStatusCode()); // レスポンスコード
            System.out.println(res.getStatusLine().getReasonPhrase()); // 付加メッセージ
            System.out.println(res.getStatusLine().toString()); // ステータス行全体

            for(Header header : res.getAllHeaders()){
                System.out.println(header.getName() + ": " + header.getValue());
            }

            // A response can arrive without an entity, such as a 204, so the body is printed only
            // when one is present.
            if(res.getEntity() != null){
                System.out.println(EntityUtils.toString(res.getEntity()));
            }
            // Called after toString so the content stream is fully read and closed and the
            // connection can be released.
            EntityUtils.consume(res.getEntity());

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
