/*
 * Stand-in for the QR code library com.d_project.qrcode, which no registry serves: the members
 * the samples call. ZXing encodes the symbol.
 */
package com.d_project.qrcode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

public class QRCode {

	private final ByteMatrix modules;

	private QRCode(ByteMatrix modules) {
		this.modules = modules;
	}

	/**
	 * The QR code of the smallest version that holds data at errorCorrectLevel, given as the QR
	 * standard's level indicator: L 1, M 0, Q 3, H 2.
	 */
	public static QRCode getMinimumQRCode(String data, int errorCorrectLevel) throws WriterException {
		return new QRCode(Encoder.encode(data, ErrorCorrectionLevel.forBits(errorCorrectLevel)).getMatrix());
	}

	/** Black modules of cellSize pixels on white, with margin pixels of white around them. */
	public BufferedImage createImage(int cellSize, int margin) {
		int size = modules.getWidth() * cellSize + margin * 2;
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, size, size);
		g.setColor(Color.BLACK);
		for (int y = 0; y < modules.getHeight(); y++) {
			for (int x = 0; x < modules.getWidth(); x++) {
				if (modules.get(x, y) == 1) {
					g.fillRect(margin + x * cellSize, margin + y * cellSize, cellSize, cellSize);
				}
			}
		}
		g.dispose();
		return image;
	}
}
