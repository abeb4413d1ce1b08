import java.io.Serializable;

//
//
//****************************************************************************
//
// An oligo frequency table read from a file.
//
public class FrqTable implements Serializable 
{
    private String mPath;

    public FrqTable(String path) {
	mPath = path;
    }

    public String getPath() {
	return mPath;
    }
}
