/*
 * Checks that a HashMultiset counts repeated adds of the same element: size counts every
 * occurrence, and count reports the total for one element.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import junit.framework.Assert;

import org.junit.Test;

public class MultisetTest {

    // Multisetはオブジェクトがいくつ格納されているか管理できるコレクション
    @Test
    public void testMultiset(){
        Multiset<String> multiSet = HashMultiset.create();

        multiSet.add("A");
        multiSet.add("A");
        multiSet.add("B");

        // Two adds of A and one of B give a size of 3, though only two distinct elements exist.
        Assert.assertEquals(3, multiSet.size());

        String[] array = multiSet.toArray(new String[multiSet.size()]);
        Assert.assertEquals("A", array[0]);
        Assert.assertEquals("A", array[1]);
        Assert.assertEquals("B", array[2]);

        Assert.assertEquals(2, multiSet.count("A"));
        Assert.assertEquals(1, multiSet.count("B"));
    }

}
