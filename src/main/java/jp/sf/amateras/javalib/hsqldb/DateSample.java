/*
 * Writes the current moment into DATE, TIME and TIMESTAMP WITH TIME ZONE columns of an in-memory
 * HSQLDB table and prints what comes back. createTableAndData commits one row built from a single
 * clock reading, so all three values describe the same instant. selectData reads them back with
 * the matching getters.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * [REVISIT]DATESample
 * 
 * 
 */
public class DateSample {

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
					connection.prepareStatement("CREATE TABLE DATETABLE (date DATE, time TIME, timestamp TIMESTAMP WITH TIME ZONE)");
			createStatement.executeUpdate();

			insertStatement =
					connection.prepareStatement("INSERT INTO DATETABLE VALUES (?, ?, ?)");

			// One clock reading feeds all three columns; DATE keeps only the date part and TIME
			// only the time of day.
			long current = System.currentTimeMillis();

			insertStatement.setDate(1, new Date(current));
			insertStatement.setTime(2, new Time(current));
			// TIMESTAMPはUTC指定が必須
			insertStatement.setTimestamp(3, new Timestamp(current), Calendar.getInstance(TimeZone.getTimeZone("UTC")));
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
			statement = connection.prepareStatement("SELECT * FROM DATETABLE");
			rs = statement.executeQuery();
			while (rs.next()) {
				// DATE
				Date date = rs.getDate("date");

				// TIME
				Time time = rs.getTime("time");

				// TIMESTAMP
				Timestamp timestamp = rs.getTimestamp("timestamp");

				// Timestamp.toString formats the value in the JVM's default time zone, so the
				// printed timestamp reflects that zone and not UTC.
				System.out.println(String.format("%s %s %s", date, time, timestamp));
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
