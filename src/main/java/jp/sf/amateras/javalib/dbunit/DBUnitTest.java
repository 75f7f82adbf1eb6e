/*
 * Exports the schema and contents of the PostgreSQL database reached through the dbunit.* system
 * properties into files under data/. Before each test DBTestCase applies init.xml with REFRESH, so
 * the exports contain those seeded rows alongside whatever else the tables hold, and teardown
 * changes nothing. One test writes a DTD describing every table; the other writes a flat XML
 * dataset whose DOCTYPE names that DTD path.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatDtdDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.dataset.xml.FlatXmlWriter;
import org.dbunit.ext.postgresql.PostgresqlDataTypeFactory;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>{@link DBTestCase}のサンプルクラスです。</p>
 */
public class DBUnitTest extends DBTestCase {
	
	public DBUnitTest(String name) {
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
		// REFRESH updates rows whose primary key already exists and inserts the rest, leaving
		// other rows alone, so repeated runs don't fail on duplicate keys.
		return DatabaseOperation.REFRESH;
	}
	
	protected DatabaseOperation getTearDownOperation() throws Exception{
		return DatabaseOperation.NONE;
	}

	protected IDataSet getDataSet() throws Exception {
		return new FlatXmlDataSetBuilder().build(new FileInputStream("data/init.xml"));
	}
	
	public void testPutFlatDtdDataSet() throws Exception {
		// dtdファイルを生成
		try (FileOutputStream out = new FileOutputStream("data/datasetDtd.xml")) {
			FlatDtdDataSet.write(
					getConnection().createDataSet(), // DB上のデータからDataSetを作成
					out); // outputStreamを指定してwriteメソッドを呼び出す
		}
	}

	public void testPutFlatXmlDataWithDtd() throws Exception {
		// create dataset.xml which refers dtd file.
		IDataSet dataSet = getConnection().createDataSet();
		try (FileOutputStream out = new FileOutputStream("data/dataset.xml")) {
			FlatXmlWriter datasetWriter = new FlatXmlWriter(out);
			// Only this path string goes into the DOCTYPE, so the DTD file need not exist when the
			// dataset is written.
			datasetWriter.setDocType("data/datasetDtd.xml");
			datasetWriter.write(dataSet);
		}
	}
    
	@Override
	protected void setUpDatabaseConfig(DatabaseConfig config){
		// 日時の形式などDBによって形式が違う場合に指定(*_1.*系はNG)
		config.setProperty(DatabaseConfig.PROPERTY_DATATYPE_FACTORY, new PostgresqlDataTypeFactory());
	}
}
