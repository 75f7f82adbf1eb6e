/*
 * Runs three kinds of read with Persist against an in-memory H2 database seeded from a script at
 * connect time. A primary-key lookup is mapped to User, a LEFT OUTER JOIN to UserInfo and a
 * single-column query to String. The connection is closed in finally in every case, while an
 * SQLException propagates out of main.
 */
package jp.sf.amateras.javalib.persist;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import net.sf.persist.Persist;

import org.h2.util.JdbcUtils;

public class ReadSample {
    
    public static void main(String[] args) throws SQLException {
        String url="jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'";
        
        Connection conn = null;
        try {
            // データベース接続を作成
            conn = DriverManager.getConnection(url, "sa", "");
            
            // Persistクラスのインスタンスを作成
            Persist persist = new Persist(conn);
            
            // 主キーでユーザを検索
            User user1 = persist.readByPrimaryKey(User.class, 1);
            System.out.println(String.format(
                    "NAME: %s SEX: %s", user1.getUserName(), user1.getSex()));
            
            // ユーザとユーザの所属部署名をJOINして取得する
            List<UserInfo> users = persist.readList(UserInfo.class, 
                 "SELECT A.ID, A.USER_NAME, B.UNIT_NAME AS DEPARTMENT "
                +"FROM USER A LEFT OUTER JOIN UNIT B ON A.UNIT_ID = B.ID");
            // The DEPARTMENT alias feeds the department value. Because of the outer join, users
            // whose UNIT_ID matches no UNIT row are still listed, with a NULL department column.
            for (UserInfo user : users) {
                System.out.println(String.format(
                        "%d:%s BU:%s", 
                        user.getId(), user.getUserName(), user.getDepartment()));
            }
            
            // ユーザ名を一つだけ検索する
            String name = persist.read(String.class, 
                        "SELECT USER_NAME FROM USER WHERE ID = ?", new Object[] {1});
            System.out.println(name);
            
        } finally {
            JdbcUtils.closeSilently(conn);
        }
    }
}
