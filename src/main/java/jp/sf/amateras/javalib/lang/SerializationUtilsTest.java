/*
 * Round-trips a serializable object through a byte array twice, once with raw object streams and
 * once with SerializationUtils, and checks that both fields survive.
 */
package jp.sf.amateras.javalib.lang;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import static junit.framework.Assert.*;

import org.apache.commons.lang.SerializationUtils;
import org.junit.Test;

public class SerializationUtilsTest {

  public static class Person implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream identifier stable, so bytes written before a
     * compatible change to the class can still be read.
     */
    private static final long serialVersionUID = 1L;
    public String name;
    public String mail;
  }

  @Test
  public void testSerialize() throws IOException, ClassNotFoundException {
    Person person = new Person();
    person.name = "たろう";
    person.mail = "taro@mail.example";
    
    // Exec serialize
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ObjectOutputStream objOut = new ObjectOutputStream(out);
    objOut.writeObject(person);
    byte[] data = out.toByteArray();
    
    // Exec deserialize
    ByteArrayInputStream in = new ByteArrayInputStream(data);
    ObjectInputStream objIn = new ObjectInputStream(in);
    // readObject returns a new Person built from the bytes, not the original instance, and must be
    // cast.
    Person deserialized = (Person) objIn.readObject();
    
    assertEquals("たろう", deserialized.name);
    assertEquals("taro@mail.example", deserialized.mail);
  }
  
  /**
   * SerializationUtils wraps the stream setup, so serialize returns the bytes directly and
   * deserialize returns an Object that is cast back.
   */
  @Test
  public void testSerializationUtils(){
    Person person = new Person();
    person.name = "たろう";
    person.mail = "taro@mail.example";
    
    // Exec serialize
    byte[] data = SerializationUtils.serialize(person);
    
    // Exec deserialize
    Person deserialized = (Person) SerializationUtils.deserialize(data);
    
    assertEquals("たろう", deserialized.name);
    assertEquals("taro@mail.example", deserialized.mail);
  }

}
