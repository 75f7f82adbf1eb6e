/*
 * Deletes every row read from the USER table of an in-memory H2 database that a SQL script fills
 * at connect time. The work runs in one transaction, which is committed on success and rolled back
 * on any exception.
 */
package jp.sf.amateras.javalib.persist;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import net.sf.persist.Persist;

import org.h2.util.JdbcUtils;

public class DeleteSample {
    
    public static void main(String[] args){
        String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
        
        Connection conn = null;
        Persist persist = null;
        try {
            conn = DriverManager.getConnection(url, "sa", "");
            persist = new Persist(conn);
            persist.setAutoCommit(false);
            
            // 存在するユーザをすべて読み込む
            List<User> users = persist.readList(User.class, "SELECT * FROM USER");
            
            // ユーザをすべて削除する
            persist.deleteBatch(users.toArray());
            
            // コミット
            persist.commit();
            
        } catch (Exception e) {
            e.printStackTrace();
            if(persist != null){
                // persist is still null if getting the connection failed, so rollback is attempted
                // only once Persist exists.
                persist.rollback();
            }
        } finally {
            JdbcUtils.closeSilently(conn);
        }
    }
}
