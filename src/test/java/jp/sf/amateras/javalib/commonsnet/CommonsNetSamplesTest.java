/*
 * Covers each commons-net sample. It checks an FTP round trip of test.gif and FTP failures forced
 * by deleting the remote file and removing write permission on /dir. It also checks a telnet
 * listing, an NTP date and a whois record printed with Japanese labels.
 */
package jp.sf.amateras.javalib.commonsnet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

import jp.sf.amateras.javalib.Samples;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;

/**
 * The servers run on this machine (stubs/setup): vsftpd, telnetd, chrony and the stand-in whois server.
 */
public class CommonsNetSamplesTest {

	@Test(timeout = 30000)
	public void ftpSampleDownloadsWhatItUploaded() throws Exception {
		Path gif = Paths.get("test.gif");
		// The original bytes are kept so the finally block can restore test.gif; the comparison
		// shows the download returned exactly what the upload sent.
		byte[] uploaded = Files.readAllBytes(gif);
		try {
			FtpSample.main(new String[0]);
			assertTrue(uploaded.length > 0);
			assertArrayEquals(uploaded, Files.readAllBytes(gif));
		} finally {
			Files.write(gif, uploaded);
		}
	}

	@Test(timeout = 30000)
	public void ftpSampleReportsRefusedTransfers() throws Exception {
		Path gif = Paths.get("test.gif");
		byte[] local = Files.readAllBytes(gif);
		FTPClient ftp = new FTPClient();
		// A separate client changes the server's state before each sample call, so the sample
		// meets a failure.
		ftp.connect("xxx.xxx.xxx.xxx");
		assertTrue(ftp.login("user", "pass"));
		try {
			// no remote file to download
			ftp.deleteFile("/dir/test.gif");
			try {
				new FtpSample().download();
				fail("download reported no failure");
			} catch (RuntimeException e) {
				// The sample wraps the failure in a RuntimeException; its cause carries the
				// message.
				assertEquals("Download failure", e.getCause().getMessage());
			}
			// no right to write in /dir
			assertTrue(ftp.sendSiteCommand("CHMOD 555 /dir"));
			Files.write(gif, local);
			try {
				new FtpSample().upload();
				fail("upload reported no failure");
			} catch (RuntimeException e) {
				assertEquals("Upload failure", e.getCause().getMessage());
			}
		} finally {
			// Runs whatever the outcome, so later tests and the round-trip test again find /dir
			// writable and the original local file.
			ftp.sendSiteCommand("CHMOD 755 /dir");
			ftp.disconnect();
			Files.write(gif, local);
		}
	}

	@Test(timeout = 30000)
	public void telnetSampleListsHomeFolder() throws Exception {
		String out = Samples.run(() -> TelnetSample.main(new String[0])).out;
		// (?s) lets .* span line breaks; the pattern expects ls -a, then the entries . and .., and
		// later .bash_profile.
		assertTrue(out, out.matches("(?s).*ls -a\\s+\\.\\s+\\.\\.\\s+.*\\.bash_profile.*"));
	}

	@Test(timeout = 30000)
	public void ntpSamplePrintsToday() throws Exception {
		String out = Samples.run(() -> NTPSample.main(new String[0])).out;
		// Only the date prefix is checked, because the time printed after it changes from run to
		// run.
		assertTrue(out, out.startsWith(LocalDate.now().toString() + " "));
	}

	@Test(timeout = 30000)
	public void whoisSampleDecodesJapaneseRecord() throws Exception {
		String out = Samples.run(() -> WhoisSample.main(new String[0])).out;
		assertTrue(out, out.contains("a. [ドメイン名]                 GOOGLE.CO.JP\n"));
		assertTrue(out, out.contains("f. [組織名]                     グーグル合同会社\n"));
	}
}
