/*
 * Moves data between the PostgreSQL database and flat XML files under data/. Each test starts with
 * init.xml applied by REFRESH; the export tests then snapshot every table through
 * getConnection().createDataSet() and write it as plain flat XML, as a DTD, or as flat XML with a
 * DOCTYPE naming that DTD path. Reading a flat XML file back into a dataset is shown in a method
 * that JUnit does not run on its own.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatDtdDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.dataset.xml.FlatXmlWriter;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>{@link FlatXmlDataSet}を利用したサンプルクラスです。</p>
 */
public class FlatXmlDataSetTest extends DBTestCase {
	
	public FlatXmlDataSetTest(String name) {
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
     *  XMLファイルを読み込んでデータセットを作成します。
     *  
     * @throws Exception
     */
    public void importFlatXML() throws Exception {
        // The method name lacks the test prefix, so JUnit 3 does not pick it up and it only runs
        // when called directly. In flat XML each element is one row named after its table, and its
        // attributes are the columns.
        IDataSet dataSet = new FlatXmlDataSetBuilder().build(new File("data/replace.xml"));
    }
	
	/**
	 * DBにある全てのデータを抽出してXML形式で出力します。
	 * 
	 * @throws Exception
	 */
	public void testPutFlatXmlDataSet() throws Exception {
		// xmlファイルを生成
		IDataSet databaseDataSet = getConnection().createDataSet();
		try (FileOutputStream out = new FileOutputStream("data/datasetFlat.xml")) {
			// All tables go into one file, one element per row with each column as an attribute;
			// null columns are left out as attributes.
			FlatXmlDataSet.write(databaseDataSet, out);
		}
	}
	public void testPutFlatDtdDataSet() throws Exception {
		// dtdファイルを生成
		try (FileOutputStream out = new FileOutputStream("data/datasetDtd.xml")) {
			FlatDtdDataSet.write(
					getConnection().createDataSet(), // DB上のデータからDataSetを作成
					out); // outputStreamを指定してwriteメソッドを呼び出す
		}
	}

	/**
	 * DBにある全てのデータを抽出してXML形式で出力します。
	 * 
	 * @throws Exception
	 */
	public void testPutFlatXmlDataWithDtd() throws Exception {
		// create dataset.xml which refers dtd file.
		IDataSet dataSet = getConnection().createDataSet();
		try (FileOutputStream out = new FileOutputStream("data/dataset.xml")) {
			FlatXmlWriter datasetWriter = new FlatXmlWriter(out);
			// The DOCTYPE holds only this path string; the DTD itself is produced by
			// testPutFlatDtdDataSet, and writing does not check that it exists.
			datasetWriter.setDocType("data/datasetDtd.xml");
			datasetWriter.write(dataSet);
		}
	}
}
