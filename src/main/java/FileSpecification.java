import java.io.Serializable;

//
//
//****************************************************************************
//
// A file and the way it opens: 0 nucleic acid, 1 protein, 2 database.
//
public class FileSpecification implements Serializable 
{
    private String mPath;
    private int mOpenMode;

    public FileSpecification(String path, int openMode) {
	mPath = path;
	mOpenMode = openMode;
    }

    public String getPath() {
	return mPath;
    }

    public int getOpenMode() {
	return mOpenMode;
    }
}
