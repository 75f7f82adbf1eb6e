/*
 * Runs a JaQu round trip against an in-memory H2 database filled by an SQL script. It finds a unit
 * by name, inserts a user assigned to that unit, then joins users with units and maps each row
 * into UserInfo for printing. The Unit and User instances act as query aliases whose fields stand
 * for columns.
 */
package jp.sf.amateras.javalib.h2;

import java.util.List;

import org.h2.jaqu.Db;

/**
 * JaQuによるH2 Databaseの操作サンプル
 * 
 * 
 */
public class JaQuSample {

	public static void main(String[] args) {
		// INIT runs the script when the connection opens, so the tables and seed rows exist before
		// the first query; the unnamed in-memory database lives only as long as this connection.
		Db db = Db.open("jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'", "sa", "");

		// ユニットを取得
		Unit unit = new Unit();
		Unit dev = db.from(unit)
				.where(unit.unit_name).is("企画部")
				.selectFirst();

		// ユーザを登録
		User newuser = new User();
		newuser.user_name = "山田太郎";
		newuser.sex = 1;
		newuser.unit_id = dev.id;
		db.insert(newuser);

		// 全ユーザを取得
		User user = new User();
		// The anonymous UserInfo subclass with an instance initializer tells JaQu which alias
		// column fills each result field; rows are sorted by the unit's display_order.
		List<UserInfo> alluser = db.from(user).innerJoin(unit)
				.on(user.unit_id).is(unit.id)
				.orderBy(unit.display_order)
				.select(new UserInfo(){{
					id = user.id;
					name = user.user_name;
					sex = user.sex;
					department = unit.unit_name;
				}});

		for (UserInfo info : alluser) {
			System.out.println(String.format("%d:%s SEX:%s BU:%s", info.id, info.name, info.sex, info.department));
		}
		db.close();
	}

	/**
	 * Holder for one joined row; select fills its public fields from the mapping above.
	 */
	public static class UserInfo {
		public Integer id;
		public String name;
		public Integer sex;
		public String department;
	}

}
