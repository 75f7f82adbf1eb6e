/*
 * Reads and writes DbUnit datasets as Excel workbooks. One test parses data/data.xls into a
 * dataset; the other snapshots every database table after the REFRESH setup from init.xml and
 * writes them into that same file. Because both tests use data/data.xls, running the export
 * replaces the workbook the import reads.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.excel.XlsDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>{@link XlsDataSet}を利用したサンプルクラスです。</p>
 */
public class XlsDataSetTest extends DBTestCase {
	
	public XlsDataSetTest(String name) {
		super(name);
        System.setProperty("dbunit.driverClass", "org.postgresql.Driver");
        System.setProperty("dbunit.connectionUrl", "jdbc:postgresql://localhost:5432/mydb");
        System.setProperty("dbunit.username", "user");
        System.setProperty("dbunit.password", "password");
	}
	
	/**
	 * <p>テスト実行前の初期化処理です。setUpDatabaseConfig、getSetUpOperationメソッドを実行します。</p>
	 * <p>以下の順番で処理されます。</p>
	 * 	<ul>
	 * 		<li>{@link #setUpDatabaseConfig(DatabaseConfig)}</li>
	 *	</ul>
	 * <ul>
	 * 		<li>{@link #getSetUpOperation()}</li>
	 * 		<li>{@link #getDataSet()}</li>
	 *	</ul>
	 *	</li>
	 */
	protected DatabaseOperation getSetUpOperation() throws Exception{
		return DatabaseOperation.REFRESH;
	}
	
	protected DatabaseOperation getTearDownOperation() throws Exception{
		return DatabaseOperation.NONE;
	}

	protected IDataSet getDataSet() throws Exception {
		return new FlatXmlDataSetBuilder().build(new FileInputStream("data/init.xml"));
	}
	
	@Override
	protected void setUpDatabaseConfig(DatabaseConfig config){
		config.setProperty(DatabaseConfig.PROPERTY_BATCH_SIZE, new Integer(97));
	}

	/**
	 * xlsファイルをインポートします。
	 * 
	 * @throws Exception
	 */
	public void testXlsDataset() throws Exception {
		// Each worksheet becomes a table named after the sheet, and the sheet's first row gives
		// the column names.
		IDataSet dataSet = new XlsDataSet(new FileInputStream("data/data.xls"));
	}
	
	/**
	 * DBにある全てのデータを抽出してXLS形式で出力します。
	 * 
	 * @throws Exception
	 */
	public void testPutXlsDataset() throws Exception {
		IDataSet databaseDataSet = getConnection().createDataSet();
		try (FileOutputStream out = new FileOutputStream("data/data.xls")) {
			// Each table becomes a sheet named after it, with a header row of column names
			// followed by one row per record.
			XlsDataSet.write(databaseDataSet, out);
		}
	}
}
