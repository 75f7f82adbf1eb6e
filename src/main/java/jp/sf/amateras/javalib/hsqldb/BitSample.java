/*
 * Creates an in-memory HSQLDB table with a single BIT, a fixed BIT(5) and a BIT VARYING(5) column.
 * It inserts one row by binding every value as a string and reads every column back as a string.
 * createTableAndData commits the row before selectData queries it on the same connection, and a
 * failure during creation or insert rolls back and rethrows.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * [REVISIT]BIT型複数文字対応の特出しポイントを補足
 * 
 * 
 */
public class BitSample {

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
					connection.prepareStatement("CREATE TABLE BITTABLE (bit1 BIT, bit2 BIT(5), bit3 BIT VARYING(5))");
			createStatement.executeUpdate();

			insertStatement =
					connection.prepareStatement("INSERT INTO BITTABLE VALUES (?, ?, ?)");

			// The values are bit strings bound with setString; "001" has three bits, fewer than
			// the five that bit2 and bit3 allow.
			insertStatement.setString(1, "1");
			// bit1 1ビットはboolean型
			insertStatement.setString(2, "001");
			// bit2or3 0,1のみに限らず文字列でinsert可能
			insertStatement.setString(3, "001");
			insertStatement.executeUpdate();

			connection.commit();
		} catch (Exception e) {
			connection.rollback();
			throw e;
		} finally {
			// Statements are closed in finally, and errors while closing are ignored so they
			// cannot hide an earlier exception.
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
			statement = connection.prepareStatement("SELECT * FROM BITTABLE");
			rs = statement.executeQuery();
			while (rs.next()) {
				// Every column is read with getString, so the printed line shows the driver's text
				// form of each bit value.
				String bit1 = rs.getString("bit1");
				String bit2 = rs.getString("bit2");
				String bit3 = rs.getString("bit3");
				System.out.println(String.format("%s %s %s", bit1, bit2, bit3));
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
