/*
 * Transfers one file over FTP with commons-net: main uploads a local file to a fixed remote path
 * and then downloads that remote path back to the same local name. Each method opens its own
 * client and runs connect, reply-code check, login, binary mode and the transfer in that order,
 * turning any failure into an unchecked exception. The finally blocks disconnect when connected
 * and close the local stream, swallowing errors there so that they do not replace the exception
 * already in flight.
 */
package jp.sf.amateras.javalib.commonsnet;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTPの例です。
 */
public class FtpSample {

    public static void main(String[] args) {
        // download runs only if upload returned without throwing.
        FtpSample ftp = new FtpSample();
        ftp.upload();
        ftp.download();
    }

    public void upload() {
        FileInputStream istream = null;
        FTPClient ftpclient = new FTPClient();
        try {
            // FTP接続開始
            ftpclient.connect("xxx.xxx.xxx.xxx");

            // 接続結果確認
            int reply = ftpclient.getReplyCode();
            // A TCP connection can succeed while the server still refuses service, so the reply
            // code is checked, and any non-2xx code stops before login.
            if(!FTPReply.isPositiveCompletion(reply)) {
                throw new RuntimeException("Conncection failure.");
            }

            // ログイン
            boolean isLoginSuccess = ftpclient.login("user", "pass");
            // login reports rejected credentials through its return value rather than an
            // exception, hence the explicit check.
            if(!isLoginSuccess) {
                throw new RuntimeException("Login failure");
            }

            // ファイル転送タイプ設定
            ftpclient.setFileType(FTP.BINARY_FILE_TYPE);

            // アップロード実行
            istream = new FileInputStream("test.gif");
            // storeFile reports a failed transfer by returning false; the binary type set above
            // keeps the image bytes from being converted as ASCII text, which is the FTP default.
            if(!ftpclient.storeFile("/dir/test.gif", istream)) {
                throw new RuntimeException("Upload failure");
            }

        } catch(Exception e) {
            // Every exception, including the RuntimeExceptions thrown above, is wrapped once more,
            // so callers only ever see an unchecked exception.
            throw new RuntimeException(e);
        } finally {
            try {
                // disconnect is attempted only if connect got as far as opening the socket.
                if(ftpclient.isConnected()) {
                    ftpclient.disconnect();
                }
            } catch(IOException e) {
                // 何もしない
            }
            // istream is still null when the failure happened before the local file was opened.
            if(istream != null) {
                try {
                    istream.close();
                } catch(Exception e) {
                }
            }
        }
    }

    public void download() {
        FileOutputStream ostream = null;
        FTPClient ftpclient = new FTPClient();
        try {
            // FTP接続開始
            ftpclient.connect("xxx.xxx.xxx.xxx");

            // 接続結果確認
            int reply = ftpclient.getReplyCode();
            if(!FTPReply.isPositiveCompletion(reply)) {
                throw new RuntimeException("Conncection failure.");
            }

            // ログイン
            boolean isLoginSuccess = ftpclient.login("user", "pass");
            if(!isLoginSuccess) {
                throw new RuntimeException("Login failure");
            }

            // ファイル転送タイプ設定
            ftpclient.setFileType(FTP.BINARY_FILE_TYPE);

            // ダウンロード実行
            ostream = new FileOutputStream("test.gif");
            // The FileOutputStream constructor has already created or truncated test.gif, so a
            // failed retrieveFile can leave an empty or partial local file.
            if(!ftpclient.retrieveFile("/dir/test.gif", ostream)) {
                throw new RuntimeException("Download failure");
            }

        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if(ftpclient.isConnected()) {
                    ftpclient.disconnect();
                }
            } catch(IOException e) {
                // 何もしない
            }
            if(ostream != null) {
                try {
                    ostream.close();
                } catch(Exception e) {
                }
            }
        }
    }
}
