/*
 * Inserts a PNG file as a BLOB and a text file as a CLOB into an existing table of a file-based
 * HSQLDB database, then prints the text of every stored CLOB. Because the database persists in
 * ./data, each run adds another row, and selectData prints the CLOB of all rows so far.
 * shutdown=true in the URL closes the database when main closes its last connection.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * LOB(BLOB/CLOB)を登録する方法です。<br>
 *
 */
public class LobSample {

	public static void main(String[] args) throws Exception {

		// dataフォルダのDBに接続します。テーブルは作成済みのものを使用します。
		String url = "jdbc:hsqldb:file:./data/javalibrarydb;shutdown=true";
		Connection con = null;
		try {
			con = DriverManager.getConnection(url,"SA","");
			createData(con);
			selectData(con);
		} finally {
			if(con != null){
				con.close();
			}
		}
	}

	/**
	 * ストリームを使ったLOB登録（setBlob/setClob）のサンプルです。<br>
	 * @param con コネクション
	 * @throws Exception
	 */
	private static void createData(Connection con) throws Exception {
		PreparedStatement ps2 = null;
		InputStream binary = null;
		Reader text = null;
		try{
			con.setAutoCommit(false);

			binary = new FileInputStream(new File("./data/hypersql_logo.png"));
			text = new FileReader(new File("./data/test.txt"));
			ps2 = con.prepareStatement("INSERT INTO LOBTABLE VALUES (?, ?)");
			// The driver reads both streams during executeUpdate, so they must stay open until
			// then; they are only closed in the finally block afterward.
			ps2.setBlob(1,binary);
			ps2.setClob(2,text);
			ps2.executeUpdate();
			con.commit();
		} catch(Exception e){
			con.rollback();
			throw e;
		} finally {
			if(binary != null){try{binary.close();}catch(IOException ex){}};
			if(text != null){try{text.close();}catch(IOException ex){}};
			if(ps2 != null){try{ps2.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * LobTableから値を取得します。<br>
	 * @param con コネクション
	 * @throws SQLException
	 * @throws IOException
	 */
	private static void selectData(Connection con) throws SQLException, IOException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			ps = con.prepareStatement("SELECT * FROM LOBTABLE");
			rs = ps.executeQuery();
			while(rs.next()){

				// BLOBの内容は使用せず、ストリームを閉じます。
				InputStream blobval = rs.getBinaryStream("blob");
				// Closing the binary stream without reading it is enough here, since only the CLOB
				// is printed.
				blobval.close();

				// テーブルで指定していたCLOBを取得しています。
				Reader clobval = rs.getCharacterStream("clob");
				output(clobval);
			}
		} finally {
			if(rs != null){try{rs.close();}catch(SQLException ex){}};
			if(ps != null){try{ps.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * Prints the reader line by line until readLine returns null; closing the BufferedReader also
	 * closes the wrapped CLOB reader.
	 */
	private static void output(Reader reader) throws IOException{
		BufferedReader br = new BufferedReader(reader);
		try{
			String str = null;
			while((str = br.readLine()) != null){
				System.out.println(str);
			}
		} finally {
			br.close();
		}
	}

}
