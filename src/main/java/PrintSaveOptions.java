/*
 * Asks in an OK/Cancel box whether to include parameters when printing or saving, writing the
 * choice into the shared preferences and marking them modified only on OK; the dialog result goes
 * back to the caller.
 */
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// The options for printing and saving.
//
public class PrintSaveOptions 
{
    public int doDialog() {
	Preferences preferences = OligoApplication.getPreferences();
	JCheckBox include = new JCheckBox("Include parameters when printing or saving",
					  preferences.mIncludeParameters);
	int result = JOptionPane.showConfirmDialog(OligoApplication.getApplication(), include,
		"Print/Save Options", JOptionPane.OK_CANCEL_OPTION);
	if (result == JOptionPane.OK_OPTION) {
	    preferences.mIncludeParameters = include.isSelected();
	    preferences.setModified(true);
	}
	return result;
    }
}
