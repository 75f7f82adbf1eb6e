/*
 * Reads every row of USER through a SqlNullCheckedResultSet behind a dynamic proxy, so a SQL NULL
 * comes back as a fixed replacement text instead of null, and prints the first two columns of each
 * row. All four JDBC resources are closed quietly in reverse order of creation.
 */
package jp.sf.amateras.javalib.dbutils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.dbutils.ProxyFactory;
import org.apache.commons.dbutils.wrappers.SqlNullCheckedResultSet;

/**
 * SqlNullCheckedのサンプルです。
 *
 */
public class SqlNullCheckedSample {
	
	public static void main(String[] args) throws SQLException {
		String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		ResultSet wraprs = null;
		try {
			// データベースに接続
			connection = DriverManager.getConnection(url, "sa", "");
			
			statement = connection.prepareStatement("SELECT * FROM USER");
			rs = statement.executeQuery();
			
			SqlNullCheckedResultSet wrapper = new SqlNullCheckedResultSet(rs);
			// The replacement is used only when the underlying column value is NULL; other values
			// pass through unchanged.
			wrapper.setNullString("--- 値が設定されていません ---");
			
			// SqlNullCheckedResultSet is an invocation handler rather than a ResultSet, so this
			// proxy is what lets it be called through the ResultSet interface.
			wraprs = ProxyFactory.instance().createResultSet(wrapper);
			while(wraprs.next()){
				System.out.println(String.format("%d:%s", wraprs.getInt(1), wraprs.getString(2)));
			}
		} finally {
			// データベースをクローズ
			DbUtils.closeQuietly(wraprs);
			// closeQuietly swallows exceptions, so a failure closing one resource does not stop
			// the later ones from closing.
			DbUtils.closeQuietly(rs);
			DbUtils.closeQuietly(statement);
			DbUtils.closeQuietly(connection);
		}

	}

}
