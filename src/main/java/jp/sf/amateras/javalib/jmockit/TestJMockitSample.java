/*
 * Records with JMockit that fuga on the mocked Bbb yields "MOCK", then prints what Aaa.hoge
 * returns after it creates its own Bbb and calls fuga.
 */
package jp.sf.amateras.javalib.jmockit;

import mockit.Expectations;
import mockit.Mocked;

import org.junit.Test;

public class TestJMockitSample {

	@Mocked Bbb mock;

	@Test
	public void myFirstTestMethod() {
		// Declared final so the anonymous Expectations block can read it.
		final String mockValue = "MOCK";
		new Expectations() {
			{
				mock.fuga(); returns(mockValue);
			}
		};
		System.out.println(new Aaa().hoge());
	}

	public class Aaa {
		public String hoge() {
			Bbb b = new Bbb();
			return b.fuga();
		}
	}

	public class Bbb {
		public String fuga() {
			return "fuga";
		}
	}

}
