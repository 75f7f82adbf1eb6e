/*
 * Builds a charts4j radar chart from two six-value plots, with radial subject labels and numeric
 * concentric labels. It prints the HTML form and checks both URL forms against fixed strings.
 */
package jp.sf.amateras.javalib.charts4j;

import com.googlecode.charts4j.AxisLabels;
import com.googlecode.charts4j.AxisLabelsFactory;
import com.googlecode.charts4j.Color;
import com.googlecode.charts4j.Data;
import com.googlecode.charts4j.GCharts;
import com.googlecode.charts4j.Plots;
import com.googlecode.charts4j.RadarChart;
import com.googlecode.charts4j.RadarPlot;
import com.googlecode.charts4j.RadialAxisLabels;

import java.util.Arrays;

import junit.framework.Assert;

import org.junit.Test;

public class RadarChartTest {

	@Test
	public void testRadarChart(){
		// 項目数は6個だが、最初の点が自動的に輪の最後にも描かれる点に注意
		// 2個目のデータは、データ値の最初で始まるので"0～5"までの6個ではなく"1～6"までの6個のデータとなる

		// 1つ目のグループを示す網状グラフ
		RadarPlot plot1 = Plots.newRadarPlot(
				new Data(100, 100, 80, 100, 20, 100), Color.RED);

		// 2つ目のグループを示す網状グラフ
		RadarPlot plot2 = Plots.newRadarPlot(
				new Data(20, 80, 60, 100, 80, 20), Color.BLUE);

		// 網状グラフのデータを設定してレーダーチャートを生成
		RadarChart chart = GCharts.newRadarChart(plot1, plot2);

		// グラフにタイトルを設定
		chart.setTitle("レーダーチャートのサンプル");

		// グラフの大きさを指定
		chart.setSize(300, 300);

		// x軸のラベルを設定
		RadialAxisLabels xLabels = AxisLabelsFactory.newRadialAxisLabels(
				"数学", "社会", "英語", "国語", "物理");
		// The radial labels become axis 1 in chxl. There are five labels against six values per
		// plot.
		chart.addRadialAxisLabels(xLabels);

		// y軸（同心円上）のラベルを設定
		AxisLabels yLabels = AxisLabelsFactory.newNumericAxisLabels(
				Arrays.asList(0, 20, 40, 60, 80, 100));
		// Numeric labels are not sent as text. They become a range chxr=0,0.0,100.0 and positions
		// chxp=0,0,20,40,60,80,100 for axis 0, where the first 0 is the axis index.
		chart.addConcentricAxisLabels(yLabels);

		// Prints the HTML-escaped form, ready to paste into a page.
		System.out.println(chart.toURLForHTML());
		// chd holds one series per plot, separated by a comma, in plot order, with RED then BLUE
		// as FF0000,0000FF in chco. setSize(300, 300) becomes chs=300x300.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=r&chxt=y,x&chs=300x300&chxr=0,0.0,100.0&chco=FF0000,0000FF&chxp=0,0,20,40,60,80,100&chd=e:....zM..Mz..,MzzMmZ..zMMz&chxl=1:|%E6%95%B0%E5%AD%A6|%E7%A4%BE%E4%BC%9A|%E8%8B%B1%E8%AA%9E|%E5%9B%BD%E8%AA%9E|%E7%89%A9%E7%90%86&chtt=%E3%83%AC%E3%83%BC%E3%83%80%E3%83%BC%E3%83%81%E3%83%A3%E3%83%BC%E3%83%88%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLString());
		// Matches the plain URL except that each & is written as &amp;.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=r&amp;chxt=y,x&amp;chs=300x300&amp;chxr=0,0.0,100.0&amp;chco=FF0000,0000FF&amp;chxp=0,0,20,40,60,80,100&amp;chd=e:....zM..Mz..,MzzMmZ..zMMz&amp;chxl=1:|%E6%95%B0%E5%AD%A6|%E7%A4%BE%E4%BC%9A|%E8%8B%B1%E8%AA%9E|%E5%9B%BD%E8%AA%9E|%E7%89%A9%E7%90%86&amp;chtt=%E3%83%AC%E3%83%BC%E3%83%80%E3%83%BC%E3%83%81%E3%83%A3%E3%83%BC%E3%83%88%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLForHTML());
	}

}
