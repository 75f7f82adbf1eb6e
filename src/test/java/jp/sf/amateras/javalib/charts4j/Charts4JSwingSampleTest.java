/*
 * Starts the Swing sample, finds its frame among all open frames by title, and checks that the
 * label's icon is 400 by 200 pixels; if no frame matches, the test fails.
 */
package jp.sf.amateras.javalib.charts4j;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

public class Charts4JSwingSampleTest {

	@Test
	public void showsChartImage() throws Exception {
		Charts4JSwingSample.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			if (frame.getTitle().equals("charts4jのグラフをSwingアプリに表示")) {
				Icon icon = ((JLabel) ((JFrame) frame).getContentPane().getComponent(0)).getIcon();
				// Disposed before the assertions, so the window closes even when a size check
				// fails.
				frame.dispose();
				assertEquals(400, icon.getIconWidth());
				assertEquals(200, icon.getIconHeight());
				return;
			}
		}
		throw new AssertionError("no frame");
	}
}
