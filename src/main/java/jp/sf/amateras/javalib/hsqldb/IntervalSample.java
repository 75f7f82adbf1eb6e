/*
 * Creates an in-memory table with a year-month and a day-second interval column, stores one row,
 * then prints the current date and timestamp, each moved back by those intervals. main must run
 * createTableAndData before selectData, and its finally block closes the connection even when
 * either step throws.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * INTERVAL型の処理方法サンプルです。
 *
 */
public class IntervalSample {

	public static void main(String[] args) throws Exception {

		String url = "jdbc:hsqldb:mem:.";
		Connection con = null;
		try {
			con = DriverManager.getConnection(url,"SA","");
			createTableAndData(con);
			selectData(con);
		} finally {
			if(con != null){
				con.close();
			}
		}
	}

	/**
	 * INTERVALの利用方法<BR>
	 * @param con コネクション
	 * @throws Exception
	 */
	private static void createTableAndData(Connection con) throws Exception {
		PreparedStatement ps1 = null;
		PreparedStatement ps2 = null;
		try{
			con.setAutoCommit(false);

			ps1 = con.prepareStatement("CREATE TABLE INTERVALTABLE (interval1 INTERVAL YEAR TO MONTH, interval2 INTERVAL DAY TO SECOND(3))");
			ps1.executeUpdate();

			ps2 = con.prepareStatement("INSERT INTO INTERVALTABLE VALUES (" +
					"CAST (? AS INTERVAL YEAR TO MONTH), " +
					"CAST (? AS INTERVAL DAY TO SECOND))");
			// [年]-[月]、[日数] [時]:[分]:[秒].[ミリ秒] を指定する。
			ps2.setString(1,"1-10");
			// "1-10" is 1 year 10 months, and this value is 10 days, 2 h, 15 min and 30.333 s; its
			// three fraction digits fit SECOND(3).
			ps2.setString(2,"10 02:15:30.333");
			ps2.executeUpdate();
			con.commit();
		} catch(Exception e){
			// Autocommit was turned off, so the insert is still pending here; the rollback
			// discards it before the error is rethrown to main.
			con.rollback();
			throw e;
		} finally {
			if(ps1 != null){try{ps1.close();}catch(SQLException ex){}};
			if(ps2 != null){try{ps2.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * 現在の日時からInterval型を引算します。
	 * @param con コネクション
	 * @throws SQLException
	 */
	private static void selectData(Connection con) throws SQLException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			// CURRENT_DATE minus the stored value gives a date 1 year 10 months earlier, and
			// LOCALTIMESTAMP minus the other gives a time 10 days 2:15:30.333 earlier; both are
			// read back by their alias names.
			ps = con.prepareStatement("SELECT " +
				"CURRENT_DATE - interval1 AS interval1, " +
				"LOCALTIMESTAMP - interval2 AS interval2 FROM INTERVALTABLE");
			rs = ps.executeQuery();
			while(rs.next()){
				String result1 = rs.getString("interval1");
				String result2 = rs.getString("interval2");
				System.out.println(String.format("%s, %s",result1,result2));
			}
		} finally {
			if(rs != null){try{rs.close();}catch(SQLException ex){}};
			if(ps != null){try{ps.close();}catch(SQLException ex){}};
		}
	}

}
