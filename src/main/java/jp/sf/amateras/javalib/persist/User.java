/*
 * A mutable row bean for USER with id, user name, sex and unit id, each read and written through
 * its accessors.
 */
package jp.sf.amateras.javalib.persist;

/**
 * USERテーブルのエンティティです。
 */
public class User {
    
    private int id;
    
    private String userName;
    
    private int sex;
    
    /**
     * Integer, unlike id and sex, so a user without a unit can be null; the int fields read 0
     * until set.
     */
    private Integer unitId;
    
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
    
    public int getSex() {
        return sex;
    }
    
    public void setSex(int sex) {
        this.sex = sex;
    }
    
    public Integer getUnitId() {
        return unitId;
    }
    
    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }
}
