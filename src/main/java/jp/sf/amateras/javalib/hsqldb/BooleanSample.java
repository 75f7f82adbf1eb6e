/*
 * Compares how HSQLDB stores and returns a true or false value kept in BOOLEAN, BIT, INT and
 * CHAR(1) columns. createTableAndData creates the table in an in-memory database and commits one
 * row holding false, true, 0 and "0". selectData then reads all four columns with getBoolean and
 * prints them on one line.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * [REVISIT]BOOLEAN型の書き方を補足する
 * 
 * 
 */
public class BooleanSample {

	public static void main(String[] args) throws Exception {
		// Memory
		String url = "jdbc:hsqldb:mem:.";

		Connection connection = null;
		try {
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
		try {
			// With autocommit off, commit publishes the row and rollback in the catch block undoes
			// a failed insert.
			connection.setAutoCommit(false);

			createStatement =
					connection.prepareStatement("CREATE TABLE BOOLEANTABLE (boo BOOLEAN, bit BIT, int INT, char CHAR(1))");
			createStatement.executeUpdate();

			insertStatement =
					connection.prepareStatement("INSERT INTO BOOLEANTABLE VALUES (?, ?, ?, ?)");

			// BOOLEAN TRUE/FALSE/UNKNOWN
			insertStatement.setBoolean(1, false);

			// BIT true/false/0/1
			insertStatement.setBoolean(2, true);

			// The INT and CHAR columns get 0 and "0"; JDBC's getBoolean conversion treats both as
			// false when they are read back.
			insertStatement.setInt(3, 0);

			insertStatement.setString(4, "0");
			insertStatement.executeUpdate();

			connection.commit();
		} catch (Exception e) {
			connection.rollback();
			throw e;
		} finally {
			// Statements are closed in finally, and errors while closing are ignored so they do
			// not replace an exception already being thrown.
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
			statement = connection.prepareStatement("SELECT * FROM BOOLEANTABLE");
			rs = statement.executeQuery();
			while (rs.next()) {
				boolean boo = rs.getBoolean("boo");
				boolean bit = rs.getBoolean("bit");
				boolean intval = rs.getBoolean("int");
				boolean charval = rs.getBoolean("char");
				// For the inserted row this is expected to print "false true false false".
				System.out.println(String.format("%s %s %s %s", boo, bit, intval, charval));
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
}
