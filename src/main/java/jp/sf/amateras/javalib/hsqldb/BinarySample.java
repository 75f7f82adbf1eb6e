/*
 * Stores the same image file in BINARY, VARBINARY and LONGVARBINARY columns of an in-memory HSQLDB
 * table and reads it back, printing the byte count each column returns. createTableAndData binds
 * three separate FileInputStreams, because a stream can be read only once, and commits one row.
 * selectData reads BINARY as a byte array and the other two columns as streams, then hands each
 * one to output.
 */
package jp.sf.amateras.javalib.hsqldb;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * [REVISIT]バイナリデータ系でhypersqlの気をつけることを記述
 * 
 * 
 */
public class BinarySample {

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
		InputStream in1 = null;
		InputStream in2 = null;
		InputStream in3 = null;
		try {
			// With autocommit off, the commit publishes the row and the catch block can undo it if
			// reading a file or inserting fails.
			connection.setAutoCommit(false);

			createStatement =
					connection.prepareStatement("CREATE TABLE BINARYTABLE (binary BINARY(6000), varbinary VARBINARY(6000), longvarbinary LONGVARBINARY)");
			// binary 上限→16383-1
			// 6000にしたのは6001にすると、BINARYのせいかinsert時にInputStream→Byteへの変換時に、
			// IllegalArgumentExceptionが発生する。6001以上だとinsertできないようだ、
			// なぜINPUTSTREAMに変換するかは微妙。

			// varbinary 上限→1677215
			// longvarbinary 上限無し
			createStatement.executeUpdate();

			insertStatement =
					connection.prepareStatement("INSERT INTO BINARYTABLE VALUES (?, ?, ?)");

			in1 =
					new FileInputStream(new File("./data/hypersql_logo.png"));
			// The stream is bound without a length, so it is read when executeUpdate runs; that is
			// why the files stay open until finally.
			insertStatement.setBinaryStream(1, in1);

			in2 =
					new FileInputStream(new File("./data/hypersql_logo.png"));
			insertStatement.setBinaryStream(2, in2);

			in3 =
					new FileInputStream(new File("./data/hypersql_logo.png"));
			insertStatement.setBinaryStream(3, in3);

			insertStatement.executeUpdate();

			connection.commit();
		} catch (Exception e) {
			connection.rollback();
			throw e;
		} finally {
			// Streams and statements are closed in finally whatever happened, and errors while
			// closing are ignored so they do not replace the original exception.
			if (in1 != null) {
				try {
					in1.close();
				} catch (IOException e) {
				}
			}
			if (in2 != null) {
				try {
					in2.close();
				} catch (IOException e) {
				}
			}
			if (in3 != null) {
				try {
					in3.close();
				} catch (IOException e) {
				}
			}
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

	private static void selectData(Connection connection) throws SQLException, IOException {
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			statement = connection.prepareStatement("SELECT * FROM BINARYTABLE");
			rs = statement.executeQuery();
			while (rs.next()) {
				// BINARY
				byte[] binary = rs.getBytes("binary");
				// The byte array is wrapped in a stream so all three columns go through the same
				// counting code in output.
				output(new ByteArrayInputStream(binary));

				// VARBINARY
				InputStream varbinary = rs.getBinaryStream("varbinary");
				output(varbinary);

				// LONGVARBINARY
				InputStream longvarbinary = rs.getBinaryStream("longvarbinary");
				output(longvarbinary);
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

	/**
	 * Reads in chunks of up to 1024 bytes and adds up the counts, so a 2500-byte stream is read as
	 * 1024, 1024 and 452 and prints "2500 bytes". It also closes the stream it is given.
	 */
	private static void output(InputStream stream) throws IOException {
		// ストリームを最後まで読み、取得できたバイト数を表示します。
		int size = 0;
		byte[] buffer = new byte[1024];
		for (int length; (length = stream.read(buffer)) != -1;) {
			size += length;
		}
		stream.close();
		System.out.println(String.format("%d bytes", size));
	}
}
