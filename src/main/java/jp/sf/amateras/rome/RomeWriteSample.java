/*
 * Builds a one-entry feed in memory with ROME and prints it as Atom 1.0 XML on standard output;
 * nothing is written to a file.
 */
package jp.sf.amateras.rome;

import com.sun.syndication.feed.synd.SyndContent;
import com.sun.syndication.feed.synd.SyndContentImpl;
import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndEntryImpl;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.feed.synd.SyndFeedImpl;
import com.sun.syndication.io.FeedException;
import com.sun.syndication.io.SyndFeedOutput;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RomeでRSS出力するサンプル
 *
 */
public class RomeWriteSample {

	public static void main(String[] args) throws IllegalArgumentException, MalformedURLException, IOException, FeedException{

		// SyndContentを生成
		SyndContent content = new SyndContentImpl();
		content.setValue("環境業務・お役立ちサイト「日刊おしえて！アミタさん」（運営：アミタエコブレーン）にて、出版社としての");
		
		// SyndEntryを生成
		SyndEntry entry = new SyndEntryImpl();
		entry.setTitle("弊社のエコプロジェクトを紹介していただきました！");
		// The publish date is the moment the program runs, so the printed timestamp changes on
		// every run.
		entry.setPublishedDate(Calendar.getInstance().getTime());
		entry.setDescription(content);

		// SyndEntryをListに格納
		List<SyndEntry> entryList = new ArrayList<SyndEntry>();		
		entryList.add(entry);
		
		// SyndFeedを生成
		SyndFeed feed = new SyndFeedImpl();
		feed.setLink("http://www.sample-publisher.example/");
		feed.setTitle("株式会社サンプル出版 新着情報");
		// The feed type selects the format outputString serializes to, so the same SyndFeed can be
		// written as another RSS or Atom type by changing only this string.
		feed.setFeedType("atom_1.0");
		feed.setEntries(entryList);
		
		// SyndFeedOutputを生成
		SyndFeedOutput output = new SyndFeedOutput();
		String out = output.outputString(feed);
	
		System.out.println(out);
	}
}
