/*
 * Logs in over telnet by waiting for each prompt and answering it, then captures the output of one
 * command. execute drives the dialogue in a fixed order (login, password, shell prompt, command)
 * and relies on readPromptMessage to block until the received text matches the expected prompt.
 */
package jp.sf.amateras.javalib.commonsnet;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * Telnetによる自動ログインの例です。
 */
public class TelnetSample {

    public static void main(String[] arg) throws Exception {
        TelnetSample sample = new TelnetSample();
        sample.execute();
    }

    public void execute() throws Exception {
        String userId = "userId";
        String password = "password";
        // The shell prompt pattern is the host text, one or more digits, "> " and the end of the
        // input received so far.
        String prompt = "hostname \\d+> $";

        TelnetClient telnetClient = new TelnetClient();
        telnetClient.connect("server_name");

        InputStream instream = telnetClient.getInputStream();
        OutputStream outstream = telnetClient.getOutputStream();
        // The reader and writer use the platform default charset.
        Reader reader = new InputStreamReader(instream);
        Writer writer = new OutputStreamWriter(outstream);

        // ログインプロンプトを待つ
        readPromptMessage(reader, ".*login: $");
        // ユーザーIDを入力
        writer.write(userId + "\n");
        // OutputStreamWriter buffers its output, so without flush the server would not receive the
        // line and the next prompt wait would block.
        writer.flush();
        // パスワードプロンプトを待つ
        readPromptMessage(reader, ".*Password: $");
        // パスワードを入力
        writer.write(password + "\n");
        writer.flush();
        // コマンドプロンプトを待つ
        readPromptMessage(reader, ".*" + prompt);
        // コマンドを送信
        writer.write("ls -a\n");
        writer.flush();
        // コマンドの実行結果を読み込み
        String output = readPromptMessage(reader, "(.*)" + prompt);
        System.out.print(output);

        telnetClient.disconnect();
    }

    /**
     * Reads characters until the whole buffer matches the pattern, then returns the pattern's
     * first capture group, or null when the pattern has no group. A match is tried only once no
     * more input is ready, so a burst of text is checked once instead of once per character.
     * DOTALL lets ".*" span the newlines of earlier output. For example, with ".*login: $", the
     * buffer "Welcome\nlogin: " matches and null is returned.
     */
    public String readPromptMessage(Reader reader, String message) throws Exception {
        Pattern pattern = Pattern.compile(message, Pattern.DOTALL);

        StringBuffer buffer = new StringBuffer();
        Matcher matcher = null;
        int c;
        while((c = reader.read()) >= 0){
            buffer.append((char) c);
            if(reader.ready()){
                continue;
            }
            matcher = pattern.matcher(buffer.toString());
            if (matcher.matches()) {
                break;
            }
        }
        // find(0) resets the matcher and searches from the start so that group(1) is populated;
        // matcher is null if the stream ended before any match was attempted.
        if(matcher != null && matcher.find(0) && matcher.groupCount() >= 1){
            return matcher.group(1);
        }
        return null;
    }

}
