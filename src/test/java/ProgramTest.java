/*
 * Base for the GUI tests. Each test starts OligoApplication in a new temporary home folder, finds
 * menu items by their text or command ID, and clicks them on the event thread. It then waits for
 * dialogs by their message text and finds components by walking the component tree. click returns
 * at once because a modal dialog may block. run and press then call idle, which waits until the
 * events queued so far have been handled.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;

import org.junit.Before;

//
//
//****************************************************************************
//
// Runs the program as a user would: starts it, uses its menus and dialogs.
//
public abstract class ProgramTest 
{
    /**
     * Passed as app.home on each start and kept across restarts, so saved preferences and written
     * files persist within one test.
     */
    protected File mHome;
    /**
     * Reset after every restart from OligoApplication.getApplication.
     */
    protected OligoApplication mApplication;

    @Before
    public void setUp() throws Exception {
	// A new folder for every test, so no preferences carry over from other tests.
	mHome = Files.createTempDirectory("oligo").toFile();
	restart();
    }

    // starts again in the same home folder
    protected void restart(String... args) throws Exception {
	System.setProperty("app.home", mHome.getPath());
	// Closes every open document window on the event thread before main starts the program again.
	for (Object window : DataFrame.getWindowList().toArray()) {
	    EventQueue.invokeAndWait(((DataFrame) window)::doDefaultCloseAction);
	}
	OligoApplication.main(args);
	idle();
	mApplication = OligoApplication.getApplication();
    }

    protected void idle() throws Exception {
	// An empty task: invokeAndWait returns only after every event queued before it has run.
	EventQueue.invokeAndWait(() -> { });
    }

    protected File file(String name, String text) throws Exception {
	return Files.writeString(new File(mHome, name).toPath(), text).toFile();
    }

    protected void updateUrl(String version) throws Exception {
	// Cleared first so that null leaves no URL. Otherwise the property is set to the file URL of
	// latest.txt, which holds the version.
	System.clearProperty("app.updateUrl");
	if (version != null) {
	    System.setProperty("app.updateUrl", file("latest.txt", version).toURI().toString());
	}
    }

    // the menu item with this text or command ID
    protected JMenuItem item(Object key) {
	return item(OligoApplication.getApplication().getJMenuBar(), key);
    }

    /**
     * Depth-first search: a menu item matches by its text or by its Command's ID, otherwise its
     * sub-elements are searched; the first match is returned, or null.
     */
    private JMenuItem item(MenuElement element, Object key) {
	if (element instanceof JMenuItem) {
	    JMenuItem item = (JMenuItem) element;
	    if (key.equals(item.getText()) || (item.getAction() instanceof Command
		    && key.equals(((Command) item.getAction()).getCommandID()))) {
		return item;
	    }
	}
	for (MenuElement child : element.getSubElements()) {
	    if (item(child, key) != null) {
		return item(child, key);
	    }
	}
	return null;
    }

    // goes on, as a modal dialog may open
    protected void click(Object key) {
	AbstractButton button = key instanceof AbstractButton ? (AbstractButton) key : item(key);
	// invokeLater rather than invokeAndWait, because a click that opens a modal dialog would block
	// until the dialog closes.
	EventQueue.invokeLater(() -> button.doClick(0));
    }

    protected void run(Object key) throws Exception {
	click(key);
	idle();
    }

    protected void open(String menu) throws Exception {
	JMenu item = (JMenu) item(menu);
	EventQueue.invokeAndWait(() -> {
	    // Selecting and then deselecting the menu fires its menu listeners, so the item states are
	    // refreshed without leaving the menu open.
	    item.setSelected(true);
	    item.setSelected(false);
	});
    }

    protected LinkedList dialogs() {
	LinkedList dialogs = new LinkedList();
	for (Window window : Window.getWindows()) {
	    if (window instanceof JDialog && window.isShowing()) {
		dialogs.add(window);
	    }
	}
	return dialogs;
    }

    // waits for a dialog whose message holds this text
    protected JDialog dialog(String text) throws Exception {
	// Polls up to 100 times, 100 ms apart (about ten seconds), over the showing dialogs before
	// failing.
	for (int i = 0; i < 100; i++, Thread.sleep(100)) {
	    for (Object dialog : dialogs()) {
		if (message((JDialog) dialog).contains(text)) {
		    return (JDialog) dialog;
		}
	    }
	}
	throw new AssertionError("no dialog says " + text);
    }

    protected String message(JDialog dialog) {
	JOptionPane pane = (JOptionPane) find(dialog, JOptionPane.class);
	// Dialogs without an option pane read as empty text.
	return pane == null ? "" : String.valueOf(pane.getMessage());
    }

    protected void press(Container dialog, String text) throws Exception {
	// The button is found by its exact text and pressed on the event thread; idle then lets the
	// resulting events run.
	EventQueue.invokeAndWait(((AbstractButton) find(dialog, text))::doClick);
	idle();
    }

    // the component of this class, or the button with this text
    protected Object find(Container container, Object key) {
	// A Class key matches any instance of it, and other keys match a button's text; the first
	// component in depth-first order wins.
	for (Object component : all(container)) {
	    if ((key instanceof Class && ((Class) key).isInstance(component))
		    || (component instanceof AbstractButton
		    && key.equals(((AbstractButton) component).getText()))) {
		return component;
	    }
	}
	return null;
    }

    private LinkedList all(Container container) {
	LinkedList components = new LinkedList();
	for (Component component : container.getComponents()) {
	    components.add(component);
	    components.addAll(all((Container) component));
	}
	return components;
    }

    protected FileDialog openFile(File file, int type) throws Exception {
	click(103);
	// Command 103 opens the dialog holding the chooser. type indexes the choosable filters, and
	// approving on the event thread opens the file.
	FileDialog chooser = (FileDialog) find(dialog(""), FileDialog.class);
	EventQueue.invokeAndWait(() -> {
	    chooser.setFileFilter(chooser.getChoosableFileFilters()[type]);
	    chooser.setSelectedFile(file);
	    chooser.approveSelection();
	});
	idle();
	return chooser;
    }
}
