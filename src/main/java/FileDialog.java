import java.io.File;

import javax.swing.JFileChooser;

//
//
//****************************************************************************
//
// A file dialog offering the file types of the application. It starts in
// the folder of the last one.
//
public class FileDialog extends JFileChooser 
{
    private static File mLastFolder = null;

    private int mMode;

    // mode 0 opens, 1 saves
    public FileDialog(int mode) {
	super(mLastFolder);
	mMode = mode;
	setAcceptAllFileFilterUsed(false);
	for (int type = 0; type < 5; type++) {
	    addChoosableFileFilter(new OligoFileFilter(type));
	}
    }

    public boolean accept() {
	OligoApplication application = OligoApplication.getApplication();
	int result = mMode == 0 ? showOpenDialog(application) : showSaveDialog(application);
	return result == APPROVE_OPTION;
    }

    public int getFileType() {
	return ((OligoFileFilter) getFileFilter()).mType;
    }

    public void dispose() {
	mLastFolder = getCurrentDirectory();
    }
}
