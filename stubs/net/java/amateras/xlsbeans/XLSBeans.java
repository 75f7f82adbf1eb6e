/*
 * Stand-in for XLSBeans (net.java.amateras.xlsbeans), which no registry serves: reads an Excel
 * sheet into a class by its annotations (@Sheet, @SheetName, @LabelledCell, @HorizontalRecords and
 * the records' @Column). Apache POI reads the workbook.
 */
package net.java.amateras.xlsbeans;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.java.amateras.xlsbeans.annotation.Column;
import net.java.amateras.xlsbeans.annotation.HorizontalRecords;
import net.java.amateras.xlsbeans.annotation.LabelledCell;
import net.java.amateras.xlsbeans.annotation.SheetName;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class XLSBeans {

	private final DataFormatter formatter = new DataFormatter();

	/**
	 * Reads the sheet named by clazz's @Sheet from an .xls stream into a new clazz object. type
	 * names the Excel API to read with; POI reads whatever it names.
	 */
	public Object load(InputStream in, Class<?> clazz, String type) throws XLSBeansException {
		try {
			String name = clazz.getAnnotation(net.java.amateras.xlsbeans.annotation.Sheet.class).name();
			Sheet sheet = new HSSFWorkbook(in).getSheet(name);
			if (sheet == null) {
				throw new XLSBeansException("no sheet " + name);
			}
			Object bean = clazz.newInstance();
			for (Method method : clazz.getMethods()) {
				LabelledCell labelled = method.getAnnotation(LabelledCell.class);
				HorizontalRecords records = method.getAnnotation(HorizontalRecords.class);
				if (method.isAnnotationPresent(SheetName.class)) {
					method.invoke(bean, sheet.getSheetName());
				} else if (labelled != null) {
					// The annotation's type() is never read, so the value always comes from the
					// cell right of the label; XLSBeans also reads the cell to the left of or
					// below the label for its other LabelledCellType values.
					Cell label = find(sheet, labelled.label());
					set(bean, method, text(sheet, label.getRowIndex(), label.getColumnIndex() + 1));
				} else if (records != null) {
					method.invoke(bean, records(sheet, find(sheet, records.tableLabel()), records.recordClass()));
				}
			}
			return bean;
		} catch (IOException e) {
			throw new XLSBeansException(e);
		} catch (ReflectiveOperationException e) {
			throw new XLSBeansException(e);
		}
	}

	/** The rows under the header row that follows the label, up to the first row blank under the label. */
	private List<Object> records(Sheet sheet, Cell label, Class<?> recordClass) throws ReflectiveOperationException, XLSBeansException {
		int headerRow = label.getRowIndex() + 1;
		int first = label.getColumnIndex();
		Map<String, Integer> columns = new HashMap<String, Integer>();
		for (int col = first; !text(sheet, headerRow, col).isEmpty(); col++) {
			columns.put(text(sheet, headerRow, col), col);
		}
		List<Object> list = new ArrayList<Object>();
		for (int row = headerRow + 1; !text(sheet, row, first).isEmpty(); row++) {
			Object record = recordClass.newInstance();
			for (Method method : recordClass.getMethods()) {
				Column column = method.getAnnotation(Column.class);
				if (column != null) {
					Integer col = columns.get(column.columnName());
					if (col == null) {
						throw new XLSBeansException("no column " + column.columnName() + " in " + label.getStringCellValue());
					}
					set(record, method, text(sheet, row, col));
				}
			}
			list.add(record);
		}
		return list;
	}

	private Cell find(Sheet sheet, String label) throws XLSBeansException {
		for (Row row : sheet) {
			for (Cell cell : row) {
				if (label.equals(formatter.formatCellValue(cell))) {
					return cell;
				}
			}
		}
		throw new XLSBeansException("no label " + label + " in " + sheet.getSheetName());
	}

	/** The cell's text as Excel shows it, "" for a missing cell. */
	private String text(Sheet sheet, int row, int col) {
		Row r = sheet.getRow(row);
		return r == null ? "" : formatter.formatCellValue(r.getCell(col)).trim();
	}

	/** Calls a setter of String or int with the cell's text. */
	private void set(Object bean, Method setter, String text) throws ReflectiveOperationException {
		Class<?> type = setter.getParameterTypes()[0];
		setter.invoke(bean, type == int.class || type == Integer.class ? (Object) Integer.valueOf(text) : text);
	}
}
