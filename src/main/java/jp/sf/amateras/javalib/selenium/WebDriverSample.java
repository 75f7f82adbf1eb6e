/*
 * Runs three independent HtmlUnitDriver demos in turn: a search-form submission, history
 * navigation, and element lookup and input on a form. Each method creates its own headless driver
 * and calls quit at its end, so nothing is shared between them.
 */
package jp.sf.amateras.javalib.selenium;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.support.ui.Select;

/**
 * WebDriverのサンプル
 */
public class WebDriverSample {

	public static void main(String[] args) {
		WebDriverSample example = new WebDriverSample();
		example.basicSample();
		example.navigation();
		example.accessElements();
	}

	public void basicSample(){
		// 「HtmlUnitDriver」のインスタンス作成
		WebDriver driver = new HtmlUnitDriver();

		// ブラウザの実行
		driver.get("http://www.google.com");

		// 検索フィールド「q」を探す
		WebElement element = driver.findElement(By.name("q"));

		// 「Test」という検索語を入力し、submitメソッドを呼んで送信
		element.sendKeys("Test");
		// submit sends the form that contains the field, so the title printed next is that of the
		// result page.
		element.submit();

		// 出力
		System.out.println("Page title is: " + driver.getTitle());
		driver.quit();
	}

	public void navigation(){
		// Both loads below open the same address, so back and forward move between two history
		// entries for the same page.
		WebDriver driver = new HtmlUnitDriver();

		// HTTP GETでhttp://www.google.comにアクセス
		driver.get("http://www.google.com");

		// 上記と同じ
		driver.navigate().to("http://www.google.com");

		// 「戻る」
		driver.navigate().back();

		// 「進む」
		driver.navigate().forward();

		// 「リロード」
		driver.navigate().refresh();
		driver.quit();
	}

	public void accessElements(){
		WebDriver driver = new HtmlUnitDriver();

		// ページを開く
		driver.get("http://xxx.xxx.xxx");

		// userId入力エリア取得
		WebElement element = driver.findElement(By.id("userId"));

		// 値の入力
		element.sendKeys("0001");

		// 値のクリア
		element.clear();

		// ボタン取得＆クリック
		WebElement button = driver.findElement(By.name("brnOK"));
		button.click();

		// もう一度別の取得方法でuserIdを取得
		driver.findElement(By.xpath("//input[@id='userId']"));

		// ドロップダウンリストを選択
		WebElement pref = driver.findElement(By.id("pref"));
		// Select wraps the element found by id, which has to be a select list; selectByVisibleText
		// picks the option whose shown text matches.
		Select select = new Select(pref);
		select.selectByVisibleText("沖縄");
		driver.quit();
	}

}
