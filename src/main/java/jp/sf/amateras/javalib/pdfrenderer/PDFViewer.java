/*
 * Displays a PDF in a Swing window with previous and next buttons. main memory-maps the file
 * read-only, wraps the buffer in a PDFFile and builds the viewer on the event dispatch thread. The
 * constructor lays out the page panel and the button row, then shows page 1. Each button handler
 * moves the shared pageNum counter by one and redraws that page, which keeps the counter between 1
 * and the page count.
 */
package jp.sf.amateras.javalib.pdfrenderer;

import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFPage;
import com.sun.pdfview.PagePanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * PDFをwindow上に表示し、ページ送りができるビューアーです。
 * 
 */
public class PDFViewer extends JFrame {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/** pdfファイル */
	private PDFFile pdfFile;
	
	/** PDFビュー */
	private PagePanel pdfPanel;
	
	/** 描画するページ */
	private int pageNum = 1;
	
	/**
	 * コンストラクタです。
	 *
	 * @param pdf PDF
	 */
	public PDFViewer(PDFFile pdf){
		setTitle("PDFビューア");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pdfFile = pdf;
		pdfPanel = new PagePanel();
		add(pdfPanel, BorderLayout.CENTER);
		
		JButton next = new JButton("次のページ");
		next.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showNextPage();
			}
		});
		JButton prev = new JButton("前のページ");
		prev.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showPrevPage();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(prev);
		buttons.add(next);
		add(buttons, BorderLayout.SOUTH);
		
		pack();
		setVisible(true);
		// getPage is called with page numbers starting at 1, which matches the initial pageNum
		// value.
		PDFPage firstPage = pdf.getPage(1);
		pdfPanel.showPage(firstPage);
	}
	
	/**
	 * 次ページを表示します。
	 */
	private void showNextPage(){
		// Advances only while pageNum is below the page count; with 3 pages, clicking next on page
		// 3 does nothing.
		if(pdfFile.getNumPages() > pageNum){
			pageNum++;
			PDFPage nextPage = pdfFile.getPage(pageNum);
			pdfPanel.showPage(nextPage);
		}
	}
	
	/**
	 * 前ページを表示します。
	 */
	private void showPrevPage(){
		// Stops at page 1, the lowest number ever passed to getPage here.
		if(pageNum > 1){
			pageNum--;
			PDFPage prevPage = pdfFile.getPage(pageNum);
			pdfPanel.showPage(prevPage);
		}
	}
	
	/**
	 * Main
	 * 
	 * @param args 不使用
	 * @throws Exception PDFの読み込みに失敗した場合
	 */
	public static void main(String[] args) throws Exception {
		// PDFを読み込み
		File file = new File("pdfrenderer/test.pdf");
		RandomAccessFile raf = new RandomAccessFile(file, "r");
		FileChannel channel = raf.getChannel();
		ByteBuffer buf = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
		// The mapping stays valid after the file is closed.
		raf.close();
		
		// PDFビューアーを描画
		final PDFFile pdfFile = new PDFFile(buf);
		
		// The frame is built on the event dispatch thread, and pdfFile is final so the anonymous
		// Runnable can capture it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new PDFViewer(pdfFile);
			}
		});
	}
}
