import java.net.URL;

//
//
//****************************************************************************
//
// Checks for a newer version of this program at the URL of the system
// property app.updateUrl.
//
public class OligoUpdater extends Updater 
{
    protected URL getUpdateLocation() throws Exception {
	return new URL(System.getProperty("app.updateUrl"));
    }

    protected String getCurrentVersion() {
	return Version.getVersion();
    }
}
