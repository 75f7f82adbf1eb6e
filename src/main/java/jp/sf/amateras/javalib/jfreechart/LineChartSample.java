/*
 * Draws smartphone share over three fiscal years as a line chart, one line per platform, in a
 * Swing window. Values added under the same series key join into one line, and the columns become
 * x-axis points in the order first added (2008, 2009, 2010).
 */
package jp.sf.amateras.javalib.jfreechart;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class LineChartSample {

	public static void main(String[] args) {
		// The theme is set before createLineChart so that the new chart picks it up.
		ChartFactory.setChartTheme(StandardChartTheme.createLegacyTheme());

		//データセットの作成
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		dataset.addValue(59.1, "Windows Mobile", "2008年度");
		// The explicit 0.0 makes Android's line start on the axis at 2008 rather than at its 2009
		// point.
		dataset.addValue(0.0, "Android", "2008年度");
		dataset.addValue(18.2, "iPhone", "2008年度");
		dataset.addValue(36.4, "Windows Mobile", "2009年度");
		dataset.addValue(10.6, "Android", "2009年度");
		dataset.addValue(46.4, "iPhone", "2009年度");
		dataset.addValue(42.3, "Windows Mobile", "2010年度");
		dataset.addValue(20.2, "Android", "2010年度");
		dataset.addValue(32.3, "iPhone", "2010年度");

		//グラフの作成
		JFreeChart chart = ChartFactory.createLineChart("スマートフォンのシェア推移",
				"年度", "シェア", dataset, PlotOrientation.VERTICAL, true, false, false);

		//コンポーネントに貼り付け
		JFrame frame = new JFrame("積上げ棒グラフ");
		frame.add(new ChartPanel(chart));
		// Closing the window exits the JVM, and pack fits the frame to the chart panel.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

}
