/*
 * Compares the employee table with data/expectedSort.xml without relying on the order in which
 * rows arrive. Both sides are wrapped in SortedTable so they are reordered by the same columns
 * before the row-by-row assertion. The first test sorts by every column of the expected table's
 * metadata; the second sorts a raw query result and the file by name only, comparing values by
 * their data types.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.File;
import java.io.FileInputStream;

import org.dbunit.Assertion;
import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.SortedTable;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>ソートされたテーブルを比較するサンプルクラスです。</p>
 */
public class SortedTableTest extends DBTestCase {
	
	public SortedTableTest(String name) {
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
	 * ソート済みテーブルを比較します。
	 * 
	 * @throws Exception
	 */
    public void testSortedTable() throws Exception {
        IDataSet databaseDataSet = getConnection().createDataSet();
        ITable actualTable = databaseDataSet.getTable("employee");
        
        IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("data/expectedSort.xml"));
        // The actual table is sorted using the expected table's metadata, so both sides sort over
        // the same columns in the same sequence even if the database lists them in another order.
        ITable expectedTable = expectedDataSet.getTable("employee");
        
        //ソートした結果を比較できる
        Assertion.assertEquals(new SortedTable(expectedTable), new SortedTable(actualTable,expectedTable.getTableMetaData()));
    }
    
    /**
     * name列でソートしたクエリ結果と期待値を比較します。
     * @throws Exception
     */
    public void testSortedTable2() throws Exception {
        // HOGE only names the result table; the query has no ORDER BY, and the SortedTable
        // wrappers below supply the ordering.
        ITable actualTable = getConnection().createQueryTable("HOGE", "SELECT * FROM employee");
    	System.out.println(actualTable.getRowCount());
        IDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new File("data/expectedSort.xml"));
        ITable expectedTable = expectedDataSet.getTable("employee");
        
        SortedTable sortedTable1 = new SortedTable(actualTable , new String[] {"name"});
        // Without this, values are sorted as strings, so ids 9 and 10 would come out as 10, then
        // 9; with it, the column's data type orders them 9, 10.
        sortedTable1.setUseComparable(true); //Comparableを使うか
        SortedTable sortedTable2 = new SortedTable(expectedTable , new String[] {"name"});
        sortedTable2.setUseComparable(true); //Comparableを使うか

        //ソートした結果を比較できる
        Assertion.assertEquals(sortedTable1, sortedTable2);
    }
}
