/*
 * Covers the Parameters menu: the oligo length dialog and its range check, the reverse translation
 * method, the codon table, restoring the original defaults, and how saved parameters and the
 * frequency table survive a restart. JUnit runs ProgramTest.setUp before the Before method here,
 * so mParameters comes from the freshly started program. Tests that restart must fetch Parameters
 * again.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class ParametersMenuTest extends ProgramTest 
{
    /**
     * Cached per start; after a restart the application may hold a different object, so it is read
     * again at the end of the older-file test.
     */
    private Parameters mParameters;

    @Before
    public void takeParameters() {
	mParameters = OligoApplication.getParameters();
    }

    // answers the Oligo Length dialog, and gives the length it showed
    private String enterOligoLength(String length, String button) throws Exception {
	click(194);
	JDialog dialog = dialog("Oligo length");
	JTextField field = (JTextField) find(dialog, JTextField.class);
	String shown = field.getText();
	// The text is set on the event thread and finished before the button is pressed, so the dialog
	// reads the new value.
	EventQueue.invokeAndWait(() -> field.setText(length));
	press(dialog, button);
	return shown;
    }

    @Test
    public void oligoLengthTakesAWholeNumber() throws Exception {
	// The dialog first shows the default 20, and OK with 30 stores 30 in the search parameters
	// buffer.
	assertEquals("20", enterOligoLength("30", "OK"));
	assertEquals(30, OligoApplication.getSearchParametersBuffer().mOligoLength);
    }

    @Test
    public void oligoLengthRejectsOtherEntries() throws Exception {
	// Each entry is refused: empty, not a number, 3 below the minimum of 4, and 101 above 100.
	// Each refusal opens an error dialog that must be dismissed before the next try.
	String[] entries = {"", "ten", "3", "101"};
	for (int i = 0; i < entries.length; i++) {
	    enterOligoLength(entries[i], "OK");
	    press(dialog("whole number from 4 to 100"), "OK");
	}
	// Cancel with a valid 50 must leave no dialog open and keep the length at 20.
	enterOligoLength("50", "Cancel");
	assertTrue(dialogs().isEmpty());
	assertEquals(20, OligoApplication.getSearchParametersBuffer().mOligoLength);
    }

    @Test
    public void reverseTranslationMethodIsInForce() throws Exception {
	run(207);
	open("Reverse Translation");
	assertTrue(item(207).isSelected());
	assertFalse(item(205).isSelected());
	// Command 207 must check item 207, uncheck 205 and set the translator's method to 2.
	assertEquals(2, OligoApplication.getTranslator().getRTMethod());
    }

    @Test
    public void codonTableChosenIsInForce() throws Exception {
	click(209);
	JDialog dialog = dialog("Codon table");
	JComboBox tables = (JComboBox) find(dialog, JComboBox.class);
	// The combo box must list exactly as many tables as Translator.getCodonTables.
	assertEquals(Translator.getCodonTables().length, tables.getItemCount());
	EventQueue.invokeAndWait(() -> tables.setSelectedItem("Yeast Mitochondrial"));
	press(dialog, "OK");
	assertEquals("Yeast Mitochondrial", mParameters.mCodonTable);
	assertEquals("Yeast Mitochondrial", OligoApplication.getTranslator().getCodonTable());
    }

    @Test
    public void originalDefaultsRestoreEveryParameter() throws Exception {
	Translator translator = OligoApplication.getTranslator();
	run(122);
	// Restoring defaults with nothing changed keeps the same Translator object. After command 206
	// and a length of 40, it must bring back method 0, length 20 and the check on item 205.
	assertSame(translator, OligoApplication.getTranslator());
	run(206);
	OligoApplication.getSearchParametersBuffer().mOligoLength = 40;
	run(122);
	assertEquals(0, OligoApplication.getTranslator().getRTMethod());
	assertEquals(20, OligoApplication.getSearchParametersBuffer().mOligoLength);
	open("Reverse Translation");
	assertTrue(item(205).isSelected());
    }

    @Test
    public void unknownTableAndMethodOfAnOlderFileBecomeDefaults() throws Exception {
	// A table name and method that the program replaces on load; after a saved restart both the
	// translator and the reloaded Parameters report Standard and 0.
	mParameters.mCodonTable = "Ciliate Nuclear";
	mParameters.mRTMethod = 9;
	mApplication.prepareToExit();
	restart();
	Translator translator = OligoApplication.getTranslator();
	assertEquals("Standard 0", translator.getCodonTable() + " " + translator.getRTMethod());
	mParameters = OligoApplication.getParameters();
	assertEquals("Standard 0", mParameters.mCodonTable + " " + mParameters.mRTMethod);
    }

    @Test
    public void frequencyTableMustBeTheFrequencyFileAndParametersSaveWithIt() throws Exception {
	// setFrqTable keeps a table only when its path equals mFrqFile, so mouse.frq leaves no table
	// and human.frq is accepted.
	mParameters.mFrqFile = "human.frq";
	OligoApplication.setFrqTable(new FrqTable("mouse.frq"));
	assertNull(OligoApplication.getFrqTable());
	OligoApplication.setFrqTable(new FrqTable("human.frq"));
	assertEquals("human.frq", OligoApplication.getFrqTable().getPath());
	// After command 208 and a saved restart, the method is 3 and the table is loaded again from
	// the saved file name; setting null clears it.
	run(208);
	mApplication.prepareToExit();
	restart();
	assertEquals(3, OligoApplication.getParameters().mRTMethod);
	assertEquals("human.frq", OligoApplication.getFrqTable().getPath());
	OligoApplication.setFrqTable(null);
	assertNull(OligoApplication.getFrqTable());
    }
}
