/*
 * Drives the File menu, tool bar and settings of the running application through inherited
 * helpers, answering each dialog by its text and checking documents, windows, the recent file list
 * and the preferences afterwards.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTable;

import org.junit.Test;

public class FileMenuTest extends ProgramTest 
{
    @Test
    public void newSequenceAndBatchSearchAreNotAvailable() throws Exception {
	// Mixes two command IDs, New Sequence and Batch Search, with the Batch Search button; each
	// must raise the not-available box and open no document.
	Object[] commands = {101, 186, MenuComponents.mSearchSequenceFilesButton};
	for (int i = 0; i < commands.length; i++) {
	    click(commands[i]);
	    press(dialog("not available in this demo"), "OK");
	}
	assertEquals(1, mApplication.getDocuments().size());
    }

    @Test
    public void newDatabaseIsAnEmptyTable() throws Exception {
	run(MenuComponents.mNewDatabaseButton);
	run(102);
	JTable table = (JTable) find(DataFrame.getTopWindow(), JTable.class);
	assertEquals("Sequence", table.getColumnName(1));
	assertEquals(0, table.getRowCount());
	assertEquals(3, mApplication.getDocuments().size());
	assertEquals(1, OligoApplication.getRecentFiles().getFiles().size());
    }

    @Test
    public void openOpensEachTypeAsItShouldAndNoUnreadableDatabase() throws Exception {
	// Two tab-separated lines give two rows, so row 1, column 1 holds the second sequence, GGCC.
	File database = file("a.odb", "p1\tACGT\np2\tGGCC\n");
	assertEquals(5, openFile(database, 2).getChoosableFileFilters().length);
	JTable table = (JTable) find(DataFrame.getTopWindow(), JTable.class);
	assertEquals("GGCC", table.getValueAt(1, 1));
	openFile(file("a.seq", "TTTT"), 0);
	// The title is Demo.seq, not a.seq, as SequenceDoc builds only the demo window.
	assertEquals("Demo.seq", DataFrame.getTopWindow().getTitle());
	String[] names = {"a.pro", "a.res", "a.wrk"};
	int[] types = {1, 3, 4};
	for (int i = 0; i < types.length; i++) {
	    openFile(file(names[i], ""), types[i]);
	}
	// The error box text is the one DatabaseDoc.create shows when reading fails.
	openFile(new File(mHome, "missing.odb"), 2);
	press(dialog("could not be read"), "OK");
	assertEquals(3, mApplication.getDocuments().size());
    }

    @Test
    public void openRecentReopensFilesAndDropsGoneOnes() throws Exception {
	File database = file("a.odb", "p1\tACGT\n");
	openFile(database, 2);
	open("Open Recent");
	// The rebuilt Open Recent submenu lists paths newest first, so the file just opened is item 0.
	assertEquals(database.getPath(), ((JMenu) item("Open Recent")).getItem(0).getText());
	run(database.getPath());
	assertEquals(3, mApplication.getDocuments().size());
	database.delete();
	open("Open Recent");
	click(database.getPath());
	press(dialog("could not be read"), "OK");
	// A failed reopen must drop the entry from both the submenu and RecentFiles.
	assertNull(item(database.getPath()));
	assertEquals(1, OligoApplication.getRecentFiles().getFiles().size());
    }

    @Test
    public void printSaveOptionsKeepTheChoiceOnOkOnly() throws Exception {
	String[] answers = {"Cancel", "OK"};
	for (int i = 0; i < answers.length; i++) {
	    click(120);
	    JDialog dialog = dialog("");
	    press(dialog, "Include parameters when printing or saving");
	    press(dialog, answers[i]);
	    // Cancel leaves the default true; OK then stores the unticked box, false.
	    assertEquals(i == 0, OligoApplication.getPreferences().mIncludeParameters);
	}
    }

    @Test
    public void switchingAutoCheckOnChecksForUpdateAtOnce() throws Exception {
	// Version.getVersion is 7.0, so a served 7.1 differs and Updater reports it; ticking automatic
	// checks must start this check at once.
	updateUrl("7.1");
	click(130);
	JDialog dialog = dialog("");
	press(dialog, "Check for updates automatically");
	press(dialog, "OK");
	press(dialog("7.1 is available"), "OK");
    }

    @Test
    public void exitSavesTheSettingsForTheNextStart() throws Exception {
	// Command 210 is View, Toolbar; after restart the tool bar stays hidden, so its Open button is
	// not showing.
	run(210);
	EventQueue.invokeAndWait(() -> mApplication.setBounds(60, 70, 700, 500));
	File database = file("b.odb", "p1\tACGT\n");
	openFile(database, 2);
	mApplication.prepareToExit();
	restart();
	assertFalse(MenuComponents.mOpenButton.isShowing());
	assertEquals(new Rectangle(60, 70, 700, 500), mApplication.getBounds());
	open("Open Recent");
	assertEquals(2, ((JMenu) item("Open Recent")).getItemCount());
	assertNotNull(item(database.getPath()));
    }
}
