/*
 * Creates an in-memory table with one decimal and five numeric columns, inserts a row holding the
 * largest value of each Java type, and prints it back. main runs createTableAndData before
 * selectData; the insert is committed or rolled back as a unit, and the connection closes in
 * main's finally block.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 数値に関するサンプルです。<br>
 *
 */
public class NumberSample {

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
	 * 数値型のテーブルを作成してデータを登録します。
	 * @param con コネクション
	 * @throws Exception
	 */
	private static void createTableAndData(Connection con) throws Exception {
		PreparedStatement ps1 = null;
		PreparedStatement ps2 = null;
		try{
			con.setAutoCommit(false);

			// 各データ型の格納できる最大値を設定します。
			ps1 = con.prepareStatement("CREATE TABLE NUMBERTABLE (decimal DECIMAL(3,2), tinyint TINYINT, smallint SMALLINT, int INT, bigint BIGINT, real REAL)");
			ps1.executeUpdate();

			// 3.14 has three digits, two after the point, so it fits DECIMAL(3,2) exactly; the
			// string constructor keeps exactly those digits, which a double argument would not.
			ps2 = con.prepareStatement("INSERT INTO NUMBERTABLE VALUES (?, ?, ?, ?, ?, ?)");
			// DECIMAL(3,2)には文字列から生成したBigDecimalを設定します。
			ps2.setBigDecimal(1,new BigDecimal("3.14"));
			// The four integer values are 127, 32767, 2147483647 and 9223372036854775807, the
			// upper limits of TINYINT, SMALLINT, INT and BIGINT.
			ps2.setByte(2, Byte.MAX_VALUE);
			ps2.setShort(3, Short.MAX_VALUE);
			ps2.setInt(4, Integer.MAX_VALUE);
			ps2.setLong(5, Long.MAX_VALUE);
			ps2.setDouble(6, Double.MAX_VALUE);
			ps2.executeUpdate();
			con.commit();
		} catch(Exception e){
			con.rollback();
			throw e;
		} finally {
			if(ps1 != null){try{ps1.close();}catch(SQLException ex){}};
			if(ps2 != null){try{ps2.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * NumberTableから値を取得します。<br>
	 * @param con コネクション
	 * @throws SQLException
	 */
	private static void selectData(Connection con) throws SQLException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			ps = con.prepareStatement("SELECT * FROM NUMBERTABLE");
			rs = ps.executeQuery();
			while(rs.next()){
				// Each column is read with the getter of the same Java type it was set with, so no
				// value is narrowed on the way back.
				BigDecimal decimal = rs.getBigDecimal("decimal");
				byte tinyint = rs.getByte("tinyint");
				short smallint = rs.getShort("smallint");
				int intval = rs.getInt("int");
				long bigint = rs.getLong("bigint");
				double real = rs.getDouble("real");
				System.out.println(String.format("%s %s %s %s %s %s", decimal, tinyint, smallint, intval, bigint, real));
			}
		} finally {
			if(rs != null){try{rs.close();}catch(SQLException ex){}};
			if(ps != null){try{ps.close();}catch(SQLException ex){}};
		}
	}

}
