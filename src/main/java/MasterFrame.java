/*
 * Lays out the main window with BorderLayout: the desktop of document windows in the center, a
 * tool bar of the shared buttons above and a one-label status bar below. Subclasses call the
 * install methods to add these parts, then finishCreate to validate the layout; the bars can later
 * be hidden without being removed. Static helpers set the system look and feel and warn when the
 * settings folder cannot be written, and help opens the bundled help page in a separate read-only
 * window.
 */
import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;

//
//
//****************************************************************************
//
// The main frame: a desktop holding the document windows, a tool bar and a
// status bar.
//
public abstract class MasterFrame extends JFrame 
{
    private JDesktopPane mDesktop = new JDesktopPane();
    private JToolBar mToolBar = new JToolBar();
    private JLabel mStatusBar = new JLabel("Ready");

    public void initApplication() {
	getContentPane().add(mDesktop, BorderLayout.CENTER);
    }

    public void installToolBar() {
	mToolBar.add(MenuComponents.mNewSequenceButton);
	mToolBar.add(MenuComponents.mNewDatabaseButton);
	mToolBar.add(MenuComponents.mOpenButton);
	mToolBar.add(MenuComponents.mSaveButton);
	mToolBar.add(MenuComponents.mPrintButton);
	mToolBar.add(MenuComponents.mSearchButton);
	mToolBar.add(MenuComponents.mSearchSequenceFilesButton);
	getContentPane().add(mToolBar, BorderLayout.NORTH);
    }

    public void installStatusBar() {
	getContentPane().add(mStatusBar, BorderLayout.SOUTH);
    }

    public void finishCreate() {
	validate();
    }

    public void setMainFrameBounds(Rectangle bounds) {
	setBounds(bounds);
    }

    public void showToolBar(boolean show) {
	mToolBar.setVisible(show);
    }

    public void showStatusBar(boolean show) {
	mStatusBar.setVisible(show);
    }

    public JDesktopPane getDesktop() {
	return mDesktop;
    }

    public void help() {
	try {
	    // Any failure, including a missing /help.html resource, ends in the error box.
	    JEditorPane page = new JEditorPane("text/html",
		    new String(getClass().getResourceAsStream("/help.html").readAllBytes()));
	    page.setEditable(false);
	    JFrame frame = new JFrame("Help");
	    frame.getContentPane().add(new JScrollPane(page));
	    frame.setSize(500, 400);
	    frame.setVisible(true);
	}
	catch (Exception e) {
	    ErrorHandler.showError("The help page could not be read.");
	}
    }

    public static void setLookAndFeel() {
	try {
	    // On failure the current look and feel stays, with no message.
	    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}
	catch (Exception e) { }
    }

    public static void checkConfig() {
	File home = SysFiles.getHome();
	// A folder that mkdirs could not create fails isDirectory and gets the same warning.
	if (!home.isDirectory() || !home.canWrite()) {
	    ErrorHandler.showError(home + " is not a writable folder: settings will not be saved.");
	}
    }
}
