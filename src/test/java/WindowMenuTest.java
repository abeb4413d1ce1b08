/*
 * Exercises the window arrangement commands on document windows, which are read by index from
 * DataFrame.getWindowList. The Before method runs command 102, so a second window follows the demo
 * at index 0. The tests check the toolbar and status bar toggles, one-document mode, tiling and
 * cascading, and what happens when windows close.
 */
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;

public class WindowMenuTest extends ProgramTest 
{
    @Before
    public void openDatabase() throws Exception {
	run(102);
    }

    private DataFrame window(int i) {
	return (DataFrame) DataFrame.getWindowList().get(i);
    }

    @Test
    public void toolbarAndStatusBarHideAndShow() throws Exception {
	// Paired arrays: 210 toggles the north bar and 211 the south. Each command runs twice, hiding
	// and then showing the bar, and both the bar and its item's check mark must agree.
	int[] commands = {210, 211};
	String[] places = {BorderLayout.NORTH, BorderLayout.SOUTH};
	BorderLayout layout = (BorderLayout) mApplication.getContentPane().getLayout();
	for (int i = 0; i < commands.length; i++) {
	    Component bar = layout.getLayoutComponent(places[i]);
	    for (int shown = 0; shown < 2; shown++) {
		run(commands[i]);
		open("View");
		assertEquals(shown == 1, bar.isVisible());
		assertEquals(shown == 1, item(commands[i]).isSelected());
	    }
	}
    }

    @Test
    public void showOneDocumentHidesTheOthers() throws Exception {
	// In one-document mode only the last window shows, and a newly opened window takes its place;
	// running 212 again shows all of them.
	run(212);
	assertFalse(window(0).isVisible());
	assertTrue(window(1).isVisible());
	open("Window");
	assertEquals("Show All Documents", item(212).getText());
	run(102);
	assertFalse(window(1).isVisible());
	assertTrue(window(2).isVisible());
	run(212);
	open("Window");
	assertEquals("Show One Document", item(212).getText());
	assertTrue(window(0).isVisible() && window(1).isVisible());
    }

    @Test
    public void tileAndCascadeArrangeTheVisibleWindows() throws Exception {
	run(102);
	run(214);
	// With three windows inside the desktop that do not overlap, an area total equal to the
	// desktop area means tiling covers it exactly.
	Rectangle desktop = new Rectangle(mApplication.getDesktop().getSize());
	int area = 0;
	for (int i = 0; i < 3; i++) {
	    Rectangle bounds = window(i).getBounds();
	    area += bounds.width * bounds.height;
	    assertTrue(desktop.contains(bounds));
	    for (int j = 0; j < i; j++) {
		assertFalse(bounds.intersects(window(j).getBounds()));
	    }
	}
	assertEquals(desktop.width * desktop.height, area);
	run(213);
	for (int i = 0; i < 3; i++) {
	    // Cascade offsets each window by 24 pixels on both axes, so window 2 sits at (48, 48) and
	    // overlaps window 0.
	    assertEquals(new Point(24 * i, 24 * i), window(i).getLocation());
	}
	assertTrue(window(0).getBounds().intersects(window(2).getBounds()));
    }

    @Test
    public void closingAWindowUnregistersItsDocument() throws Exception {
	LinkedList heard = new LinkedList();
	OligoDocument listener = new OligoDocument() {
	    public void listenToMessage(int message, Object admin, int mode, Object data) {
		heard.add(message);
	    }
	};
	// Registered with mode 2, the listener must hear message 1 when a window closes, and it counts
	// among the two documents left.
	EventQueue.invokeAndWait(() -> mApplication.registerDocument(listener, 2));
	run(212);
	DataFrame demo = window(0);
	EventQueue.invokeAndWait(window(1)::doDefaultCloseAction);
	assertEquals(2, mApplication.getDocuments().size());
	assertTrue(heard.contains(1));
	assertTrue(demo.isVisible());
	mApplication.unregisterDocument(listener);
	// Cleared so that the final assertion shows that closing the last document restores the title.
	mApplication.setTitle("");
	EventQueue.invokeAndWait(demo::doDefaultCloseAction);
	assertTrue(mApplication.getDocuments().isEmpty());
	assertEquals("Oligo 7 Demo", mApplication.getTitle());
    }
}
