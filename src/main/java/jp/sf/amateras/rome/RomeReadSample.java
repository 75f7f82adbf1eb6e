/*
 * Fetches a feed from a fixed URL, parses it with ROME into a SyndFeed and prints the feed title.
 * It then prints each entry's title, publish date and shortened description. The reader is closed
 * in the finally block whether or not parsing fails.
 */
package jp.sf.amateras.rome;

import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.FeedException;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.XmlReader;

import java.io.IOException;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Iterator;

/**
 * RomeでRSSを読み込むサンプル
 */
public class RomeReadSample {

	/**
	 * 次の手順でRSSを読み込む。
	 * 
	 * 1. Readerを取得
	 * 2. SyndFeedInputを取得
	 * 3. SyndFeedInputのbuildメソッドにReaderを渡してSyndFeed作成
	 * 4. SyndFeedのgetEntriesでエントリを取得
	 * 
	 * 
	 * @param args
	 * @throws IllegalArgumentException
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws FeedException
	 */
	public static void main(String[] args) throws IllegalArgumentException, MalformedURLException, IOException, FeedException{
		// Zero-padded pattern, so month 3 and minute 7 print as 03月 and 07分.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH時mm分");
		
		SyndFeedInput input = new SyndFeedInput();
		// Declared outside the try so the finally block can see it; it stays null if opening the
		// URL fails, which is why close is guarded.
		Reader reader = null;
		try{
			// RSSのURLを作成
			URL url = new URL("http://www.sample-publisher.example/rss/index.xml");
			// 上記のurlからReaderを作成
			reader = new XmlReader(url.openStream());
			// 上記のReaderを入力してSyndFeedを作成
			SyndFeed feed = input.build(reader);
			// RSSデータを表示
			System.out.println(feed.getTitle());
			Iterator iterator = feed.getEntries().iterator();
			while(iterator.hasNext()){
				SyndEntry entry = (SyndEntry)iterator.next();
				System.out.println("===");
				System.out.println("■" + entry.getTitle());
				System.out.println(sdf.format(entry.getPublishedDate()));
				System.out.println("");
				if(entry.getDescription() != null){
					String description = entry.getDescription().getValue();
					// Cuts to at most 50 characters: a 30-character description is printed whole,
					// an 80-character one as its first 50, and both get "..." appended.
					System.out.println(description.substring(0, Math.min(50, description.length())) + "...");
				}
			}
		}catch(Exception e){
			throw e;
		}finally{
			// Readerを閉じる
			if(reader != null){
				reader.close();
			}
		}
	}
}
