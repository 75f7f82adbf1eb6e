/*
 * Asks a public NTP server for the current time over UDP with commons-net and prints it as a
 * java.sql.Timestamp.
 */
package jp.sf.amateras.javalib.commonsnet;

import java.net.InetAddress;
import java.sql.Timestamp;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * NTPのサンプルです。
 */
public class NTPSample {

    public static void main(String[] args) throws Exception {
        NTPSample sample = new NTPSample();
        sample.execute();
    }

    public void execute() throws Exception {
        // NICTのNTPサーバに接続
        InetAddress address = InetAddress.getByName("ntp.nict.jp");
        // UDPで接続を開く
        NTPUDPClient client = new NTPUDPClient();
        // open() must precede getTime, and the finally block below closes the socket whether or
        // not the query throws.
        client.open();
        try {
            // 現在時刻を取得して出力
            TimeInfo time = client.getTime(address);
            // getReturnTime is the local clock reading, in milliseconds, when the reply packet
            // arrived, which Timestamp accepts directly.
            Timestamp timestamp = new Timestamp(time.getReturnTime());
            System.out.println(timestamp);
        } finally {
            // 接続を閉じる
            client.close();
        }
    }

}
