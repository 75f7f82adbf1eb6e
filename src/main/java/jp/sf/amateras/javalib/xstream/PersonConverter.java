/*
 * An XStream converter that writes a Person as two child nodes, 名前 holding the name and 番号 holding
 * the id, and reads such nodes back into a new Person. canConvert uses equals, so subclasses of
 * Person are not handled.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import jp.sf.amateras.javalib.xstream.bean.Person;

/**
 * 子要素「名前」「番号」をもつConverterの例。
 * 
 */
public class PersonConverter implements Converter {

	public boolean canConvert(Class clazz) {
		return clazz.equals(Person.class);
	}

	public void marshal(Object obj, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		Person person = (Person)obj;
		writer.startNode("名前");
		writer.setValue(person.getName());
		writer.endNode();
		writer.startNode("番号");
		writer.setValue(person.getId());
		writer.endNode();
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		Person person = new Person();
		// Children are matched by name, so their order does not matter and unknown children are
		// skipped; a missing child leaves that field null.
		while(reader.hasMoreChildren()){
			reader.moveDown();
			if("名前".equals(reader.getNodeName())){
				person.setName(reader.getValue());
			} else if("番号".equals(reader.getNodeName())){
				person.setId(reader.getValue());
			}
			// Every moveDown needs a matching moveUp, including skipped nodes, or the next
			// hasMoreChildren would look inside the child.
			reader.moveUp();
		}
		return person;
	}
}
