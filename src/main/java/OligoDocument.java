/*
 * Base for the document types: holds the name, the backing file, null until one is opened, and the
 * window that createWindow builds. As a Dispatcher it forwards broadcasts to the application and,
 * on message 0, selects its own window when the data is this document, or hides it when the
 * show-one-document preference is set.
 */
import java.io.File;

import javax.swing.JComponent;

//
//
//****************************************************************************
//
// A document of the application, shown in its own window.
//
public abstract class OligoDocument implements Dispatcher 
{
    protected String mName = null;
    protected File mFile = null;
    protected DataFrame mDataFrame = null;

    public String getName() {
	return mName;
    }

    public String getPath() {
	return mFile.getPath();
    }

    public boolean isNew() {
	return mFile == null;
    }

    public boolean create(File file) {
	return false;
    }

    protected void createWindow(JComponent view) {
	mDataFrame = new DataFrame(this, view);
    }

    // Dispatcher interface
    public void broadcastMessage(int message, Object admin, int mode, Object data) {
	OligoApplication.getApplication().broadcastMessage(message, admin, mode, data);
    }

    public void listenToMessage(int message, Object admin, int mode, Object data) {
	if (message == 0 && data == this) {
	    mDataFrame.select();
	}
	else if (message == 0 && OligoApplication.getPreferences().mShowOneDocument) {
	    mDataFrame.setVisible(false);
	}
    }
}
