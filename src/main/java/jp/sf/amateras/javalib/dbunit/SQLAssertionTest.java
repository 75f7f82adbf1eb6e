/*
 * Verifies that a SQL query over employee returns the rows listed in data/expected.xml. The query
 * result is wrapped as a table and compared with the employee table parsed from the file; setUp
 * first applies init.xml with REFRESH so the seeded rows are present.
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
 * <p>SQLの結果が意図通りか判定するサンプルクラスです。</p>
 */
public class SQLAssertionTest extends DBTestCase {
	
	public SQLAssertionTest(String name) {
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
     * SQLの結果と期待するデータセット(xml)の結果を比較
     * 
     * @throws Exception
     */
	public void testCompareQuery() throws Exception {
	    // The comparison pairs rows by position, so ORDER BY id fixes the row order and
	    // expected.xml has to list its rows by ascending id; employee1 only names the result
	    // table.
	    ITable actualTable = getConnection().createQueryTable("employee1", "SELECT * FROM employee order by id");

        IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("data/expected.xml"));
        // The file's columns come from its first employee element, and they must match the query's
        // columns for the assertion to pass.
        ITable expectedTable = expectedDataSet.getTable("employee");
        Assertion.assertEquals(expectedTable, actualTable);
	}
}
