/*
 * Runs four HTTP GET requests against fixed hosts and prints or discards each response body. Each
 * request uses its own DefaultHttpClient, whose credentials provider is filled before execute.
 * main calls them in order: basic, preemptive basic, digest, then NTLM. An exception from any
 * request ends main and skips the rest. With plain credentials the client answers a server
 * challenge, while the second method puts a BasicScheme into an AuthCache on the request context
 * so Basic credentials go out with the first request.
 */
package jp.sf.amateras.javalib.httpclient;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.AuthCache;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * 認証のサンプルを記述します。
 */
public class AuthSample {

	public static void main(String[] args) throws Exception {
		AuthSample sample = new AuthSample();
		sample.basicTest();
		sample.basicTest2();
		sample.digestTest();
		sample.authTest();
	}
	
	/**
	 * BASIC認証機能のテスト
	 * @throws Exception 
	 */
	public void basicTest() throws Exception {

		UsernamePasswordCredentials creds = new UsernamePasswordCredentials("user", "pass");
		// The scope binds the credentials to host localhost on port 80 only, so a challenge from
		// any other host or port gets no answer.
		AuthScope auth = new AuthScope("localhost", 80);

		DefaultHttpClient httpclient = new DefaultHttpClient();
		httpclient.getCredentialsProvider().setCredentials(auth, creds);

		HttpGet httpget = new HttpGet("http://localhost/login");

		// No context is passed, so credentials are sent only after the server answers with a 401
		// challenge, costing one extra round trip.
		HttpResponse res = httpclient.execute(httpget);
		System.out.println(EntityUtils.toString(res.getEntity()));
	}
	
	/**
	 * BASIC認証機能のテスト(再利用)
	 * @throws Exception 
	 */
	public void basicTest2() throws Exception {

		UsernamePasswordCredentials creds = new UsernamePasswordCredentials("admin", "admin");
		AuthScope auth = new AuthScope("localhost", 80);
		
		HttpHost targetHost = new HttpHost("localhost", 80, "http");
        AuthCache authCache = new BasicAuthCache();
        BasicScheme basicAuth = new BasicScheme();
        // Registering a BasicScheme for the target host in the cache makes the client send Basic
        // credentials with the first request instead of waiting for a 401.
        authCache.put(targetHost, basicAuth);

        // Add AuthCache to the execution context
        BasicHttpContext localcontext = new BasicHttpContext();
        localcontext.setAttribute(ClientContext.AUTH_CACHE, authCache);

		DefaultHttpClient httpclient = new DefaultHttpClient();
		httpclient.getCredentialsProvider().setCredentials(auth, creds);

		HttpGet httpget = new HttpGet("http://localhost/trac/mindman/login");

		// The context carrying the cache has to be passed here; without it the cached scheme is
		// never seen and the request goes through challenge-response.
		HttpResponse res = httpclient.execute(httpget, localcontext);
		System.out.println(EntityUtils.toString(res.getEntity()));
	}
	
	/**
	 * Digest認証機能のテスト
	 * @throws Exception 
	 */
	public void digestTest() throws Exception {

		UsernamePasswordCredentials creds = new UsernamePasswordCredentials("hoge", "fuga");
		AuthScope auth = new AuthScope("digest-sample.example", 80);

		DefaultHttpClient httpclient = new DefaultHttpClient();
		httpclient.getCredentialsProvider().setCredentials(auth, creds);

		// hoge/fuga
		HttpGet httpget = new HttpGet("http://digest-sample.example/net/sample/http-auth-digest/secret.html");

		HttpResponse res = httpclient.execute(httpget);
		System.out.println(EntityUtils.toString(res.getEntity()));
	}
	
	/**
     * NTLM認証を行ってHTTPリクエストを発行するプログラム
     * 
     * @throws Exception
     */
    public void authTest() throws Exception {

    	DefaultHttpClient httpclient = new DefaultHttpClient();

    	NTCredentials creds = new NTCredentials("user", "pwd", "myworkstation", "microsoft.com");
        // AuthScope.ANY offers these NT credentials to whatever host, port or realm issues a
        // challenge.
        httpclient.getCredentialsProvider().setCredentials(AuthScope.ANY, creds);

        HttpHost target = new HttpHost("hostname", 80, "http");

        HttpContext localContext = new BasicHttpContext();

        HttpGet httpget = new HttpGet("xxxxxx");

        // The target host is given separately from the request, so the request URI is resolved
        // against it.
        HttpResponse response = httpclient.execute(target, httpget, localContext);
        HttpEntity entity = response.getEntity();

        // The body is consumed rather than printed so its content stream is read to the end and
        // closed.
        EntityUtils.consume(entity);
    }
}
