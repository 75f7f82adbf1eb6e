/*
 * Generates the smallest QR code that can hold the given text, renders it to an image and writes
 * that image as a PNG to qrcode.png in the working directory.
 */
package jp.sf.amateras.javalib.qrcode;

import com.d_project.qrcode.QRCode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * QRコードを作成するサンプルです。
 *
 */
public class QRCodeSample{
    
    public static void main(String[] args) throws Exception{
        QRCode qrcode = QRCode.getMinimumQRCode("http://blog.example/", 2);
        BufferedImage image = qrcode.createImage(4, 0);
        ImageIO.write(image, "PNG", new File("qrcode.png"));
    }
}
