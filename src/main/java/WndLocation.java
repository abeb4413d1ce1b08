/*
 * Places the visible document windows, in the order they were opened, either cascaded or tiled as
 * columns across the desktop.
 */
import java.awt.Dimension;
import java.util.LinkedList;
import java.util.ListIterator;

//
//
//****************************************************************************
//
// Arranges the visible document windows in the desktop.
//
public class WndLocation 
{
    public static void cascade() {
	arrange(true);
    }

    public static void tile() {
	arrange(false);
    }

    private static void arrange(boolean cascade) {
	LinkedList windows = new LinkedList();
	for (ListIterator iter = DataFrame.getWindowList().listIterator(); iter.hasNext();) {
	    DataFrame window = (DataFrame) iter.next();
	    if (window.isVisible()) {
		windows.add(window);
	    }
	}
	Dimension size = OligoApplication.getApplication().getDesktop().getSize();
	int count = windows.size();
	for (int i = 0; i < count; i++) {
	    DataFrame window = (DataFrame) windows.get(i);
	    if (cascade) {
		// Every cascaded window gets the same size, shrunk by the total offset so the last still
		// fits: three windows in an 800 by 600 desktop are 752 by 552 at offsets 0, 24 and 48.
		int step = 24 * (count - 1);
		window.setBounds(24 * i, 24 * i, size.width - step, size.height - step);
	    }
	    else {
		int left = i * size.width / count;
		window.setBounds(left, 0, (i + 1) * size.width / count - left, size.height);
	    }
	}
    }
}
