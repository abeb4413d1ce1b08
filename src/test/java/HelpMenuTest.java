/*
 * Drives the Help menu the way a user would, using the helpers inherited from ProgramTest, and
 * also covers what the command line opens at start-up. The update-check tests point app.updateUrl
 * either at a local latest.txt file or at a socket that never answers. Each test then waits for
 * the dialog or menu state it expects. The "Check for Update" item (command 216) is disabled while
 * a check runs, and checkEndsSilently waits for it to be enabled again.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JDialog;
import javax.swing.JEditorPane;

import org.junit.Test;

public class HelpMenuTest extends ProgramTest 
{
    // waits till checking is allowed again, and no message is shown
    private void checkEndsSilently() throws Exception {
	open("Help");
	// Polls up to 50 times, 100 ms apart (about five seconds), opening Help again on each pass
	// until item 216 is enabled; the assertions below fail if it never is.
	for (int i = 0; i < 50 && !item(216).isEnabled(); i++, Thread.sleep(100)) {
	    open("Help");
	}
	assertEquals("Check for Update", item(216).getText());
	assertTrue(dialogs().isEmpty());
    }

    @Test
    public void helpShowsTheHelpPage() throws Exception {
	run(215);
	Frame[] frames = Frame.getFrames();
	// Takes the help frame as the last entry of Frame.getFrames, so it must be the most recently
	// created frame.
	Frame help = frames[frames.length - 1];
	assertEquals("Help", help.getTitle());
	assertTrue(((JEditorPane) find(help, JEditorPane.class)).getText().contains("Tile"));
    }

    @Test
    public void aboutTellsTheTitleAndVersions() throws Exception {
	click(217);
	JDialog dialog = dialog("Oligo 7 Demo\nVersion 7.0\nJava ");
	assertTrue(message(dialog).endsWith(System.getProperty("java.version")));
	press(dialog, "OK");
    }

    @Test
    public void checkForUpdateTellsWhatItFound() throws Exception {
	// The two arrays are read in parallel. A latest.txt holding 7.1 must announce that version,
	// 7.0 is reported as current, and null leaves app.updateUrl unset so the check fails.
	String[] versions = {"7.1", "7.0", null};
	String[] messages = {"Version 7.1 is available", "7.0, is current", "failed"};
	for (int i = 0; i < versions.length; i++) {
	    updateUrl(versions[i]);
	    click(216);
	    press(dialog(messages[i]), "OK");
	}
    }

    @Test
    public void cancelledCheckTellsNothing() throws Exception {
	// Port 0 picks a free port, with a backlog of one; the accepted connection never gets a reply,
	// so the check stays pending until Cancel.
	ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
	System.setProperty("app.updateUrl", "http://localhost:" + server.getLocalPort());
	click(216);
	Socket connection = server.accept();
	open("Help");
	assertEquals("Checking for update...", item(216).getText());
	assertFalse(item(216).isEnabled());
	press(dialog("Checking for update..."), "Cancel");
	// Both sockets close only after Cancel, so the dropped connection must not bring up any
	// message either.
	server.close();
	connection.close();
	checkEndsSilently();
    }

    @Test
    public void routineCheckSpeaksOnlyOfAnotherVersion() throws Exception {
	// With automatic checking saved, each restart runs a check by itself: version 7.0 must stay
	// silent and 7.1 must show a dialog.
	OligoApplication.getPreferences().mAutoCheck = true;
	mApplication.prepareToExit();
	updateUrl("7.0");
	restart();
	checkEndsSilently();
	updateUrl("7.1");
	restart();
	press(dialog("Version 7.1 is available"), "OK");
    }

    @Test
    public void commandLineOpensFilesByTheirType() throws Exception {
	File database = file("c.odb", "p1\tACGT\n");
	// Four arguments give three documents, with the database at index 1 and the sequence at index
	// 2.
	restart(database.getPath(), "x.seq", "y.pro", "z.res");
	assertEquals(3, mApplication.getDocuments().size());
	assertTrue(mApplication.getDocuments().get(1) instanceof DatabaseDoc);
	assertTrue(mApplication.getDocuments().get(2) instanceof SequenceDoc);
	File old = file("old.jar", "");
	// With -d, the following old.jar, written in the home folder, must be deleted, and only one
	// document stays open.
	restart("-d", "old.jar", database.getPath());
	assertFalse(old.exists());
	assertEquals(1, mApplication.getDocuments().size());
    }
}
