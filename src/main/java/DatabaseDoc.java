import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

//
//
//****************************************************************************
//
// An oligonucleotide database: a table of names and sequences. Its file
// holds one oligo a line, name and sequence parted by a tab.
//
public class DatabaseDoc extends OligoDocument 
{
    private DefaultTableModel mTableModel = 
	new DefaultTableModel(new Object[] {"Name", "Sequence"}, 0);

    public void create() {
	mName = "Untitled.odb";
	createWindow(new JScrollPane(new JTable(mTableModel)));
    }

    public boolean create(File file) {
	try {
	    for (Iterator iter = Files.readAllLines(file.toPath()).iterator(); iter.hasNext();) {
		mTableModel.addRow(((String) iter.next()).split("\t", 2));
	    }
	}
	catch (Exception e) {
	    ErrorHandler.showError("The database " + file + " could not be read.");
	    return false;
	}
	mFile = file;
	mName = file.getName();
	createWindow(new JScrollPane(new JTable(mTableModel)));
	return true;
    }
}
