/*
 * Runs the Persist samples and checks their output, then drives Persist directly on a fresh
 * in-memory H2 database loaded from data/h2sample.sql. That last test updates one row and
 * batch-deletes rows read back as beans, then checks that only the targeted rows changed.
 */
package jp.sf.amateras.javalib.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import jp.sf.amateras.javalib.Samples;
import net.sf.persist.Persist;

import org.junit.Test;

public class PersistSamplesTest {

    @Test
    public void createPrintsGeneratedId() throws Exception {
        Samples result = Samples.run(() -> CreateSample.main(new String[0]));
        // The sample prints the key generated for its new row, which here must be 5; stderr must
        // stay empty.
        assertEquals("ID:5\n", result.out);
        assertEquals("", result.err);
    }

    @Test
    public void readPrintsUserAndJoinedRows() throws Exception {
        String out = Samples.run(() -> ReadSample.main(new String[0])).out;
        assertTrue(out, out.startsWith("NAME: 鈴木一郎 SEX: 1\n"));
        assertTrue(out, out.contains("2:佐藤花子 BU:企画部\n3:田中次郎 BU:null\n"));
        assertTrue(out, out.endsWith("\n鈴木一郎\n"));
    }

    @Test
    public void updateAndDeletePrintNoError() throws Exception {
        assertEquals("", Samples.run(() -> UpdateSample.main(new String[0])).err);
        assertEquals("", Samples.run(() -> DeleteSample.main(new String[0])).err);
    }

    /** The stand-in's update and deleteBatch reach the rows by the primary key. */
    @Test
    public void updateAndDeleteBatchChangeRows() throws Exception {
        // An unnamed mem: URL gives this connection its own database, so the test starts from the
        // script's rows and leaves nothing behind once the connection closes.
        Connection conn = DriverManager.getConnection("jdbc:h2:mem:;INIT=RUNSCRIPT FROM './data/h2sample.sql'", "sa", "");
        try {
            Persist persist = new Persist(conn);
            User user = persist.readByPrimaryKey(User.class, 2);
            user.setUserName("山田次郎");
            persist.update(user);
            assertEquals("山田次郎", persist.read(String.class, "SELECT USER_NAME FROM USER WHERE ID = ?", 2));
            // Row 1 keeping its name and row 2 keeping its UNIT_ID show that the update wrote only
            // row 2 and carried its other columns over.
            assertEquals("鈴木一郎", persist.read(String.class, "SELECT USER_NAME FROM USER WHERE ID = ?", 1));
            assertEquals(Integer.valueOf(2), persist.read(Integer.class, "SELECT UNIT_ID FROM USER WHERE ID = ?", 2));
            // Deletes every row read with SEX 2; afterwards only IDs 1 and 3 may remain.
            persist.deleteBatch(persist.readList(User.class, "SELECT * FROM USER WHERE SEX = ?", 2).toArray());
            assertEquals(Arrays.asList(1, 3), persist.readList(Integer.class, "SELECT ID FROM USER ORDER BY ID"));
        } finally {
            conn.close();
        }
    }
}
