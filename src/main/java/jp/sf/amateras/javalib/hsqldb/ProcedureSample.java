/*
 * Calls the stored procedure update_city on the file database for customer 1 with city 東京, and
 * prints the date returned in its third parameter, the OUT parameter.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Procedureを呼び出すサンプルです。
 *
 */
public class ProcedureSample {

	public static void main(String[] args) throws SQLException {

		String url = "jdbc:hsqldb:file:./data/javalibrarydb;shutdown=true";
		Connection con = null;
		CallableStatement cs = null;
		try {
			con = DriverManager.getConnection(url,"SA","");
			cs = con.prepareCall("{call update_city(?, ?, ?)}");
			cs.setInt(1,1);
			cs.setString(2,"東京");
			cs.execute();

			// OUTパラメタを取得します。
			Date date = cs.getDate(3);

			System.out.println("\n");
			// String.format turns a null date into the text null, so a call that set no OUT value
			// prints OUT: null.
			System.out.println(String.format("OUT: %s", date));
		} finally {
			if(cs != null){try{cs.close();}catch(SQLException ex){}};
			if(con != null){
				con.close();
			}
		}
	}

}
