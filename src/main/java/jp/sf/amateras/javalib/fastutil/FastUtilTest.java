/*
 * JUnit tests of fastutil's primitive int collections: an array list of 1000 ints, an
 * int-to-boolean map, and a big list indexed by long. Values are read with primitive accessors
 * such as getInt and nextInt, so no boxing into Integer takes place.
 */
package jp.sf.amateras.javalib.fastutil;

import it.unimi.dsi.fastutil.ints.Int2BooleanArrayMap;
import it.unimi.dsi.fastutil.ints.Int2BooleanMap;
import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntBigArrayBigList;
import it.unimi.dsi.fastutil.ints.IntBigList;
import it.unimi.dsi.fastutil.ints.IntListIterator;

import junit.framework.Assert;

import org.junit.Test;

public class FastUtilTest {

	@Test
	public void testList(){
		// IntList
		// IntListでは要素数が2^31-1以内に収まらなければいけない
		IntArrayList list = new IntArrayList();
		// Fills the values 0 to 999, so index 0 holds 0 and the copied array has length 1000.
		for(int i=0; i<1000; i++){
			list.add(i);
		}
		
		// プリミティブ型で取得する場合はgetInt(index)を使う
		int value = list.getInt(0);
		Assert.assertEquals(0, value);
		
		// int配列に変換
		int[] values = list.toIntArray();
		Assert.assertEquals(1000, values.length);
		
		// FastUtilではIntListIteratorを返却する。
		IntListIterator i = list.iterator();
		while(i.hasNext()){
			System.out.println(i.nextInt());
		}
	}

	@Test
	public void testMap(){
		// intキーとboolean値のMap
		Int2BooleanMap map = new Int2BooleanArrayMap();
		map.put(1, true);
		map.put(2, false);
		
		// get returns a primitive boolean, so a missing key gives the map's default return value
		// instead of null.
		boolean value1 = map.get(1);
		boolean value2 = map.get(2);
		
		Assert.assertTrue(value1);
		Assert.assertFalse(value2);
	}
	
	@Test
	public void testBigList(){
		// BigArrayリスト
		// インデックスにlongを使うため、2^31-1を超える要素数を扱える
		IntBigList list = new IntBigArrayBigList();
		list.add(0);
		list.add(1);
		list.add(2);
		
		
		// size64 returns the size as a long to match the long index taken by getInt; with three
		// elements the loop prints 0, 1 and 2.
		long size = list.size64();
		for(long index=0; index<size; index++){
			int value = list.getInt(index);
			System.out.println(value);
		}
	}
}
