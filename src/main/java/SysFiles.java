/*
 * Picks the settings folder in loadSysFiles: the app.home property if set, else
 * .scientific-computing in the user's home, creating it if needed. The other getters only build
 * File paths inside it without creating them, and loadSysFiles must run first, as mHome starts
 * null.
 */
import java.io.File;

//
//
//****************************************************************************
//
// The home folder of the application and the files in it.
//
public class SysFiles 
{
    private static File mHome = null;

    public static void loadSysFiles() {
	String home = System.getProperty("app.home");
	mHome = home != null ? new File(home) 
	    : new File(System.getProperty("user.home"), ".scientific-computing");
	mHome.mkdirs();
    }

    public static File getHome() {
	return mHome;
    }

    public static File getDefaultSeqFolder() {
	return new File(mHome, "Sequences");
    }

    public static File getPreferencesFile() {
	return new File(mHome, "Preferences");
    }

    public static File getParametersFile() {
	return new File(mHome, "Parameters");
    }

    public static File getSizeAndLocationFile() {
	return new File(mHome, "SizeAndLocation");
    }

    public static File getRecentFilesFile() {
	return new File(mHome, "RecentFiles");
    }
}
