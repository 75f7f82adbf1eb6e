/*
 * Fills a JasperReports template with two parameters and with rows from a local PostgreSQL
 * database, then writes the result as a PDF. The steps run in a fixed order: compile the template,
 * build the parameters, open the connection, fill, then export.
 */
package jp.sf.amateras.javalib.jasperreports;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class SamplePdf {
	
	public static void main(String[] args) {
		SamplePdf sample = new SamplePdf();
		sample.createPdf();
	}
	
	/**
	 * レポートからPDFファイルを作成します。
	 */
	public void createPdf() {
		// Declared outside the try so that the finally block can close it. It stays null when a
		// failure comes before the connection opens, and then the close is skipped.
		Connection con = null;
		
		try {
			// テンプレートを読み込み
			JasperReport jasperReport = JasperCompileManager
									.compileReport("templateReport.jrxml");

			// jrxmlに記述されている変数を設定
			Map<String, Object> paramMap = new HashMap<String, Object>();
			// Keys must match the parameter names declared in the template, or the values go
			// unused.
			paramMap.put("customer_name", "○△商事 御中");
			paramMap.put("order_date", new Date());
			
			// データベース接続
			Class.forName("org.postgresql.Driver");
			con = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mydb", "user",
							"password");

			// The template's own query runs on this open connection while the report is filled.
			JasperPrint print = JasperFillManager.fillReport(jasperReport,
							paramMap, con);
			JasperExportManager.exportReportToPdfFile(print, "report.pdf");
			
		} catch (Exception ex) {
			ex.printStackTrace();
			
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
