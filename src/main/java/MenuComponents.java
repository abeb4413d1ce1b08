/*
 * Creates the seven tool bar buttons once, as static fields shared by the whole program; each
 * wraps a Command, and IDs 101, 102, 103 and 186 match those of File and Search menu items, so
 * button and menu reach the same command.
 */
import javax.swing.JButton;

//
//
//****************************************************************************
//
// The tool bar buttons.
//
public class MenuComponents 
{
    public static JButton mNewSequenceButton = new JButton(new Command("New Sequence", 101));
    public static JButton mNewDatabaseButton = new JButton(new Command("New Database", 102));
    public static JButton mOpenButton = new JButton(new Command("Open", 103));
    public static JButton mSaveButton = new JButton(new Command("Save", 104));
    public static JButton mPrintButton = new JButton(new Command("Print", 121));
    public static JButton mSearchButton = new JButton(new Command("Search", 180));
    public static JButton mSearchSequenceFilesButton = new JButton(new Command("Batch Search", 186));
}
