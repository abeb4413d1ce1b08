/*
 * Holds one process-wide Commander, which every Command sends its ID to and menus ask for item
 * status; setCommander also makes the new one become target.
 */
import javax.swing.JMenuItem;

//
//
//****************************************************************************
//
// The target of the menu and tool bar commands.
//
public abstract class Commander 
{
    private static Commander mCommander = null;

    public static void setCommander(Commander commander) {
	mCommander = commander;
	commander.becomeTarget();
    }

    public static Commander getCommander() {
	return mCommander;
    }

    public abstract void becomeTarget();

    public abstract void executeCommand(int command, int submenu);

    public abstract void findCommandStatus(JMenuItem item);
}
