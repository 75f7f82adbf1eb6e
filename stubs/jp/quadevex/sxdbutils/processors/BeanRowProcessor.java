/*
 * Stand-in for sxdbutils (jp.quadevex.sxdbutils), which no registry serves: only what the
 * samples call, written from their callers.
 */
package jp.quadevex.sxdbutils.processors;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.quadevex.sxdbutils.mapping.NameMapping;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Turns the current row into a bean of the given class, by commons-dbutils' BeanProcessor with
 * the column-to-property links of a NameMapping (other columns go to the property of their name).
 */
public class BeanRowProcessor<T> {

	private final Class<T> beanClass;

	private final BeanProcessor beanProcessor;

	public BeanRowProcessor(Class<T> beanClass, NameMapping nameMapping) {
		this.beanClass = beanClass;
		this.beanProcessor = new BeanProcessor(nameMapping.getColumnToPropertyMap());
	}

	public T toBean(ResultSet rs) throws SQLException {
		return beanProcessor.toBean(rs, beanClass);
	}
}
