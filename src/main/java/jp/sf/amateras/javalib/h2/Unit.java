/*
 * JaQu table mapping for UNIT: define() names the table and makes id the primary key, and the
 * public fields serve as column references in queries.
 */
package jp.sf.amateras.javalib.h2;

import org.h2.jaqu.Define;
import org.h2.jaqu.Table;

/**
 * ユニットエンティティ
 * 
 * 
 */
public class Unit implements Table {

	public Integer id;

	public String unit_name;

	public Integer display_order;

	@Override
	public void define() {
		Define.tableName("UNIT");
		Define.primaryKey(id);
	}

}
