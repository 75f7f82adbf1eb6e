/*
 * Renames the user with ID 1 inside a manual transaction. On success the connection is committed
 * and closed; on any SQLException it is rolled back, closed and rethrown unchecked.
 */
package jp.sf.amateras.javalib.dbutils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.dbutils.QueryRunner;

/**
 * DbUtilsでUPDATEするサンプルです。
 *
 */
public class UpdateSample {

	public static void main(String[] args) {
		String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
		
		Connection connection = null;
		try {
			connection = DriverManager.getConnection(url, "sa", "");
			// Without this the update would commit at once, and the rollback in the catch block
			// would have nothing to undo.
			connection.setAutoCommit(false);
			
			QueryRunner qr = new QueryRunner();
			qr.update(connection, "UPDATE USER SET USER_NAME = ? WHERE ID = ?", new Object[]{"山田三郎",1});
			
			DbUtils.commitAndCloseQuietly(connection);
		} catch (SQLException e) {
			DbUtils.rollbackAndCloseQuietly(connection);
			throw new RuntimeException(e);
		}
	}

}
