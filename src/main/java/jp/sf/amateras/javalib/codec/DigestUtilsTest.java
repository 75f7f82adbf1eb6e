/*
 * Checks that the commons-codec MD5 and SHA helpers turn the UTF-8 bytes of a fixed Japanese
 * string into the expected lowercase hex digests.
 */
package jp.sf.amateras.javalib.codec;

import junit.framework.Assert;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;

/**
 * Digest関連のテストです。
 */
public class DigestUtilsTest {

    @Test
    public void testMD5() throws Exception {
        byte[] data = "テスト".getBytes("UTF-8");

        // The hex form has two characters per byte, so the 16-byte MD5 digest gives the
        // 32-character expected value.
        String md5Hex = DigestUtils.md5Hex(data);
        Assert.assertEquals("b0f1c5a480f416234a803b35d9932c57", md5Hex);
    }

    @Test
    public void testSHA() throws Exception {
        byte[] data = "テスト".getBytes("UTF-8");

        // shaHex uses SHA-1, whose 20-byte digest gives the 40 hex characters compared below.
        String shaHex = DigestUtils.shaHex(data);
        Assert.assertEquals("63b560db8849e08797624b58335240e0d06282bd", shaHex);
    }
}
