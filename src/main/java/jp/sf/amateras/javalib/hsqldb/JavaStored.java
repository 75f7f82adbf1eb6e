/*
 * Holds static Java methods that HSQLDB routines call: one returns the customers of a given city,
 * and the other updates a customer's city and, for 東京, logs the change and hands back its date.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Trigger/Procedureで呼び出すJavaの処理用クラスです。<br>
 *
 */
public class JavaStored {

	/**
	 * 顧客データを取得します。<br>
	 * @param con コネクション
	 * @param city 取得する都市（東京、北海道など）
	 * @return 取得した結果のResultSet
	 * @throws SQLException
	 */
	public static ResultSet get_customer(Connection con, String city) throws SQLException{

		// FIRSTNAME and LASTNAME are joined with no separator here, while the log insert below
		// puts a space between them.
		PreparedStatement ps = con.prepareStatement("SELECT ID, FIRSTNAME || LASTNAME FROM CUSTOMER WHERE CITY = ?");
		ps.setString(1, city);

		// 取得したResultSetは呼び出し側で使用するため、ここではクローズしません。
		return ps.executeQuery();
	}

	/**
	 * 顧客の都市を更新します。<br>
	 * 都市が「東京」の場合には、別テーブルにも顧客IDと氏名をログとして記録し、処理日時も返却します。<br>
	 * @param id 更新するID
	 * @param city 更新で設定する都市
	 * @param logdate 処理日時を返却するOUTパラメタ
	 * @throws SQLException
	 */
	public static void update_city(int id, String city, Date[] logdate) throws SQLException{
		// jdbc:default:connection gives the connection of the session that invoked the routine, so
		// the update runs in that session's transaction instead of opening a new one.
		Connection con = DriverManager.getConnection("jdbc:default:connection");

		PreparedStatement ps = null;
		try{
			ps = con.prepareStatement("UPDATE CUSTOMER SET CITY = ? WHERE ID = ?");
			ps.setString(1,city);
			ps.setInt(2, id);
			ps.executeUpdate();

			// Only 東京 sets logdate[0], the single slot that carries the OUT value back; for other
			// cities the slot is left as passed in.
			if("東京".equals(city)){
				// OUTパラメタに処理日時をセットします。
				logdate[0] = new Date(System.currentTimeMillis());
				PreparedStatement log = null;
				try{
					// The log row copies the ID and the space-joined name from CUSTOMER and stamps
					// it with the same date returned through logdate.
					log = con.prepareStatement("INSERT INTO PROCEDURELOG SELECT ID, FIRSTNAME || ' ' || LASTNAME, ? FROM CUSTOMER WHERE ID = ?");
					log.setDate(1,logdate[0]);
					log.setInt(2, id);
					log.executeUpdate();
				} finally {
					if(log != null){log.close();}
				}
			}
		} finally {
			if(ps != null){ps.close();}
		}
	}

}
