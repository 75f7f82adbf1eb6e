/*
 * Checks that ArrayListMultimap keeps several values under one key: each put appends to that key's
 * list, in insertion order.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

import junit.framework.Assert;

import org.junit.Test;

public class MultimapTest {

    // Multimapは同じキーに複数の要素を持てるMap
    @Test
    public void testMultimap(){
        Multimap<String, String> multiMap = ArrayListMultimap.create();

        multiMap.put("KEY", "A");
        multiMap.put("KEY", "B");
        multiMap.put("KEY", "C");

        // size counts key-value pairs, not distinct keys, so three puts on one key give 3.
        Assert.assertEquals(3, multiMap.size());

        // "KEY"で検索するとListが返ってくる。
        // つまりキーが等しい複数の要素を保持しているのがわかる。
        Collection<String> collection = multiMap.get("KEY");

        Assert.assertEquals(3, collection.size());

        String[] array = collection.toArray(new String[collection.size()]);
        // The list holds the values in put order, A, B, C.
        Assert.assertEquals("A", array[0]);
        Assert.assertEquals("B", array[1]);
        Assert.assertEquals("C", array[2]);
    }

}
