/*
 * Checks QR codes made by the QRCode library by decoding them with ZXing: the image the sample
 * writes, and a minimum-version code at each error-correction indicator. Decoding recovers both
 * the text and the level, so the test checks what the symbol holds, not its pixels.
 */
package jp.sf.amateras.javalib.qrcode;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import jp.sf.amateras.javalib.Samples;

import org.junit.Test;

import com.d_project.qrcode.QRCode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeSampleTest {

	@Test
	public void writesQRCode() throws Exception {
		File file = new File("qrcode.png");
		file.delete();
		Samples.run(() -> QRCodeSample.main(new String[0]));
		Result result = decode(ImageIO.read(file));
		assertEquals("http://blog.example/", result.getText());
		assertEquals("H", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
	}

	/**
	 * The level indicators L 1, M 0, Q 3, H 2, and the smallest version for 20 bytes at each:
	 * version 2 (25 modules) holds 32, 26, 20 and 14 bytes at L, M, Q, H; version 3 (29) 24 at H.
	 */
	@Test
	public void levelsAndMinimumVersion() throws Exception {
		String[] levels = { "M", "L", "H", "Q" };
		int[] modules = { 25, 25, 29, 25 };
		for (int indicator = 0; indicator < 4; indicator++) {
			BufferedImage image = QRCode.getMinimumQRCode("http://blog.example/", indicator).createImage(3, 12);
			// createImage(3, 12) draws 3 pixels per module plus a 12-pixel margin on each side, so
			// version 2 gives 25 * 3 + 24 = 99 pixels and version 3 gives 111.
			assertEquals(modules[indicator] * 3 + 24, image.getWidth());
			Result result = decode(image);
			assertEquals("http://blog.example/", result.getText());
			assertEquals(levels[indicator], result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
		}
	}

	private static Result decode(BufferedImage image) throws Exception {
		// PURE_BARCODE tells the reader that the image is an unrotated code with a quiet zone and
		// nothing else, which holds for these generated images.
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
				Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
	}
}
