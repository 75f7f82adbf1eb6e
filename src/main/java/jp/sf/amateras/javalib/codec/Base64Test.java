/*
 * Round-trips a Japanese greeting through commons-codec Base64: one test encodes the greeting's
 * UTF-8 bytes and compares the resulting text, and the other decodes that same text and checks
 * that the greeting comes back.
 */
package jp.sf.amateras.javalib.codec;

import junit.framework.Assert;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

/**
 * Base64のテストです。
 */
public class Base64Test {

    @Test
    public void testBase64Encode() throws Exception {
        Base64 base64 = new Base64();
        byte[] data = "こんにちは！".getBytes("UTF-8");

        String encoded = base64.encodeToString(data);
        // trim() drops any trailing line separator the encoder may append, so only the encoded
        // characters are compared.
        Assert.assertEquals("44GT44KT44Gr44Gh44Gv77yB", encoded.trim());
        System.out.println(encoded);
    }

    @Test
    public void testBase64Decode() throws Exception {
        Base64 base64 = new Base64();

        byte[] data = base64.decode("44GT44KT44Gr44Gh44Gv77yB");
        Assert.assertEquals("こんにちは！", new String(data, "UTF-8"));
    }
}
