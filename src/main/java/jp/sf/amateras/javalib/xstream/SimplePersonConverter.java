/*
 * Converts a Person to and from one text value, its name, so the element has no children;
 * canConvert accepts only the exact Person class, and the id is neither written nor restored.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import jp.sf.amateras.javalib.xstream.bean.Person;

/**
 * タグをもたないConverterの例。
 * 
 */
public class SimplePersonConverter extends AbstractSingleValueConverter {

	public boolean canConvert(Class clazz) {
		return clazz.equals(Person.class);
	}

	public String toString(Object obj) {
		Person person = (Person)obj;
		return person.getName();
	}

	public Object fromString(String string) {
		Person person = new Person();
		person.setName(string);
		return person;
	}
}
