/*
 * Builds a read-only text window from the bundled /Demo.seq resource and names the document
 * Demo.seq; any failure, such as a missing resource, returns false and creates no window.
 */
import java.io.InputStream;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//
//
//****************************************************************************
//
// A nucleic acid sequence. This demo build shows only its demo sequence.
//
public class SequenceDoc extends OligoDocument 
{
    public boolean createDemo() {
	try {
	    InputStream input = getClass().getResourceAsStream("/Demo.seq");
	    JTextArea text = new JTextArea(new String(input.readAllBytes()));
	    input.close();
	    text.setEditable(false);
	    mName = "Demo.seq";
	    createWindow(new JScrollPane(text));
	    return true;
	}
	catch (Exception e) {
	    return false;
	}
    }
}
