/*
 * Shows an information box over the main application frame with its title, the version from
 * Version and the running Java's java.version property.
 */
import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// Tells the application's title, version and the Java version.
//
public class AboutDialog 
{
    public void doDialog() {
	OligoApplication application = OligoApplication.getApplication();
	JOptionPane.showMessageDialog(application, application.getTitle() + "\nVersion "
		+ Version.getVersion() + "\nJava " + System.getProperty("java.version"),
		"About", JOptionPane.INFORMATION_MESSAGE);
    }
}
