import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// Checks for a newer version: reads one line, the newest version, from the
// update location. Action 0 is a routine check, 1 a check the user asked
// for.
//
public abstract class Updater extends Thread 
{
    private int mUpdateAction = 0;
    private JDialog mProgressDialog = null;

    protected abstract URL getUpdateLocation() throws Exception;

    protected abstract String getCurrentVersion();

    public void setUpdateAction(int updateAction) {
	mUpdateAction = updateAction;
    }

    public void createProgressDialog() {
	JOptionPane pane = new JOptionPane("Checking for update...", 
		JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, 
		new Object[] {"Cancel"});
	// Cancel, or closing the dialog, interrupts the check
	pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener() {
	    public void propertyChange(PropertyChangeEvent e) {
		interrupt();
	    }
	});
	mProgressDialog = pane.createDialog(OligoApplication.getApplication(), "Check for Update");
	mProgressDialog.setModal(false);
	mProgressDialog.setVisible(true);
    }

    public void update() {
	start();
    }

    public void run() {
	String message = null;
	try {
	    BufferedReader reader = 
		new BufferedReader(new InputStreamReader(getUpdateLocation().openStream()));
	    String version = reader.readLine().trim();
	    reader.close();
	    if (!version.equals(getCurrentVersion())) {
		message = "Version " + version + " is available.";
	    }
	    else if (mUpdateAction == 1) {
		message = "This version, " + version + ", is current.";
	    }
	}
	catch (Exception e) {
	    if (mUpdateAction == 1) {
		message = "The check for update failed: " + e;
	    }
	}
	// cleared here, so that dispose can wait for the event thread
	boolean cancelled = interrupted();
	if (mProgressDialog != null) {
	    mProgressDialog.dispose();
	}
	if (message != null && !cancelled) {
	    JOptionPane.showMessageDialog(OligoApplication.getApplication(), message, 
					  "Check for Update", JOptionPane.INFORMATION_MESSAGE);
	}
	OligoApplication.getApplication().allowCheckingForUpdate(true);
    }
}
