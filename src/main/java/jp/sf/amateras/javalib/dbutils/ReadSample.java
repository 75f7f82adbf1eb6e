/*
 * Opens an in-memory H2 database seeded by a SQL script and runs a left outer join of users to
 * units through QueryRunner. Each row becomes a UserInfo bean, and one line is printed per user.
 * The connection is closed in the finally block whether or not the query fails.
 */
package jp.sf.amateras.javalib.dbutils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * DbUtilsのSELECTのサンプルです。
 *
 */
public class ReadSample {

	public static void main(String[] args) throws SQLException {
		String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
		
		Connection connection = null;
		try {
			connection = DriverManager.getConnection(url, "sa", "");
			
			// BeanListHandler matches column labels to bean properties, so the alias DEPARTMENT is
			// what fills the department property and USER_NAME fills user_name.
			ResultSetHandler<List<UserInfo>> rsHandler = new BeanListHandler<UserInfo>(UserInfo.class);
			
			QueryRunner qr = new QueryRunner();
			List<UserInfo> users = qr.query(connection, "SELECT A.ID, A.USER_NAME, B.UNIT_NAME AS DEPARTMENT FROM USER A LEFT OUTER JOIN UNIT B ON A.UNIT_ID = B.ID", rsHandler);
			
			for(UserInfo userInfo : users){
				System.out.println(String.format("%d:%s BU:%s", userInfo.getId(), userInfo.getUser_name(), userInfo.getDepartment()));
			}
		} finally {
			DbUtils.closeQuietly(connection);
		}
	}

}
