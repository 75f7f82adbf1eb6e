/*
 * Shows a 3D vertical bar chart of sales by region for three fiscal years in a Swing window. Each
 * addValue(value, row, column) call places one region (series) in one year (category), which gives
 * three bars per year. The legend is on, while tooltips and URLs are off.
 */
package jp.sf.amateras.javalib.jfreechart;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class BarChartSample
{

	public static void main(String[] args) {
		// The theme must be set before the chart is built, because ChartFactory applies the
		// current theme to each chart it creates.
		ChartFactory.setChartTheme(StandardChartTheme.createLegacyTheme());
		//データセットの作成
		DefaultCategoryDataset data = new DefaultCategoryDataset();
		// Series and category keys must match exactly across calls to land in the same series or
		// year.
		data.addValue(11907, "アメリカ", "2007年度");
		data.addValue( 5469, "ヨーロッパ", "2007年度");
		data.addValue( 1084, "日本", "2007年度");
		data.addValue(16447, "アメリカ", "2008年度");
		data.addValue( 9233, "ヨーロッパ", "2008年度");
		data.addValue( 1728, "日本", "2008年度");
		data.addValue(18887, "アメリカ", "2009年度");
		data.addValue(11810, "ヨーロッパ", "2009年度");
		data.addValue( 2279, "日本", "2009年度");

		//グラフの作成
		JFreeChart chart = ChartFactory.createBarChart3D("地域別売上高", "年度", "売上高", data,
				PlotOrientation.VERTICAL, true, false, false);

		JFrame frame = new JFrame("棒グラフ");
		frame.add(new ChartPanel(chart));
		// EXIT_ON_CLOSE ends the JVM when the window closes, and pack sizes the frame to
		// ChartPanel's preferred size.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

}
