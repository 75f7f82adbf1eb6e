/*
 * Stores a Java object in an HSQLDB OTHER column of an in-memory table and reads it back as the
 * same class. main runs createTableAndData, which creates the table and inserts one row inside a
 * transaction, before selectData, which prints two properties of each stored object.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * OTHER（Java Objects）をデータ型として登録した場合のサンプルです。<br>
 *
 */
public class JavaObjectSample {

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
	 * OTHERの利用方法<BR>
	 * @param con コネクション
	 * @throws Exception
	 */
	private static void createTableAndData(Connection con) throws Exception {
		PreparedStatement ps1 = null;
		PreparedStatement ps2 = null;
		try{
			con.setAutoCommit(false);

			ps1 = con.prepareStatement("CREATE TABLE OTHERTABLE (id INTEGER, object OTHER)");
			ps1.executeUpdate();
			ps2 = con.prepareStatement("INSERT INTO OTHERTABLE VALUES (?, ?)");
			ps2.setInt(1,1);
			// The OTHER column takes the object itself rather than a mapped SQL value, so
			// setObject passes the OtherTableEntity instance as it is.
			ps2.setObject(2, new OtherTableEntity("山田花子",1));
			ps2.executeUpdate();
			con.commit();
		} catch(Exception e){
			// The rollback undoes the pending insert, and rethrowing lets main's finally block
			// close the connection.
			con.rollback();
			throw e;
		} finally {
			if(ps1 != null){try{ps1.close();}catch(SQLException ex){}};
			if(ps2 != null){try{ps2.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * OtherTableから値を取得します。<br>
	 * 今回はJavaのアプリケーション側で保存しているのと同じビーン（OtherTableEntity）で取得します。<br>
	 * @param con コネクション
	 * @throws SQLException
	 */
	private static void selectData(Connection con) throws SQLException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			ps = con.prepareStatement("SELECT * FROM OTHERTABLE");
			rs = ps.executeQuery();
			while(rs.next()){
				// テーブルで指定していたJavaオブジェクトを取得しています。
				OtherTableEntity entity = (OtherTableEntity)rs.getObject("object");
				// The cast above only succeeds because the row was stored as an OtherTableEntity;
				// any other object in the column would raise ClassCastException before this print.
				System.out.println(String.format("%s: %s", entity.getName(), entity.getSex()));
			}
		} finally {
			if(rs != null){try{rs.close();}catch(SQLException ex){}};
			if(ps != null){try{ps.close();}catch(SQLException ex){}};
		}
	}

}
