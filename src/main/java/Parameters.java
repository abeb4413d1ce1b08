/*
 * Holds the codon table, codon usage tables, reverse translation method, frequency file and table,
 * and the search oligo length, serialized as one object; the modified flag is transient, so a
 * deserialized copy starts unmodified. setDefaults must run on a fresh instance before the
 * dialogs, which read the buffer. Changing the method or codon table builds a new Translator,
 * installs it for the application and copies back the values it kept.
 */
import java.io.Serializable;

import javax.swing.JOptionPane;

//
//
//****************************************************************************
//
// The parameters of searches and of reverse translation, saved at exit.
//
public class Parameters implements Serializable 
{
    public String mCodonTable;
    public String mCodonUsageTables;
    public byte mRTMethod;
    public String mFrqFile;
    public FrqTable mFrqTable;

    private SearchParametersBuffer mSearchParametersBuffer;
    private transient boolean mModified;

    public static class SearchParametersBuffer implements Serializable 
    {
	public int mOligoLength = 20;
    }

    public void setDefaults() {
	mCodonTable = "Standard";
	mCodonUsageTables = "";
	mRTMethod = 0;
	mFrqFile = "";
	mFrqTable = null;
	mSearchParametersBuffer = new SearchParametersBuffer();
	mModified = true;
    }

    public boolean isModified() {
	return mModified;
    }

    public SearchParametersBuffer getSearchParametersBuffer() {
	return mSearchParametersBuffer;
    }

    public void changeOligoLength(OligoApplication application) {
	String length = JOptionPane.showInputDialog(application, "Oligo length (4 to 100):",
						    "" + mSearchParametersBuffer.mOligoLength);
	// null means the user cancelled; nothing changes.
	if (length == null) {
	    return;
	}
	try {
	    int oligoLength = Integer.parseInt(length.trim());
	    // Out-of-range values reuse the NumberFormatException path, so 3 or 101 get the same
	    // message as letters.
	    if (oligoLength < 4 || oligoLength > 100) {
		throw new NumberFormatException();
	    }
	    mSearchParametersBuffer.mOligoLength = oligoLength;
	    mModified = true;
	}
	catch (NumberFormatException e) {
	    ErrorHandler.showError("The oligo length must be a whole number from 4 to 100.");
	}
    }

    public void changeRevTranslateMethod(OligoApplication application, byte method) {
	mRTMethod = method;
	makeTranslator();
    }

    public void changeCodonTable(OligoApplication application) {
	Object codonTable = JOptionPane.showInputDialog(application, "Codon table:",
		"Codon Table", JOptionPane.PLAIN_MESSAGE, null, Translator.getCodonTables(),
		mCodonTable);
	if (codonTable != null) {
	    mCodonTable = (String) codonTable;
	    makeTranslator();
	}
    }

    private void makeTranslator() {
	Translator translator = new Translator(mCodonTable, mCodonUsageTables, mRTMethod);
	OligoApplication.setTranslator(translator);
	// take over the values the translator actually uses
	mCodonTable = translator.getCodonTable();
	mRTMethod = translator.getRTMethod();
	mModified = true;
    }
}
