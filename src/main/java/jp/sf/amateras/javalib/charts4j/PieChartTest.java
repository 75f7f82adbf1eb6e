/*
 * Builds a four-slice charts4j pie chart with a title and size, prints its URL, and checks the
 * plain and HTML-escaped forms against fixed strings.
 */
package jp.sf.amateras.javalib.charts4j;

import com.googlecode.charts4j.Color;
import com.googlecode.charts4j.GCharts;
import com.googlecode.charts4j.PieChart;
import com.googlecode.charts4j.Slice;

import junit.framework.Assert;

import org.junit.Test;

public class PieChartTest {

	/**
	 * The order of the slices sets the order of their values in chd, their colors in chco and
	 * their labels in chl. The values 32, 20, 4 and 42 are passed as given.
	 */
	@Test
	public void testPieChart1(){
		// 項目ごとの色やラベルは"スライス"でまとめて設定
		Slice s1 = Slice.newSlice(32, Color.RED, "iPhone");
		Slice s2 = Slice.newSlice(20, Color.BLUE, "Android");
		Slice s3 = Slice.newSlice(4, Color.YELLOW, "BlackBerry");
		Slice s4 = Slice.newSlice(42, Color.GREEN, "Windows Mobile");

		// 4つのスライスを使って円グラフを描く
		PieChart chart = GCharts.newPieChart(s1, s2, s3, s4);

		// 円グラフにタイトルを設定
		chart.setTitle("円グラフのサンプル");

		// 円グラフの大きさを設定
		chart.setSize(400, 200);

		// Prints the URL so it can be opened by hand to see the chart.
		System.out.println(chart.toURLString());
		// The labels are joined with | in chl and the space in the fourth label is encoded as +. A
		// pie chart carries no chxt or chxl axis parameters.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=p&chs=400x200&chd=e:U5NECnbb&chco=FF0000,0000FF,FFFF00,008000&chl=iPhone|Android|BlackBerry|Windows+Mobile&chtt=%E5%86%86%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLString());
		// Same URL with each & escaped as &amp;.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=p&amp;chs=400x200&amp;chd=e:U5NECnbb&amp;chco=FF0000,0000FF,FFFF00,008000&amp;chl=iPhone|Android|BlackBerry|Windows+Mobile&amp;chtt=%E5%86%86%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLForHTML());
	}

}
