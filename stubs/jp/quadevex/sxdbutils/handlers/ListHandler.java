/*
 * Stand-in for sxdbutils (jp.quadevex.sxdbutils), which no registry serves: only what the
 * samples call, written from their callers.
 */
package jp.quadevex.sxdbutils.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.quadevex.sxdbutils.processors.BeanRowProcessor;

import org.apache.commons.dbutils.ResultSetHandler;

/**
 * Makes one bean a row, by the given processor.
 */
public class ListHandler<T> implements ResultSetHandler<List<T>> {

	private final BeanRowProcessor<T> processor;

	public ListHandler(BeanRowProcessor<T> processor) {
		this.processor = processor;
	}

	public List<T> handle(ResultSet rs) throws SQLException {
		List<T> list = new ArrayList<T>();
		while (rs.next()) {
			list.add(processor.toBean(rs));
		}
		return list;
	}
}
