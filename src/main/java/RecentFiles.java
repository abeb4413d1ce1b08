/*
 * Keeps up to ten FileSpecifications, newest first; the list is serialized, the modified flag is
 * not.
 */
import java.io.Serializable;
import java.util.LinkedList;
import java.util.ListIterator;

//
//
//****************************************************************************
//
// The files opened last, newest first, saved at exit.
//
public class RecentFiles implements Serializable 
{
    private LinkedList mFiles;

    private transient boolean mModified;

    public void setDefaults() {
	mFiles = new LinkedList();
	mModified = true;
    }

    public boolean isModified() {
	return mModified;
    }

    public LinkedList getFiles() {
	return mFiles;
    }

    public void add(String path, int openMode) {
	// Drops any earlier entry with the same path, so reopening a file moves it to the front
	// instead of listing it twice.
	for (ListIterator iter = mFiles.listIterator(); iter.hasNext();) {
	    if (((FileSpecification) iter.next()).getPath().equals(path)) {
		iter.remove();
	    }
	}
	mFiles.addFirst(new FileSpecification(path, openMode));
	// As the list grows by at most one per add, removing one last entry keeps it at ten.
	if (mFiles.size() > 10) {
	    mFiles.removeLast();
	}
	mModified = true;
    }

    public void remove(FileSpecification fileSpec) {
	mFiles.remove(fileSpec);
	mModified = true;
    }
}
