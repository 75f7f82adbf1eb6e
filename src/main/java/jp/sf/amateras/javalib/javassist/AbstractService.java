/*
 * Base class with two protected helpers that only print to standard output; executeUpdate prints
 * the SQL followed by Arrays.toString of its parameters and runs nothing.
 */
package jp.sf.amateras.javalib.javassist;

import java.util.Arrays;

/**
 * Javassistで生成・変更するサービスクラスのスーパークラスです。
 */
public abstract class AbstractService {

	/**
	 * ログを出力します。
	 */
	protected void log(String message) {
		System.out.println(message);
	}

	/**
	 * 更新系のSQLとそのパラメータを出力します。
	 */
	protected void executeUpdate(String sql, Object[] params) {
		System.out.println(sql + " " + Arrays.toString(params));
	}
}
