/*
 * A mutable bean for one joined result row: the user's id and name plus a department name, each
 * set and read through accessors. id is an int, so it reads 0 until set, while a missing
 * department stays null.
 */
package jp.sf.amateras.javalib.persist;

/**
 * ユーザと所属部署名をJOINした結果です。
 */
public class UserInfo {
    
    private int id;
    
    private String userName;
    
    private String department;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getDepartment() {
        return department;
    }
    
    public void setDepartment(String department) {
        this.department = department;
    }
}
