/*
 * Checks the database's employee table against data/replace.xml, where placeholder strings stand
 * for values a static file cannot hold. A ReplacementDataSet wraps the parsed file and swaps those
 * placeholders as cells are read, and then the two employee tables are compared. setUp applies
 * init.xml with REFRESH, so the actual rows are those seeds plus any others already present.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.FileInputStream;
import java.sql.Timestamp;

import org.dbunit.Assertion;
import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.ReplacementDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;

/**
 * <p>[NULL]等の特殊な文字列を検出した場合に、置き換えを行うサンプルクラスです。</p>
 */
public class ReplaceStringTest extends DBTestCase {
	
	public ReplaceStringTest(String name) {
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
     * [SYSDATE]を現在時刻、[NULL]をnullに置き換えて比較
     * 
     * @throws Exception
     */
    public void testReplacementDataset() throws Exception {
        IDataSet databaseDataSet = getConnection().createDataSet();
        ITable actualTable = databaseDataSet.getTable("employee");
        FlatXmlDataSet expectedDataSet = new FlatXmlDataSetBuilder().build(new FileInputStream("data/replace.xml"));
        // Replacement objects match a whole cell value, so a cell of exactly [NULL] becomes null,
        // while a cell like x[NULL] stays as written.
        ReplacementDataSet dataSet = new ReplacementDataSet(expectedDataSet);
        //指定した文字列とタイムスタンプを対応づけ
        dataSet.addReplacementObject("[SYSDATE]", new Timestamp(System.currentTimeMillis()));
        dataSet.addReplacementObject("[NULL]", null);
        ITable expectedTable = dataSet.getTable("employee");
        Assertion.assertEquals(expectedTable, actualTable);
    }

}
