/*
 * Writes two Employees into employees.xml through an XStream object output stream, then reads them
 * back in the same order. Reading depends on the file the writer left in the working directory, so
 * main runs the writer first. Both methods alias Employee to employee so the written and read
 * element names agree.
 */
package jp.sf.amateras.javalib.xstream;

import com.thoughtworks.xstream.XStream;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jp.sf.amateras.javalib.xstream.bean.Employee;

/**
 * XMLからオブジェクトを読み込んだり、逆にオブジェクトをファイルにXMLとして書き込む場合はObjectInput/OutputStreamを利用する
 * 
 */
public class ObjectStreamSample {

	public static void main(String[] args) {
		empToXmlListFile();
		xmlFileToEmployeeList();
	}

	/**
	 * 二つのオブジェクトをXMLに変換してひとつのファイルに書き込む
	 */
	private static void empToXmlListFile(){ 
		// XStreamオブジェクトの作成 
		XStream xstream = new XStream(); 
		xstream.alias("employee", Employee.class); 

		// Employeeオブジェクト 
		Employee taro = new Employee(); 
		taro.setEmpno("001"); 
		taro.setName("Taro"); 

		// Employeeオブジェクト２ 
		Employee hanako = new Employee(); 
		hanako.setEmpno("002"); 
		hanako.setName("Hanako"); 

		// These start as null so the finally block closes only what was actually opened.
		ObjectOutputStream oos = null;
		FileWriter fw = null;
		try {
			fw = new FileWriter("employees.xml");
			oos = xstream.createObjectOutputStream(fw); 
			// オブジェクトをファイルに書き込む
			oos.writeObject(taro);
			oos.writeObject(hanako);
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			// The object stream is closed before the file writer so it can finish its XML into the
			// writer while that is still open.
			if(oos!=null){
				try {
					oos.close();
				} catch (IOException e) {
				}
			}
			if(fw!=null){
				try {
					fw.close();
				} catch (IOException e) {
				}
			}
		}
	} 

	/**
	 * ひとつのXMLファイルから二つのオブジェクトを読込
	 */
	private static void xmlFileToEmployeeList(){

		XStream xstream = new XStream(); 
		xstream.alias("employee", Employee.class); 

		ObjectInputStream ois = null;
		FileReader fr = null;
		try {
			fr = new FileReader("employees.xml");
			ois = xstream.createObjectInputStream(fr);

			// Objects come back in write order, so the first read is the 001 employee; the casts
			// hold because only Employees were written.
			Employee taro = (Employee)ois.readObject();
			Employee hanako = (Employee)ois.readObject();

			System.out.println(taro.getEmpno()+" "+taro.getName()); 
			System.out.println(hanako.getEmpno()+" "+hanako.getName()); 
			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
		} finally{
			if(ois!=null){
				try {
					ois.close();
				} catch (IOException e) {
				}
			}
			if(fr!=null){
				try {
					fr.close();
				} catch (IOException e) {
				}
			}
		}

	}
}
