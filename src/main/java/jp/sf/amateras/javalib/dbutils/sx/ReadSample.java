/*
 * Selects ID and USER_NAME from USER and maps each row to a UserInfo using sxdbutils classes
 * plugged into a plain DbUtils QueryRunner. A name mapping built from UserInfo feeds a
 * BeanRowProcessor, which the ListHandler applies to every row. ID and name are printed per user,
 * and the connection is closed in finally.
 */
package jp.sf.amateras.javalib.dbutils.sx;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import jp.quadevex.sxdbutils.handlers.ListHandler;
import jp.quadevex.sxdbutils.mapping.ConstantAnnoNameMapping;
import jp.quadevex.sxdbutils.mapping.NameMapping;
import jp.quadevex.sxdbutils.processors.BeanRowProcessor;

import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;

/**
 * sxdbutilsのSELECTのサンプルです。
 *
 */
public class ReadSample {

	public static void main(String[] args) throws SQLException {
		String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
		
		Connection connection = null;
		try {
			connection = DriverManager.getConnection(url, "sa", "");
			
			// The mapping is built from the bean class itself and is handed to the row processor,
			// which uses it for every row of the result.
			NameMapping nameMapping = new ConstantAnnoNameMapping(UserInfo.class);
			BeanRowProcessor<UserInfo> processor = new BeanRowProcessor<UserInfo>(UserInfo.class, nameMapping);
			
			QueryRunner qr = new QueryRunner();
			// The cast fixes the handler's type as ResultSetHandler<List<UserInfo>>, which lets
			// the result be assigned to List<UserInfo>.
			List<UserInfo> users = qr.query(connection, "SELECT ID, USER_NAME FROM USER", (ResultSetHandler<List<UserInfo>>) new ListHandler<UserInfo>(processor));
			
			for(UserInfo userInfo : users){
				System.out.println(String.format("%d:%s", userInfo.getId(), userInfo.getName()));
			}
		} finally {
			DbUtils.closeQuietly(connection);
		}
	}

}
