/*
 * JaQu table mapping for USER, with id as the primary key and one index over sex and unit_id; the
 * sample join matches unit_id against Unit.id.
 */
package jp.sf.amateras.javalib.h2;

import org.h2.jaqu.Define;
import org.h2.jaqu.Table;

/**
 * ユーザエンティティ
 * 
 * 
 */
public class User implements Table {

	public Integer id;

	public String user_name;

	public Integer sex;

	public Integer unit_id;

	@Override
	public void define() {
		Define.tableName("USER");
		Define.primaryKey(id);
		Define.index(sex, unit_id);
	}

}
