/*
 * Builds one static menu bar of File, Search, Parameters, View, Window and Help menus from
 * parallel arrays of names and command IDs, each item with its own Command. Every menu is a
 * CommandMenu, so each time it opens it asks the current commander for every item's status, and
 * Open Recent first rebuilds its items from the recent file list. initialize must run before
 * setMenuBar or removeFromOpenRecentMenu, as both use the static fields it sets.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

//
//
//****************************************************************************
//
// Builds the main menu bar. Every item runs a Command with the ID that the
// main commander handles.
//
public class MenuFactory 
{
    private static JMenuBar mMenuBar = null;
    private static JMenu mOpenRecentMenu = null;

    public static void initialize() {
	mMenuBar = new JMenuBar();
	JMenu menu = mMenuBar.add(createMenu("File", new String[] {"New Sequence", "New Database",
		"Open...", "Print Setup...", "Print/Save Options...", "Preferences...", "Exit"},
		new int[] {101, 102, 103, 119, 120, 130, 123}, 0));
	mOpenRecentMenu = createMenu("Open Recent", new String[0], new int[0], 0);
	// Index 3 puts Open Recent after New Sequence, New Database and Open....
	menu.insert(mOpenRecentMenu, 3);
	mMenuBar.add(createMenu("Search", new String[] {"Batch Search"}, new int[] {186}, 0));
	menu = mMenuBar.add(createMenu("Parameters", new String[] {"Oligo Length...",
		"Codon Table...", "Original Defaults"}, new int[] {194, 209, 122}, 0));
	// Index 1 places it between Oligo Length... and Codon Table...; kind 1 makes its four items
	// radio items.
	menu.insert(createMenu("Reverse Translation", new String[] {"All Codons",
		"Most Frequent Codon", "Frequent Codons Only", "Inosine at Degenerate Positions"},
		new int[] {205, 206, 207, 208}, 1), 1);
	mMenuBar.add(createMenu("View", new String[] {"Toolbar", "Status Bar"},
		new int[] {210, 211}, 2));
	mMenuBar.add(createMenu("Window", new String[] {"Show One Document", "Cascade", "Tile"},
		new int[] {212, 213, 214}, 0));
	mMenuBar.add(createMenu("Help", new String[] {"Help", "Check for Update", "About"},
		new int[] {215, 216, 217}, 0));
    }

    // kind 0 makes plain items, 1 radio items, 2 check items
    private static JMenu createMenu(String name, String[] items, int[] commands, int kind) {
	JMenu menu = new CommandMenu(name);
	// items and commands must have equal lengths; a shorter commands array throws
	// ArrayIndexOutOfBoundsException.
	for (int i = 0; i < items.length; i++) {
	    JMenuItem item = kind == 0 ? new JMenuItem() 
		: (kind == 1 ? new JRadioButtonMenuItem() : new JCheckBoxMenuItem());
	    item.setAction(new Command(items[i], commands[i]));
	    menu.add(item);
	}
	return menu;
    }

    public static void setMenuBar(int type) {
	OligoApplication.getApplication().setJMenuBar(mMenuBar);
    }

    public static void removeFromOpenRecentMenu(FileSpecification fileSpec) {
	// Walks backwards so a removal does not shift items still to check; every item whose text
	// equals the path goes.
	for (int i = mOpenRecentMenu.getItemCount() - 1; i >= 0; i--) {
	    if (mOpenRecentMenu.getItem(i).getText().equals(fileSpec.getPath())) {
		mOpenRecentMenu.remove(i);
	    }
	}
    }

    // On opening, the target finds the status of each item; Open Recent is rebuilt first.
    private static class CommandMenu extends JMenu 
    {
	public CommandMenu(String name) {
	    super(name);
	}

	protected void fireMenuSelected() {
	    if (this == mOpenRecentMenu) {
		// Rebuilding on each opening keeps the submenu in step with RecentFiles; item text is the
		// path, which removeFromOpenRecentMenu matches.
		removeAll();
		LinkedList files = OligoApplication.getRecentFiles().getFiles();
		for (ListIterator iter = files.listIterator(); iter.hasNext();) {
		    final FileSpecification fileSpec = (FileSpecification) iter.next();
		    add(fileSpec.getPath()).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    OligoApplication.getApplication().openDocument(fileSpec);
			}
		    });
		}
	    }
	    // Runs for every menu after any rebuild, so new Open Recent items get their status too.
	    for (int i = 0; i < getItemCount(); i++) {
		Commander.getCommander().findCommandStatus(getItem(i));
	    }
	    super.fireMenuSelected();
	}
    }
}
