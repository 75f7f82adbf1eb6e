/*
 * A value object whose name is fixed by the constructor; it has no setter.
 */
package jp.sf.amateras.javalib.mokito.bean;

/**
 * モックの引数として渡す社員です。
 */
public class Employee {

    private String name;

    public Employee(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
