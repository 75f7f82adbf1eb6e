/*
 * Creates an in-memory table with CHAR, VARCHAR and LONGVARCHAR columns, inserts two short strings
 * and the contents of ./data/test.txt, then prints them back. main runs createTableAndData before
 * selectData. The insert is committed or rolled back as a unit, and output streams the long text
 * line by line.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 文字列に関するサンプルです。<br>
 *
 */
public class StringSample {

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
	 * Creates CHARTABLE and inserts one row; the file reader is only closed in the finally block,
	 * after executeUpdate has consumed it.
	 */
	private static void createTableAndData(Connection con) throws Exception {
		PreparedStatement ps1 = null;
		PreparedStatement ps2 = null;
		Reader reader = null;
		try{
			con.setAutoCommit(false);

			ps1 = con.prepareStatement("CREATE TABLE CHARTABLE (char CHAR(10), varchar VARCHAR(10), longvarchar LONGVARCHAR)");
			ps1.executeUpdate();
			ps2 = con.prepareStatement("INSERT INTO CHARTABLE VALUES (?, ?, ?)");
			// CHAR(10) pads this three-character value with spaces to ten characters, while
			// VARCHAR(10) keeps the other value at three.
			ps2.setString(1,"固定長");
			ps2.setString(2,"可変長");
			// LONGVARCHARにはファイルの内容をストリームで設定します。
			reader = new FileReader(new File("./data/test.txt"));
			ps2.setCharacterStream(3,reader);
			ps2.executeUpdate();
			con.commit();
		} catch(Exception e){
			con.rollback();
			throw e;
		} finally {
			if(reader != null){try{reader.close();}catch(IOException ex){}};
			if(ps1 != null){try{ps1.close();}catch(SQLException ex){}};
			if(ps2 != null){try{ps2.close();}catch(SQLException ex){}};
		}
	}

	/**
	 * CharTableから値を取得します。<br>
	 * @param con コネクション
	 * @throws SQLException
	 * @throws IOException
	 */
	private static void selectData(Connection con) throws SQLException, IOException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		try{
			ps = con.prepareStatement("SELECT * FROM CHARTABLE");
			rs = ps.executeQuery();
			while(rs.next()){
				String charval = rs.getString("char");
				String varchar = rs.getString("varchar");
				// charval comes back with its trailing pad spaces, so the printed line has seven
				// spaces after 固定長.
				System.out.println(String.format("%s %s", charval, varchar));

				// LONGVARCHARはストリームを介して取得します。
				Reader longvarchar = rs.getCharacterStream("longvarchar");
				output(longvarchar);
			}
		} finally {
			if(rs != null){try{rs.close();}catch(SQLException ex){}};
			if(ps != null){try{ps.close();}catch(SQLException ex){}};
		}

	}

	/**
	 * Prints each line of the reader, then closes the BufferedReader, which also closes the
	 * LONGVARCHAR stream from the result set.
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
