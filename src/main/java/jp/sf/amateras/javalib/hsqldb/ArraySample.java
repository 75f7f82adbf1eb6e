/*
 * Shows HSQLDB SQL array columns over plain JDBC. main opens an in-memory database on one
 * connection. createTableAndData creates a table with a VARCHAR array and an INTEGER array and
 * commits one row. selectData then reads that row back in two ways: the name array as a result set
 * of index/value rows, and the score array unwrapped into a Java array.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Array;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * HSQLDBのArray型のサンプルプログラム
 * 
 * REVISIT HSQLDBのArray型の対応バージョンを確認する。
 * createArrayOf、setArray、getResultSetの対応状況。
 * 
 * 
 */
public class ArraySample {

	public static void main(String[] args) throws Exception {
		// Memory
		String url = "jdbc:hsqldb:mem:.";

		Connection connection = null;
		try {
			// The mem: URL keeps the database in memory only, so the table exists just for this
			// run.
			connection = DriverManager.getConnection(url, "SA", "");
			createTableAndData(connection);
			selectData(connection);
		} finally {
			if (connection != null) {
				connection.close();
			}
		}
	}

	private static void createTableAndData(Connection connection) throws Exception {
		PreparedStatement createStatement = null;
		PreparedStatement insertStatement = null;
		Array nameArray = null;
		Array scoreArray = null;
		try {
			// With autocommit off, the commit below makes the row visible and the catch block can
			// roll it back if binding or execution fails.
			connection.setAutoCommit(false);

			// name holds up to 5 elements of VARCHAR(10); score has no maximum length and defaults
			// to an empty array.
			createStatement =
					connection.prepareStatement("CREATE TABLE ARRAYTABLE (name VARCHAR(10) ARRAY[5], score INTEGER ARRAY DEFAULT ARRAY[])");
			createStatement.executeUpdate();

			nameArray =
					connection.createArrayOf("VARCHAR",
							new String[] { "山田太郎", "田中次郎" });
			// 配列サイズ指定は無効
			scoreArray =
					connection.createArrayOf("INT", new Integer[] { 30, 50, 100, 10 });

			insertStatement =
					connection.prepareStatement("INSERT INTO ARRAYTABLE VALUES (?, ?)");

			insertStatement.setArray(1, nameArray);
			// 文字列やdoubleの配列で例外は発生しない。
			insertStatement.setArray(2, scoreArray);
			insertStatement.executeUpdate();

			connection.commit();
		} catch (Exception e) {
			connection.rollback();
			throw e;
		} finally {
			// Arrays and statements are released in finally whatever the outcome, and errors while
			// closing are swallowed so they cannot replace an exception already being thrown.
			if (nameArray != null) {
				try {
					nameArray.free();
				} catch (SQLException e) {
				}
			}
			if (scoreArray != null) {
				try {
					scoreArray.free();
				} catch (SQLException e) {
				}
			}
			if (createStatement != null) {
				try {
					createStatement.close();
				} catch (SQLException e) {
				}
			}
			if (insertStatement != null) {
				try {
					insertStatement.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	private static void selectData(Connection connection) throws SQLException {
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.prepareStatement("SELECT * FROM ARRAYTABLE");
			rs = statement.executeQuery();
			while (rs.next()) {
				// Array.getResultSet gives one row per element, with the 1-based index in column 1
				// and the value in column 2, so this prints "1: 山田太郎" and then "2: 田中次郎".
				ResultSet nameval = rs.getArray("name").getResultSet();
				printArrayResultSet(nameval);

				// getArray hands back the elements as an Object array here, so the output looks
				// like [30, 50, 100, 10].
				Object[] scoreval = (Object[]) rs.getArray("score").getArray();
				System.out.println(Arrays.toString(scoreval));
			}
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
				}
			}
		}
	}

	private static void printArrayResultSet(ResultSet arrayrs) throws SQLException {
		try {
			while (arrayrs.next()) {
				System.out.println(String.format("%s: %s", arrayrs.getInt(1), arrayrs.getString(2)));
			}
		} finally {
			// The element result set is closed even if reading it fails.
			arrayrs.close();
		}
	}
}
