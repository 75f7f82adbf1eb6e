/*
 * Checks that a HashBiMap answers lookups both ways: get maps a key to its value, and inverse()
 * maps that value back to its key.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import junit.framework.Assert;

import org.junit.Test;

public class BiMapTest {

    // BiMapは両方向から検索できるMap
    @Test
    public void testBiMap(){
        BiMap<String, String> biMap = HashBiMap.create();

        biMap.put("KEY", "VALUE");
        Assert.assertEquals("VALUE", biMap.get("KEY"));
        Assert.assertEquals("KEY", biMap.inverse().get("VALUE"));
    }

}
