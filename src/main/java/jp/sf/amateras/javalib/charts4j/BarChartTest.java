/*
 * Builds bar charts with charts4j and checks the exact chart URLs they produce. Any change in
 * data, size, colors, labels or the library's encoding shows up as a failed string comparison.
 * Each test checks both the plain URL and the HTML form.
 */
package jp.sf.amateras.javalib.charts4j;

import com.googlecode.charts4j.AxisLabelsFactory;
import com.googlecode.charts4j.BarChart;
import com.googlecode.charts4j.BarChartPlot;
import com.googlecode.charts4j.Color;
import com.googlecode.charts4j.Data;
import com.googlecode.charts4j.GCharts;
import com.googlecode.charts4j.Plots;

import junit.framework.Assert;

import org.junit.Test;

public class BarChartTest {

	/**
	 * 4項目のデータ値を単一系列の縦棒グラフに
	 */
	@Test
	public void testBarChart1() {
		// 棒グラフデータ
		BarChartPlot dataPlot = Plots.newBarChartPlot(Data.newData(25, 43, 12, 30));

		// データを元に縦棒グラフオブジェクトを生成
		BarChart chart = GCharts.newBarChart(dataPlot);

		// setSize is never called, so the URL carries the default chs=200x125 and the default chbh
		// bar spacing. The data follows chd=e: in extended encoding.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=bvg&chs=200x125&chbh=23,4,8&chd=e:QAbhHrTN",
				chart.toURLString());
		// The HTML form differs only in escaping each & as &amp;.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=bvg&amp;chs=200x125&amp;chbh=23,4,8&amp;chd=e:QAbhHrTN",
				chart.toURLForHTML());
	}

	/**
	 * 複数系列の縦棒グラフ
	 */
	@Test
	public void testBarChart2() {
		// 棒グラフデータ
		BarChartPlot dataPlot1 = Plots.newBarChartPlot(Data.newData(20, 100, 10, 30),
				Color.BLUE);
		// The order of the plots fixes the order of the data series in chd and of the colors in
		// chco: BLUE then RED gives 0000FF,FF0000.
		BarChartPlot dataPlot2 = Plots.newBarChartPlot(Data.newData(50, 80, 30, 80),
				Color.RED);

		// データを元に縦棒グラフオブジェクトを生成
		BarChart chart = GCharts.newBarChart(dataPlot1, dataPlot2);

		// グラフ全体にタイトルを設定
		chart.setTitle("棒グラフのサンプル");

		// グラフの大きさを設定
		chart.setSize(400, 200);

		// 棒の幅を設定
		chart.setBarWidth(40);

		// グリッド線を表示する
		chart.setGrid(10, 10, 2, 2);

		// x軸とy軸にラベルを表示
		chart.addXAxisLabels(AxisLabelsFactory.newAxisLabels("A", "B", "C", "D"));
		// The y labels are added after the x labels, yet the URL lists the axes as chxt=y,x. So in
		// chxl the y labels are axis 0 and the x labels are axis 1.
		chart.addYAxisLabels(AxisLabelsFactory.newAxisLabels("0", "50", "100"));

		// The size, bar width 40 and grid show up as chs=400x200, chbh=40,4,8 and
		// chg=10.0,10.0,2,2, and the title is carried percent-encoded in chtt.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=bvg&chxt=y,x&chs=400x200&chbh=40,4,8&chg=10.0,10.0,2,2&chco=0000FF,FF0000&chd=e:Mz..GaTN,gAzMTNzM&chxl=0:|0|50|100|1:|A|B|C|D&chtt=%E6%A3%92%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLString());
		// Apart from each & written as &amp;, it matches the plain URL above.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=bvg&amp;chxt=y,x&amp;chs=400x200&amp;chbh=40,4,8&amp;chg=10.0,10.0,2,2&amp;chco=0000FF,FF0000&amp;chd=e:Mz..GaTN,gAzMTNzM&amp;chxl=0:|0|50|100|1:|A|B|C|D&amp;chtt=%E6%A3%92%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLForHTML());
	}

}
