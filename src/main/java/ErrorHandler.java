import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// Tells the user of errors and of features this demo lacks.
//
public class ErrorHandler 
{
    public static void notAvailable(String feature) {
	showError(feature + " is not available in this demo version.");
    }

    public static void showError(String message) {
	JOptionPane.showMessageDialog(OligoApplication.getApplication(), message, "Error",
				      JOptionPane.ERROR_MESSAGE);
    }
}
