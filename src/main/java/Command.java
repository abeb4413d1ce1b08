import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//
//
//****************************************************************************
//
// An action that hands its command ID to the current target.
//
public class Command extends AbstractAction 
{
    private int mCommandID;

    public Command(String name, int commandID) {
	super(name);
	mCommandID = commandID;
    }

    public int getCommandID() {
	return mCommandID;
    }

    public void actionPerformed(ActionEvent e) {
	Commander.getCommander().executeCommand(mCommandID, 0);
    }
}
