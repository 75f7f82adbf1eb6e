/*
 * Runs each JFreeChart sample's main and reads back the frame it shows, checking the frame title
 * and the chart title together as one string. The line chart sample is expected to carry the same
 * titles as the stacked bar sample.
 */
package jp.sf.amateras.javalib.jfreechart;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;

import javax.swing.JFrame;

import jp.sf.amateras.javalib.Samples;

import org.jfree.chart.ChartPanel;
import org.junit.Test;

/** Under Xvfb (DISPLAY :99): each sample shows a frame holding its chart panel. */
public class ChartSamplesTest {

	@Test
	public void barChart() throws Exception {
		assertEquals("棒グラフ: 地域別売上高", shown(() -> BarChartSample.main(new String[0])));
	}

	@Test
	public void lineChart() throws Exception {
		assertEquals("積上げ棒グラフ: スマートフォンのシェア推移", shown(() -> LineChartSample.main(new String[0])));
	}

	@Test
	public void pieChart() throws Exception {
		assertEquals("円グラフ: スマートフォンのシェア（2010年度）", shown(() -> PieChartSample.main(new String[0])));
	}

	@Test
	public void stackedBarChart() throws Exception {
		assertEquals("積上げ棒グラフ: スマートフォンのシェア推移", shown(() -> StackedBarChartSample.main(new String[0])));
	}

	/** Runs main, then gives the showing chart frame's title and its chart's title, and disposes the frame. */
	private static String shown(Samples.Body main) throws Exception {
		main.run();
		for (Frame frame : Frame.getFrames()) {
			// Takes the first showing frame whose first content component is a ChartPanel.
			if (frame.isShowing() && ((JFrame) frame).getContentPane().getComponent(0) instanceof ChartPanel) {
				// Disposing makes isShowing false, so a later test cannot pick this frame; the
				// panel and its chart can still be read afterwards.
				frame.dispose();
				ChartPanel panel = (ChartPanel) ((JFrame) frame).getContentPane().getComponent(0);
				return frame.getTitle() + ": " + panel.getChart().getTitle().getText();
			}
		}
		// Returned instead of failing, so the equality assertion reports that no chart frame
		// appeared.
		return "no frame shown";
	}
}
