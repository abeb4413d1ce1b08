import java.io.File;

import javax.swing.filechooser.FileFilter;

//
//
//****************************************************************************
//
// The file types: 0 nucleic acid, 1 protein, 2 database, 3 search results,
// 4 saved work.
//
public class OligoFileFilter extends FileFilter 
{
    private static String[] mExtensions = {".seq", ".pro", ".odb", ".res", ".wrk"};
    private static String[] mDescriptions = {"Nucleic acid", "Protein", "Database",
	"Search results", "Saved work"};

    public int mType;

    public OligoFileFilter(int type) {
	mType = type;
    }

    public boolean accept(File file) {
	return file.isDirectory() || getFileType(file) == mType;
    }

    public String getDescription() {
	return mDescriptions[mType] + " (*" + mExtensions[mType] + ")";
    }

    // the type by the name's ending, case ignored, or -1
    public static int getFileType(File file) {
	String name = file.getName().toLowerCase();
	for (int type = 0; type < mExtensions.length; type++) {
	    if (name.endsWith(mExtensions[type])) {
		return type;
	    }
	}
	return -1;
    }
}
