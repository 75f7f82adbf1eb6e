/*
 * Starts the PDF viewer, finds its showing frame, and clicks the next and previous buttons on the
 * event thread. After each click it checks the page number that the page panel shows. The frame is
 * disposed in finally.
 */
package jp.sf.amateras.javalib.pdfrenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.sun.pdfview.PagePanel;

/** Under Xvfb (DISPLAY :99): the viewer shows page 1, and its buttons turn the pages. */
public class PDFViewerTest {

	@Test
	public void turnsPages() throws Exception {
		PDFViewer.main(new String[0]);
		// the viewer is built by a task main queued on the event thread
		SwingUtilities.invokeAndWait(() -> {});
		PDFViewer viewer = null;
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof PDFViewer && frame.isShowing()) {
				viewer = (PDFViewer) frame;
			}
		}
		try {
			Container pane = viewer.getContentPane();
			PagePanel page = (PagePanel) pane.getComponent(0);
			// Component 1 of the content pane is a container whose first two children are the
			// previous and next buttons.
			JButton prev = (JButton) ((Container) pane.getComponent(1)).getComponent(0);
			JButton next = (JButton) ((Container) pane.getComponent(1)).getComponent(1);
			assertTrue(next.getText(), next.getText().equals("次のページ") && prev.getText().equals("前のページ"));
			assertEquals(1, page.getPage().getPageNumber());
			SwingUtilities.invokeAndWait(next::doClick);
			assertEquals(2, page.getPage().getPageNumber());
			SwingUtilities.invokeAndWait(prev::doClick);
			assertEquals(1, page.getPage().getPageNumber());
		} finally {
			viewer.dispose();
		}
	}
}
