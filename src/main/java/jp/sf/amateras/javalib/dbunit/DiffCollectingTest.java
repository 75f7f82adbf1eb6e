/*
 * Compares the employee table read from data/init.xml with the one in data/expectedDiff.xml and
 * prints each mismatching cell. A DiffCollectingFailureHandler is passed to the assertion so value
 * differences are gathered into a list instead of stopping at the first one, and the loop then
 * prints them. Database setup follows the same pattern as the other tests: REFRESH with init.xml,
 * nothing on teardown.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.dbunit.Assertion;
import org.dbunit.DBTestCase;
import org.dbunit.assertion.DiffCollectingFailureHandler;
import org.dbunit.assertion.Difference;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>{@link DBTestCase}のサンプルクラスです。</p>
 */
public class DiffCollectingTest extends DBTestCase {
	
	public DiffCollectingTest(String name) {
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
		// Only the batch size is configured here, so column types go through DbUnit's default data
		// type factory.
		config.setProperty(DatabaseConfig.PROPERTY_BATCH_SIZE, new Integer(97));
	}
	
    /**
     * 差分をハンドラに収集し、期待値と実際の値を出力する
     */
    public void testDiffHandler() throws Exception {
        // getDataSet re-reads init.xml, so the actual side comes from the file, not from the
        // database.
        IDataSet dataSet = getDataSet();
        ITable actualTable = dataSet.getTable("employee");
        
        IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("data/expectedDiff.xml"));
        ITable expectedTable = expectedDataSet.getTable("employee");
        
        DiffCollectingFailureHandler myHandler= new DiffCollectingFailureHandler();
        // Value mismatches are recorded through the handler rather than thrown, so the test
        // reaches the printing loop even when cells differ.
        Assertion.assertEquals(expectedTable, actualTable, myHandler);
        List diffList = myHandler.getDiffList();
        for (int i = 0; i < diffList.size(); i++) {
			Difference diff = (Difference) diffList.get(i);
			
	        // Each difference prints as two lines, actual value first and then expected; a cell
	        // holding 30 where 31 was expected prints 30, then 31.
	        System.out.println(diff.getActualValue());
	        System.out.println(diff.getExpectedValue());
		}
    }
}
