/*
 * Builds a two-line charts4j line chart with a title, size, grid and axis labels, and compares its
 * plain and HTML-escaped URLs with fixed expected strings.
 */
package jp.sf.amateras.javalib.charts4j;

import com.googlecode.charts4j.AxisLabelsFactory;
import com.googlecode.charts4j.Color;
import com.googlecode.charts4j.Data;
import com.googlecode.charts4j.GCharts;
import com.googlecode.charts4j.Line;
import com.googlecode.charts4j.LineChart;
import com.googlecode.charts4j.Plots;

import junit.framework.Assert;

import org.junit.Test;

public class LineChartTest {

	/**
	 * Each Line wraps a Data built directly from its four values. The colors RED and BLUE go into
	 * chco in plot order as FF0000,0000FF, and the two series go into chd in the same order,
	 * separated by a comma.
	 */
	@Test
	public void testLineChart(){
		// 折れ線1を生成
		Line plot1 = Plots.newLine(
				new Data(10, 50, 30, 40), Color.RED);
		// 折れ線2を生成
		Line plot2 = Plots.newLine(
				new Data(50, 30, 24, 80), Color.BLUE);

		// 折れ線グラフを生成
		LineChart chart = GCharts.newLineChart(plot1, plot2);

		// グラフにタイトルを設定
		chart.setTitle("折れ線グラフのサンプル");

		// グラフの大きさを指定
		chart.setSize(400, 200);

		// グリッド線表示
		chart.setGrid(10, 10, 2, 2);

		// x軸とy軸にラベルを設定
		chart.addXAxisLabels(AxisLabelsFactory.newAxisLabels("A", "B", "C", "D"));
		// As with the bar chart, chxt=y,x makes the y labels axis 0 and the x labels axis 1 in
		// chxl, even though x was added first.
		chart.addYAxisLabels(AxisLabelsFactory.newAxisLabels("0", "50", "100"));

		// The line chart type cht=lc has no bar-width parameter; the size and grid become
		// chs=400x200 and chg=10.0,10.0,2,2.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=lc&chxt=y,x&chs=400x200&chg=10.0,10.0,2,2&chco=FF0000,0000FF&chd=e:GagATNZm,gATNPXzM&chxl=0:|0|50|100|1:|A|B|C|D&chtt=%E6%8A%98%E3%82%8C%E7%B7%9A%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLString());
		// The only difference from the plain URL is each & escaped as &amp;.
		Assert.assertEquals(
				"http://chart.apis.google.com/chart?cht=lc&amp;chxt=y,x&amp;chs=400x200&amp;chg=10.0,10.0,2,2&amp;chco=FF0000,0000FF&amp;chd=e:GagATNZm,gATNPXzM&amp;chxl=0:|0|50|100|1:|A|B|C|D&amp;chtt=%E6%8A%98%E3%82%8C%E7%B7%9A%E3%82%B0%E3%83%A9%E3%83%95%E3%81%AE%E3%82%B5%E3%83%B3%E3%83%97%E3%83%AB",
				chart.toURLForHTML());
	}

}
