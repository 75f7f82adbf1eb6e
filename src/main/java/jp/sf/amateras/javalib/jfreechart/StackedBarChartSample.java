/*
 * Shows smartphone share over three fiscal years as stacked bars in a Swing window. Each year
 * forms one bar, with the five platforms stacked in the order they were added. A zero value, such
 * as Symbian in 2009 and 2010, draws no segment for that year.
 */
package jp.sf.amateras.javalib.jfreechart;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class StackedBarChartSample {

	public static void main(String[] args) {
		ChartFactory.setChartTheme(StandardChartTheme.createLegacyTheme());
		//データセットの作成
		DefaultCategoryDataset data = new DefaultCategoryDataset();
		// Each year's five values sum to 100.1, 100.0 and 99.4, so the bar tops sit near 100
		// rather than exactly on it.
		data.addValue(59.1, "Windows Mobile", "2008年度");
		data.addValue(0.0, "Android", "2008年度");
		data.addValue(10.9, "Symbian", "2008年度");
		data.addValue(11.9, "BlackBerry", "2008年度");
		data.addValue(18.2, "iPhone", "2008年度");
		data.addValue(36.4, "Windows Mobile", "2009年度");
		data.addValue(10.6, "Android", "2009年度");
		data.addValue(0.0, "Symbian", "2009年度");
		data.addValue(6.6, "BlackBerry", "2009年度");
		data.addValue(46.4, "iPhone", "2009年度");
		data.addValue(42.3, "Windows Mobile", "2010年度");
		data.addValue(20.2, "Android", "2010年度");
		data.addValue(0.0, "Symbian", "2010年度");
		data.addValue(4.6, "BlackBerry", "2010年度");
		data.addValue(32.3, "iPhone", "2010年度");

		//グラフの作成
		JFreeChart chart = ChartFactory.createStackedBarChart("スマートフォンのシェア推移",
				"年度", "シェア", data, PlotOrientation.VERTICAL, true, false, false);

		//コンポーネントに貼り付け
		JFrame frame = new JFrame("積上げ棒グラフ");
		frame.add(new ChartPanel(chart));
		// Closing the window exits the JVM, and pack sizes the frame to the chart panel's
		// preferred size.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

}
