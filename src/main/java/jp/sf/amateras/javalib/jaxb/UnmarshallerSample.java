/*
 * Reads employee.xml from the working directory into an Employee through JAXB and prints its four
 * attributes.
 */
package jp.sf.amateras.javalib.jaxb;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import jp.sf.amateras.javalib.jaxb.bean.Employee;

public class UnmarshallerSample {
	
	public static void main(String[] args) {
		try {
			// The context path names a package, which JAXB reads through its ObjectFactory. The
			// file's root element must match that package's name and namespace, and attributes
			// absent from the file print as null.
			JAXBContext context = JAXBContext.newInstance("jp.sf.amateras.javalib.jaxb.bean");
			Unmarshaller unmarshaller = context.createUnmarshaller();
			File file = new File("employee.xml");
			
			// XMLからJavaBeanを生成
			Employee emp = (Employee)unmarshaller.unmarshal(file);
			
			System.out.println("empno: " + emp.getEmpno());
			System.out.println("name : " + emp.getName());
			System.out.println("age  : " + emp.getAge());
			System.out.println("sex  : " + emp.getSex());
		} catch(JAXBException e) {
			e.printStackTrace();
		}
	}

}
