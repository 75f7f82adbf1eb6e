/*
 * Shows 2010 smartphone share as a pie chart labelled with names and percentages, with the iPhone
 * slice pulled out.
 */
package jp.sf.amateras.javalib.jfreechart;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;

public class PieChartSample {

	public static void main(String[] args) throws Exception {
		ChartFactory.setChartTheme(StandardChartTheme.createLegacyTheme());
		//データセットの作成
		DefaultPieDataset data = new DefaultPieDataset();
		data.setValue("iPhone", 32.3);
		data.setValue("Andrid", 20.2);
		data.setValue("BlackBerry", 4.6);
		data.setValue("Windows Mobile", 42.3);

		//グラフの作成
		JFreeChart chart = ChartFactory.createPieChart("スマートフォンのシェア（2010年度）", data, true, false, false);

		// createPieChart builds a PiePlot, so the cast holds. In the label format, {0} is the key
		// and {2} the share of the total; for example, 32.3 out of 99.4 shows about 32%.
		PiePlot plot = (PiePlot) chart.getPlot();
		plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}: {2}"));
		// Offsets the slice by 10% of the radius; the key must exactly match the one given to
		// setValue.
		plot.setExplodePercent("iPhone", 0.1);	//切り出すセット

		//コンポーネントに貼り付け
		JFrame frame = new JFrame("円グラフ");
		frame.add(new ChartPanel(chart));
		// Closing the window ends the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}

}
