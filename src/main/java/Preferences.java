/*
 * Holds the on/off settings for tool bar, status bar, showing one document, automatic update
 * checks and including parameters, with a transient modified flag so a deserialized copy starts
 * unmodified.
 */
import java.io.Serializable;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// The user's preferences, saved at exit.
//
public class Preferences implements Serializable 
{
    public boolean mShowToolbar;
    public boolean mShowStatusBar;
    public boolean mShowOneDocument;
    public boolean mAutoCheck;
    public boolean mIncludeParameters;

    private transient boolean mModified;

    public void setDefaults() {
	mShowToolbar = true;
	mShowStatusBar = true;
	mShowOneDocument = false;
	mAutoCheck = false;
	mIncludeParameters = true;
	mModified = true;
    }

    public boolean isModified() {
	return mModified;
    }

    public void setModified(boolean modified) {
	mModified = modified;
    }

    public void changePreferences() {
	JCheckBox autoCheck = new JCheckBox("Check for updates automatically", mAutoCheck);
	// Only OK stores the box's state; Cancel or closing leaves mAutoCheck and the flag as they
	// were.
	if (JOptionPane.showConfirmDialog(OligoApplication.getApplication(), autoCheck,
		"Preferences", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
	    mAutoCheck = autoCheck.isSelected();
	    mModified = true;
	}
    }
}
