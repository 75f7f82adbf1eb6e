/*
 * Checks that Lists.newArrayList builds a list straight from its varargs, keeping the argument
 * order so that each index holds the matching string.
 */
package jp.sf.amateras.javalib.google;

import com.google.common.collect.Lists;

import java.util.List;

import junit.framework.Assert;

import org.junit.Test;

public class ListsTest {

    // List生成を簡単に行う
    @Test
    public void testCreate(){
        List<String> list = Lists.newArrayList("Commons Lang", "Commons IO", "Google Collection Library");

        Assert.assertEquals(3, list.size());
        Assert.assertEquals("Commons Lang", list.get(0));
        Assert.assertEquals("Commons IO", list.get(1));
        Assert.assertEquals("Google Collection Library", list.get(2));
    }

}
