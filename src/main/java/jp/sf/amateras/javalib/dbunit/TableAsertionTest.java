/*
 * Checks that the employee table in the PostgreSQL database, after setUp has applied init.xml with
 * REFRESH, holds exactly the rows in data/expected.xml. A full database snapshot is taken through
 * the connection, its employee table is picked out, and it is compared with the table parsed from
 * the file. Rows are paired by position, so the file must list them in the order the database
 * table yields them.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.File;
import java.io.FileInputStream;

import org.dbunit.Assertion;
import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>テーブルを比較するサンプルクラスです。</p>
 */
public class TableAsertionTest extends DBTestCase {
	
	public TableAsertionTest(String name) {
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
	 * 二つのテーブルの内容(クラス)が一致するか確認(XML to DB)
	 * 
 	 * @throws Exception
	 */
	public void testCompareTable() throws Exception {
        // createDataSet covers every table in the schema reached through the dbunit.* properties,
        // but only employee is read from it.
        IDataSet databaseDataSet = getConnection().createDataSet();
        ITable actualTable = databaseDataSet.getTable("employee");
        
        IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("data/expected.xml"));
        ITable expectedTable = expectedDataSet.getTable("employee");
        // REFRESH leaves rows that are not in init.xml untouched, so any extra employee rows make
        // the row counts differ and the assertion fail.
        Assertion.assertEquals(expectedTable, actualTable);
	}
}
