/*
 * Loads the USER row with primary key 2 from a script-initialized in-memory H2 database, changes
 * its name and writes it back with update. All of this runs in one transaction, which is committed
 * at the end or rolled back on any exception.
 */
package jp.sf.amateras.javalib.persist;

import java.sql.Connection;
import java.sql.DriverManager;

import net.sf.persist.Persist;

import org.h2.util.JdbcUtils;

public class UpdateSample{
    
    public static void main(String[] args){
        String url = "jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
        
        Connection conn = null;
        Persist persist = null;
        try {
            conn = DriverManager.getConnection(url, "sa", "");
            persist = new Persist(conn);
            persist.setAutoCommit(false);
            
            // IDが2のユーザをDBから取得
            User user = persist.readByPrimaryKey(User.class, 2);
            // 名前を変更
            user.setUserName("山田次郎");
            // UPDATE文を実行
            persist.update(user);
            
            // コミット
            persist.commit();
            
        } catch (Exception e) {
            e.printStackTrace();
            if(persist != null){
                // Rollback runs only when Persist was created; if the connection itself failed,
                // there is nothing to undo.
                persist.rollback();
            }
        } finally {
            JdbcUtils.closeSilently(conn);
        }
    }
}
