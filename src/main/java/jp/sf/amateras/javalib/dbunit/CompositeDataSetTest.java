/*
 * Sets up a PostgreSQL-backed DbUnit test that loads data/init.xml before each test, then builds
 * one combined dataset from two flat XML files and a query-based dataset from the live connection.
 * The constructor's system properties feed the connection that DBTestCase opens,
 * setUpDatabaseConfig tunes that connection, and REFRESH on setup with NONE on teardown leaves the
 * seeded rows in the database after each run.
 */
package jp.sf.amateras.javalib.dbunit;

import java.io.FileInputStream;

import org.dbunit.DBTestCase;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.database.QueryDataSet;
import org.dbunit.dataset.CompositeDataSet;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.ext.postgresql.PostgresqlDataTypeFactory;
import org.dbunit.operation.DatabaseOperation;

public class CompositeDataSetTest extends DBTestCase {

	public CompositeDataSetTest(String name) {
		super(name);
        // System properties are JVM-wide, so these values also reach every other test class run in
        // the same JVM; setting them in the constructor puts them in place before setUp needs
        // them.
        System.setProperty("dbunit.driverClass", "org.postgresql.Driver");
        System.setProperty("dbunit.connectionUrl", "jdbc:postgresql://localhost:5432/mydb");
        System.setProperty("dbunit.username", "user");
        System.setProperty("dbunit.password", "password");
	}
	
	protected DatabaseOperation getSetUpOperation() throws Exception{
		return DatabaseOperation.REFRESH;
	}
	
	protected DatabaseOperation getTearDownOperation() throws Exception{
		return DatabaseOperation.NONE;
	}

	protected IDataSet getDataSet() throws Exception {
		return new FlatXmlDataSetBuilder().build(new FileInputStream("data/init.xml"));
	}
	
	protected void setUpDatabaseConfig(DatabaseConfig config){
		config.setProperty(DatabaseConfig.PROPERTY_BATCH_SIZE, new Integer(97));
		// The PostgreSQL factory lets DbUnit map that database's own column types.
		config.setProperty(DatabaseConfig.PROPERTY_DATATYPE_FACTORY, new PostgresqlDataTypeFactory());
	}
	
	public void testCompsiteDataSet() throws Exception {
		IDataSet beforeDataSet = new FlatXmlDataSetBuilder().build(new FileInputStream("data/init.xml"));
		IDataSet insertDataSet = new FlatXmlDataSetBuilder().build(new FileInputStream("data/insert.xml"));
		// Tables from both files are gathered into one dataset, with init.xml's coming first.
		CompositeDataSet compositeDataSet = new CompositeDataSet(beforeDataSet,insertDataSet);
		
		
		// FOO only names the query's result table; the second call takes the whole book table
		// under its own name.
		QueryDataSet dataSet = new QueryDataSet(getConnection());
		dataSet.addTable("FOO", "SELECT * FROM employee WHERE name = 'taro'");
		dataSet.addTable("book");
		
	}
	
}
