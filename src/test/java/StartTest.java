/*
 * Checks the first start in a fresh home folder: the title, six menus, the open button and the
 * south bar showing, Demo.seq as the top window and the first recent file, taken from the default
 * sequence folder.
 */
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.io.File;

import org.junit.Test;

public class StartTest extends ProgramTest 
{
    @Test
    public void startShowsTheMainWindowWithTheDemo() throws Exception {
	assertEquals("Oligo 7 Demo", mApplication.getTitle());
	assertEquals(6, mApplication.getJMenuBar().getMenuCount());
	BorderLayout layout = (BorderLayout) mApplication.getContentPane().getLayout();
	assertTrue(MenuComponents.mOpenButton.isShowing());
	assertTrue(layout.getLayoutComponent(BorderLayout.SOUTH).isShowing());
	DataFrame demo = DataFrame.getTopWindow();
	assertTrue(demo.isShowing());
	assertEquals("Demo.seq", demo.getTitle());
	FileSpecification recent = 
	    (FileSpecification) OligoApplication.getRecentFiles().getFiles().getFirst();
	assertEquals(new File(SysFiles.getDefaultSeqFolder(), "Demo.seq").getPath(), 
		     recent.getPath());
    }
}
