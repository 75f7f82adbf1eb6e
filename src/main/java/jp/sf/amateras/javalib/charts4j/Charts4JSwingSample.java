/*
 * Shows a charts4j bar chart in a Swing window by downloading the image for the chart's URL and
 * putting it in a label. The window is sized to fit the image and closing it ends the program.
 */
package jp.sf.amateras.javalib.charts4j;

import com.googlecode.charts4j.BarChart;
import com.googlecode.charts4j.BarChartPlot;
import com.googlecode.charts4j.Data;
import com.googlecode.charts4j.GCharts;
import com.googlecode.charts4j.Plots;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class Charts4JSwingSample {

	public static void main(String[] args) throws IOException {
		// 4項目のデータ値の縦棒グラフを生成
		BarChartPlot dataPlot = Plots.newBarChartPlot(Data.newData(40, 80, 20, 50));
		// The title, size, bar width and grid set after this still apply, because the URL is only
		// built when toURLString is called.
		BarChart chart = GCharts.newBarChart(dataPlot);

		// グラフ全体にタイトルを設定
		chart.setTitle("棒グラフのサンプル");

		// グラフの大きさを設定
		chart.setSize(400, 200);

		// 棒の幅を設定
		chart.setBarWidth(90);

		// グリッド線を表示する
		chart.setGrid(10, 10, 2, 2);

		// JFrameオブジェクトを生成
		JFrame frame = new JFrame("charts4jのグラフをSwingアプリに表示");

		// ラベルにイメージを設定して画面上に追加
		JLabel label = new JLabel(
				new ImageIcon(ImageIO.read(new URL(chart.toURLString()))));
		// The image was fetched over HTTP when the label was built, so main blocks on the network,
		// and a failed read throws IOException before any window appears.
		frame.add(label);

		// ウィンドウを閉じた時に終了するように設定
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// ウィンドウサイズをラベルが表示されるサイズに自動設定
		frame.pack();

		// 画面表示
		frame.setVisible(true);
	}

}
