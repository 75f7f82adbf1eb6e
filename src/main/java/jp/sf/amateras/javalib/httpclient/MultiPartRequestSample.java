/*
 * Uploads one local file as a multipart POST with two parts, the file name as text and the file
 * bytes. It prints the response body when the server sends one, then consumes it so the stream is
 * closed.
 */
package jp.sf.amateras.javalib.httpclient;

import java.io.File;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * マルチパートリクエストを送信するサンプルです
 */
public class MultiPartRequestSample {

	public static void main(String[] args) throws Exception {
		MultiPartRequestSample sample = new MultiPartRequestSample();
		sample.send();
	}
	
	/**
	 * ファイルアップロードを実行する
	 * @throws Exception 
	 */
	public void send() throws Exception {
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost("http://myserver.example/hoge");
		
		File upfile = new File("D:\\javalib\\test.jpg");
		// BROWSER_COMPATIBLE writes only Content-Disposition and Content-Type part headers, as a
		// browser form does. The null boundary lets the entity generate one, and UTF-8 is the
		// charset used for text in part headers such as the file name.
		MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, null, Charset.forName("UTF-8"));
		entity.addPart("file_name", new StringBody(upfile.getName()));
		// FileBody reads the file only when the request body is written, so a missing file fails
		// inside execute rather than at this line.
		entity.addPart("file_contents", new FileBody(upfile));
		
		httpPost.setEntity(entity);
		
		HttpResponse response = client.execute(httpPost);
		
		if(response.getEntity() != null){
			System.out.println(EntityUtils.toString(response.getEntity()));
		}
		EntityUtils.consume(response.getEntity());
		
	}
}
