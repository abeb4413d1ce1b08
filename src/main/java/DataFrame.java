/*
 * Wraps a document's view in a resizable, closable, maximizable, iconifiable internal frame added
 * to the main desktop, and keeps a static list of the open frames in creation order. Each new
 * frame is offset diagonally by the number already open. Closing one removes it from the list,
 * unregisters its document and shows the windows of the document getNextDoc returns, if any.
 */
import java.beans.PropertyVetoException;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

//
//
//****************************************************************************
//
// A document window in the desktop of the main frame.
//
public class DataFrame extends JInternalFrame 
{
    private static LinkedList mWindowList = new LinkedList();

    private OligoDocument mDocument;

    public DataFrame(OligoDocument document, JComponent view) {
	super(document.getName(), true, true, true, true);
	mDocument = document;
	getContentPane().add(view);
	// With two frames already open, the new one starts at (48, 48), 400 by 300.
	int step = 24 * mWindowList.size();
	setBounds(step, step, 400, 300);
	addInternalFrameListener(new InternalFrameAdapter() {
	    public void internalFrameClosed(InternalFrameEvent e) {
		mWindowList.remove(DataFrame.this);
		OligoApplication application = OligoApplication.getApplication();
		application.unregisterDocument(mDocument);
		OligoDocument nextDoc = application.getNextDoc(mDocument);
		if (nextDoc != null) {
		    application.showWindows(nextDoc);
		}
	    }
	});
	mWindowList.add(this);
	OligoApplication.getApplication().getDesktop().add(this);
    }

    public static LinkedList getWindowList() {
	return mWindowList;
    }

    public static DataFrame getTopWindow() {
	return (DataFrame) OligoApplication.getApplication().getDesktop().getSelectedFrame();
    }

    public OligoDocument getDocument() {
	return mDocument;
    }

    public void select() {
	setVisible(true);
	try {
	    // A vetoed selection is ignored; the frame stays visible.
	    setSelected(true);
	}
	catch (PropertyVetoException e) { }
    }
}
