/*
 * Serves as the application's main window and central hub. main builds the single instance and
 * calls initApplication, which loads four stored settings objects, sets up menus and bars, makes
 * MainCommander the active command target, creates the translator, shows the window, opens the
 * demo sequence and schedules a routine update check. Documents are added to a shared static list,
 * and each register, unregister or menu update is sent as a message to every listed document.
 * Closing the window goes through exit, which saves settings before the process ends. Static
 * getters give the rest of the program access to the shared settings and translator.
 */
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JMenuItem;
import javax.swing.WindowConstants;

//
//
//****************************************************************************
//
// This class contains the file and window management functions
// of the application. 
//
public class OligoApplication extends MasterFrame implements Dispatcher 
{
    public static String mLicense = null;

    private MainCommander mCommander = null;

    private Updater mUpdater = null;
    private boolean mAllowCheckingForUpdate;
    
    /**
     * The constructor sets this, and main depends on it being set before it calls initApplication;
     * the command handler also passes it to the parameter dialogs.
     */
    private static OligoApplication mApplication = null;
    /**
     * These are the bounds recorded just after the window is placed; saveMainFrameBounds writes
     * new bounds only when the final bounds differ from these.
     */
    private static Rectangle mInitialBounds = null;
    
    /**
     * initApplication creates this list. broadcastMessage walks it, so it must exist before any
     * document is registered.
     */
    private static LinkedList mDocuments = null;
    private static Preferences mPreferences = null;
    private static Parameters mParameters = null;
    private static Translator mTranslator = null;
    private static SizeAndLocation mSizeAndLocation = null;
    private static RecentFiles mRecentFiles = null;
    
    private static PageFormat mPageFormat = null;
    
    /**
     * This is the key under which SizeAndLocation stores the main window's bounds.
     */
    private static final String mWindowID = "MainFrame";

    public OligoApplication() {
	super();
	mApplication = this;
    }
	
    public void initApplication() {
	super.initApplication();
	
	// The windowClosing listener added below calls exit, so closing the window always goes through
	// exit.
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

	// This must come first, because the steps below read the loaded size, parameter and preference
	// objects.
	loadPreferences();

	MenuFactory.initialize();
	installToolBar();	
	installStatusBar();
	
	mCommander = new MainCommander ();
	Commander.setCommander(mCommander);

	// The list is created before openDemoSeq registers the demo document.
	mDocuments = new LinkedList();
	
	addWindowListener (new WindowAdapter() {
	    public void windowClosing(WindowEvent e) { exit(); }
	});

	setMainFrameBounds();
	
	Parameters parameters = getParameters ();	
	// The translator is built from the stored parameters, and then the parameters take back the
	// table and method it actually uses, so the two always agree.
	mTranslator = new Translator(parameters.mCodonTable, parameters.mCodonUsageTables,
				     parameters.mRTMethod);

	// take over the values the translator actually uses
	parameters.mCodonTable = mTranslator.getCodonTable();
	parameters.mRTMethod = mTranslator.getRTMethod();
	
	finishCreate();
	showToolBar(mPreferences.mShowToolbar);
	showStatusBar(mPreferences.mShowStatusBar);
	setVisible(true);
	
	// a routine check is started below when auto check is on
	allowCheckingForUpdate(!mPreferences.mAutoCheck);

	openDemoSeq();
		
	// invokeLater makes the check run only after the current event work, which comes after the
	// window has been shown.
	EventQueue.invokeLater(new Runnable() {
	    public void run() {
		checkForUpdate(true);
	    }
	});
    }

    /**
     * findCommandStatus reads this flag to set the text and enabled state of the update menu item.
     */
    public void allowCheckingForUpdate(boolean allow) {
	mAllowCheckingForUpdate = allow;
    } 

    // Dispatcher interface
    public void broadcastMessage(int message, Object admin, int mode, Object data) {
	// Each document in the list must implement Dispatcher, and documents receive the message in
	// the order they were registered. This class sends message 0 on register, 1 on unregister and
	// 2 for menu updates.
	for (ListIterator iter = mDocuments.listIterator(); iter.hasNext();) {
	    Dispatcher dispatcher = (Dispatcher) iter.next();
	    dispatcher.listenToMessage(message, admin, mode, data); 
	}	   
    }

    public void listenToMessage(int message, Object admin, int mode, Object data) {
    }
    
    //
    // Window Management
    //
    public void setMainFrameBounds() {
	super.setMainFrameBounds(mSizeAndLocation.getBounds(mWindowID));
	mInitialBounds = getBounds(); // record initial location
    }

    public void saveMainFrameBounds() {
	// get final location
	Rectangle finalBounds = getBounds();
	// When the bounds have not changed, nothing is written, so this call does not mark
	// SizeAndLocation as modified.
	if (!mInitialBounds.equals(finalBounds)) {
	    mSizeAndLocation.setBounds(mWindowID, finalBounds);
	}	
    }

    //
    // File Management
    //
    public void newSequence() {	
	ErrorHandler.notAvailable("Creating new sequence files");
    }

    public void newDatabase() {
	DatabaseDoc newDB = new DatabaseDoc();
	newDB.create();
	registerDocument(newDB, 2);
    }

    public void printSetup () {
	PrinterJob printerJob = PrinterJob.getPrinterJob();
	// The page format is created lazily and kept in a static field, so each dialog starts from the
	// last choice. If the user cancels, pageDialog returns the format it was given.
	if (mPageFormat == null) {
	    mPageFormat = printerJob.defaultPage();
	}
	mPageFormat = printerJob.pageDialog(mPageFormat);
    }

    /**
     * This shares the same lazily created field as printSetup.
     */
    public static PageFormat getPageFormat() {
	PrinterJob printerJob = PrinterJob.getPrinterJob();
	if (mPageFormat == null) {
	    mPageFormat = printerJob.defaultPage();
	}
	return mPageFormat;	
    }

    public void setPrintSaveOptions() {
	PrintSaveOptions printSaveOptions = new PrintSaveOptions();
	if (printSaveOptions.doDialog() == 0) {
	}
    }

    /**
     * Saves the three translator inputs, resets all parameters to their defaults, and rebuilds the
     * translator only if at least one input changed. For example, if only the codon table differs
     * from its default, changed becomes true and a new translator is made.
     */
    public void setOriginalDefaults() {
	Parameters parameters = getParameters();
	byte origRTMethod = parameters.mRTMethod; 
	String origCodonTable = parameters.mCodonTable;
	String origUsageTables = parameters.mCodonUsageTables;
	boolean changed = false;
	parameters.setDefaults();
	if (parameters.mRTMethod != origRTMethod) {
	    changed = true;
	}
	if (!parameters.mCodonTable.equals(origCodonTable)) {
	    changed = true;
	}
	if (!parameters.mCodonUsageTables.equals(origUsageTables)) {
	    changed = true;
	}
	// refresh data used for search and make another instance of translator
	if (changed) {
	    mTranslator = new Translator(parameters.mCodonTable, 
					 parameters.mCodonUsageTables, 
					 parameters.mRTMethod);
	    // take over the values the translator actually uses
	    parameters.mCodonTable = mTranslator.getCodonTable();
	    parameters.mRTMethod = mTranslator.getRTMethod();	
	}
    }
      
    public void openDocument() {
	FileDialog fileDialog = new FileDialog(0);
	if (fileDialog.accept()) {
	    File file = fileDialog.getSelectedFile();
	    // The dialog's type index maps as follows: 0 is nucleic acid, 1 protein, 2 database, 3
	    // search results and 4 saved work. Any other value opens nothing, and the dialog is
	    // disposed in every case.
	    switch (fileDialog.getFileType()) {
	    case 0: {
		openNucleicAcid(file);
		break;
	    }
	    case 1: {
		openProtein(file);
		break;
	    }
	    case 2: {
		openDatabase(file);
		break;
	    }
	    case 3: {
		openSearchResults(file);
		break;
	    }
	    case 4: {
		openSavedWork(file);
		break;
	    }
	    }
	}
	fileDialog.dispose();
    }

    public void openDocument(String path) {
	File file = new File(path);       
	// Types 0 to 2 are opened, and 3, 4, 6, 7 and 8 are skipped. Any other value, such as 5, is
	// opened as nucleic acid.
	switch (OligoFileFilter.getFileType(file)) {
	case 0: {
	    openNucleicAcid(file);
	    break;
	}
	case 1: {
	    openProtein(file);
	    break;
	}
	case 2: {
	    openDatabase(file);
	    break;
	}
	case 3:
	case 4: 
	case 6:
	case 7: 
	case 8: {
	    break;
	}
	default: {
	    openNucleicAcid(file);
	    break;
	}
	}
    }

    public void openDocument(File file, int docType) {	
	// Any document type other than 1 or 2 is opened as nucleic acid.
	switch (docType) {
	case 0: {
	    openNucleicAcid(file);
	    break;
	}
	case 1: {
	    openProtein(file);
	    break;
	}
	case 2: {
	    openDatabase(file);
	    break;
	}
	default: {
	    openNucleicAcid(file);
	    break;
	}
	}
    }

    public void openDocument(FileSpecification fileSpec) {
	File file = new File(fileSpec.getPath());
	boolean fileExists = true;
	// An open mode other than 0 to 2 leaves fileExists true, so the recent-file entry is kept.
	switch (fileSpec.getOpenMode()) {
	case 0: {
	    fileExists = openNucleicAcid(file);
	    break;
	}
	case 1: {
	    fileExists = openProtein(file);
	    break;
	}
	case 2: {
	    fileExists = openDatabase(file);
	    break;
	}
	}
	// if file couldn't be opened, delete it from the Open Recent list
	if (!fileExists) {
	    mRecentFiles.remove(fileSpec);
	    MenuFactory.removeFromOpenRecentMenu(fileSpec);	
	}
    }
    
    public boolean openNucleicAcid(File file) {
	return openDemoSeq();
    }

    public boolean openProtein(File file) {
	return false;
    }

    public boolean openSearchResults(File file) {
	return false;
    }

    public boolean openDatabase(File file) {
	OligoDocument database = new DatabaseDoc();
	if (database.create(file)) {
	    registerDocument(database, 2);
	    return true;
	}
	return false;
    }

    public boolean openSavedWork(File file) {
	return false;
    }

    public boolean openDemoSeq() {
	SequenceDoc demoDoc = new SequenceDoc();
	if (demoDoc.createDemo()) {
	    // Open mode 0 is the same mode that openDocument uses for nucleic acid.
	    registerDocument(demoDoc, 0);
	    return true;
	}
	return false;
    }
    
    public void registerDocument(OligoDocument doc, int openMode) {
	// A sequence's recent-file path is built from the default sequence folder and the document
	// name; for example, folder "seqs" and name "a.seq" give "seqs", the separator, then "a.seq".
	// Other documents are added to the recent list only if they are not new.
	if (doc instanceof SequenceDoc) {
	    StringBuffer sequencePath = new StringBuffer();
	    sequencePath.append(SysFiles.getDefaultSeqFolder()); 
	    sequencePath.append(File.separator); 
	    sequencePath.append(doc.getName());	    
	    mRecentFiles.add(sequencePath.toString(), openMode);
	}
	else if (!doc.isNew()) {
	    mRecentFiles.add(doc.getPath(), openMode); 
	}
	// The document is added before the broadcast, so it also receives its own message 0.
	mDocuments.add(doc);
	broadcastMessage(0, this, openMode, doc);
    }

    public void unregisterDocument(OligoDocument doc) {
	// The document is removed before the broadcast, so only the remaining documents get message 1.
	// When none remain, this application's commander becomes the target again.
	mDocuments.remove(doc);
	if (mDocuments.isEmpty()) {
	    Commander.setCommander(getCommander());
	}
	broadcastMessage(1, this, 0, doc);
    }

    public void updateMenus(OligoDocument doc) {
	broadcastMessage(2, this, 0, doc);
    }

    public LinkedList getDocuments() {
	return mDocuments;
    }

    public OligoDocument getNextDoc(OligoDocument doc ) {
	LinkedList windowList = DataFrame.getWindowList();
	if (windowList != null) {
	    DataFrame window;
	    // The loop runs over an array copy of the list and returns the document of the first
	    // window that does not belong to doc. It returns null if there are no such windows or no
	    // list.
	    Object wndList[] = windowList.toArray();
	    for (int i = 0; i < wndList.length; i++) {
		window =(DataFrame) wndList[i];
		OligoDocument windowDoc = window.getDocument();
		if (windowDoc != doc) {
		    return windowDoc;
		}
	    }
	}
	return null;
    }

    public void saveWork() {
	ErrorHandler.notAvailable("Saving work files");
    }

    // Updates

    public void checkForUpdate(boolean isRoutine) {
	// Routine checks run only when auto check is on, while a manual check always runs. A routine
	// check uses update action 0 with no dialog; a manual one shows a progress dialog and uses
	// action 1. The menu item stays disabled from this point.
	if (!isRoutine || mPreferences.mAutoCheck) {
	    mUpdater = new OligoUpdater();	    
	    allowCheckingForUpdate(false);	    
	    if (isRoutine) {
		mUpdater.setUpdateAction(0);
	    }
	    else {
		mUpdater.createProgressDialog();
		mUpdater.setUpdateAction(1);
	    }
	    mUpdater.update();
	}
    }

    public void cancelUpdate() {
	// Only an updater that has been created is interrupted.
	if (mUpdater != null) {
	    mUpdater.interrupt();
	}
    }
    
    public void exit() {
	// Settings and bounds are saved before the update is cancelled and the JVM is stopped.
	if (allowExit()) {
	    prepareToExit();
	    cancelUpdate();
	    System.exit(0);	
	}
    }

    public void prepareToExit() {
	// Window bounds are saved only on platforms whose value is not 0, while settings are saved on
	// every platform.
	if (Version.getPlatform() != 0) {
	    saveMainFrameBounds();
	}
	savePreferences();
    }
    
    public boolean allowExit() {
	return true;
    }
    

//
// Interface functions
//
    //
    // Menu management
    //
    public void setMenuBar() {
	MenuFactory.setMenuBar(0);
    }
    
    public void updateToolBar() {
	// This is the toolbar state when the application itself is the target: new, open and
	// sequence-file search are enabled, and save, print and search are disabled.
	MenuComponents.mNewSequenceButton.setEnabled(true);
	MenuComponents.mNewDatabaseButton.setEnabled(true);
	MenuComponents.mOpenButton.setEnabled(true); 	
	MenuComponents.mSaveButton.setEnabled(false);
	MenuComponents.mPrintButton.setEnabled(false);	
	MenuComponents.mSearchButton.setEnabled(false);
	MenuComponents.mSearchSequenceFilesButton.setEnabled(true);
    }
    
    //
    // View Management
    //
    public void showToolBar() {
	// Each toggle marks the preferences as modified so that savePreferences writes them on exit.
	mPreferences.mShowToolbar = !mPreferences.mShowToolbar;
	mPreferences.setModified(true);
	showToolBar(mPreferences.mShowToolbar);
    }

    public void showStatusBar() {
	mPreferences.mShowStatusBar = !mPreferences.mShowStatusBar;
	mPreferences.setModified(true);
	showStatusBar(mPreferences.mShowStatusBar);
    }
    
    public void showOneOrAll() {
	mPreferences.mShowOneDocument = !mPreferences.mShowOneDocument;
	mPreferences.setModified(true);
	// The preference is toggled even with zero or one document, but windows are hidden or shown
	// only when two or more documents are open.
	if (mDocuments == null || mDocuments.size() <= 1) {
	    return;
	}
	if (mPreferences.mShowOneDocument) {
	    hideWindows();
	}
	else {
	    showWindows();
	}    
    }

    public void showWindows() {
	LinkedList windowList = DataFrame.getWindowList();
	if (windowList != null) {
	    DataFrame window;
	    Object wndList[] = windowList.toArray();
	    // The list is walked from the end, so the first window in the list is the last one
	    // selected.
	    for (int i = wndList.length - 1; i >= 0; i--) {
		window =(DataFrame) wndList[i];
		window.select();
	    }
	}
    }

    public void showWindows(OligoDocument doc) {
	LinkedList windowList = DataFrame.getWindowList();
	if (windowList != null) {
	    DataFrame window;
	    Object wndList[] = windowList.toArray();
	    for (int i = wndList.length - 1; i >= 0; i--) {
		window =(DataFrame) wndList[i];
		if (window.getDocument() == doc) {
		    window.select();
		}
	    }
	}
    }

    public void hideWindows() {
	// Every window of the top window's document stays visible, and all other windows are hidden.
	DataFrame selWindow = DataFrame.getTopWindow();
	if (selWindow != null) {
	    OligoDocument selDoc = selWindow.getDocument();
	    hideWindows(selDoc);
	}
    }
    
    public void hideWindows(OligoDocument selDoc) {
	LinkedList windowList = DataFrame.getWindowList();
	if (windowList != null) {
	    DataFrame window;
	    Object wndList[] = windowList.toArray();
	    for (int i = wndList.length - 1; i >= 0; i--) {
		window =(DataFrame) wndList[i];
		OligoDocument doc = window.getDocument();
		if (doc != selDoc) {
		    window.setVisible(false);
		}
	    }
	}
    }

    public void cascade() {
	WndLocation.cascade();
    }
    
    public void tile() {
	WndLocation.tile();
    }

    //
    //  Oligo 7 help
    //
    public void about() {
	new AboutDialog().doDialog();
    }

    public void preferences() {
	boolean prevAutoCheck = mPreferences.mAutoCheck;
	mPreferences.changePreferences();
	// A routine check starts only when auto check changes from off to on.
	if (mPreferences.mAutoCheck
		&& (prevAutoCheck != mPreferences.mAutoCheck)) {
	    checkForUpdate(true);
	}
    }

    //
    // Preferences handling
    //
    public void loadPreferences() {
	// Each of the four settings objects is read with Java deserialization. Any failure, such as a
	// missing file or an unexpected class, is replaced by a new object with its defaults set, so
	// all four are non-null afterwards.
	File file = SysFiles.getPreferencesFile();
	try (FileInputStream fileStream = new FileInputStream(file)) {
	    ObjectInputStream inputStream =
		new ObjectInputStream(fileStream);
	    mPreferences = (Preferences) inputStream.readObject();
	}
	catch (Exception e) {
	    mPreferences = new Preferences();
	    mPreferences.setDefaults();
	}
	file = SysFiles.getParametersFile();
	try (FileInputStream fileStream = new FileInputStream(file)) {
	    ObjectInputStream inputStream =
		new ObjectInputStream(fileStream);
	    mParameters = (Parameters) inputStream.readObject();
	}
	catch (Exception e) {
	    mParameters = new Parameters();
	    mParameters.setDefaults();
	}

	file = SysFiles.getSizeAndLocationFile();
	try (FileInputStream fileStream = new FileInputStream(file)) {
	    ObjectInputStream inputStream =
		new ObjectInputStream(fileStream);
	    mSizeAndLocation = (SizeAndLocation) inputStream.readObject();
	}
	catch (Exception e) {
	    mSizeAndLocation = new SizeAndLocation();
	    mSizeAndLocation.setDefaults();
	}

	file = SysFiles.getRecentFilesFile();
	try (FileInputStream fileStream = new FileInputStream(file)) {
	    ObjectInputStream inputStream =
		new ObjectInputStream(fileStream);
	    mRecentFiles = (RecentFiles) inputStream.readObject();
	}
	catch (Exception e) {
	    mRecentFiles = new RecentFiles();
	    mRecentFiles.setDefaults();
	}
    }

    public void savePreferences() {
	File file;
	// Only objects marked as modified are written. The parent folder is created first, and any
	// error is swallowed so that exiting can go on.
	if (mPreferences.isModified()) {
	    file = SysFiles.getPreferencesFile();
	    try {
		file.getParentFile().mkdirs();
		ObjectOutputStream objectOutputStream =
		    new ObjectOutputStream(new FileOutputStream(file));
		objectOutputStream.writeObject(mPreferences);
		objectOutputStream.close();
	    }
	    catch (Exception e) { }
	}
	if (mParameters.isModified()) {
	    file = SysFiles.getParametersFile();
	    try {
		file.getParentFile().mkdirs();
		ObjectOutputStream objectOutputStream =
		    new ObjectOutputStream(new FileOutputStream(file));
		objectOutputStream.writeObject(mParameters);
		objectOutputStream.close();
	    }
	    catch (Exception e) { }
	}
	if (mSizeAndLocation.isModified()) {
	    file = SysFiles.getSizeAndLocationFile();
	    try {
		file.getParentFile().mkdirs();
		ObjectOutputStream objectOutputStream =
		    new ObjectOutputStream(new FileOutputStream(file));
		objectOutputStream.writeObject(mSizeAndLocation);
		objectOutputStream.close();
	    }
	    catch (Exception e) { }
	}
	if (mRecentFiles.isModified()) {
	    file = SysFiles.getRecentFilesFile();
	    try {
		file.getParentFile().mkdirs();
		ObjectOutputStream objectOutputStream =
		    new ObjectOutputStream(new FileOutputStream(file));
		objectOutputStream.writeObject(mRecentFiles);
		objectOutputStream.close();
	    }
	    catch (Exception e) { }
	}	
    }

    //
    // Commander
    //
    private class MainCommander extends Commander
    {
	public void becomeTarget() {
	    // When the application becomes the target, this installs the main menu bar and the
	    // no-document toolbar state, and sets the window title.
	    setMenuBar();
	    updateToolBar();
	    setTitle("Oligo 7 Demo");
	}	

	public void executeCommand(int command, int submenu) {
	    // This maps command IDs to actions, and any ID not listed here is ignored. IDs 205 to 208
	    // set the reverse-translation method to 0 to 3 in that order.
	    switch (command)  {
	    case 101:
		newSequence();
		break;
	    case 102:
		newDatabase();
		break;
	    case 103:
		openDocument();
		break;
	    case 119:
		printSetup();
		break;
	    case 120:
		setPrintSaveOptions();
		break;
	    case 123:
		exit ();
		break;
	    case 130:
		preferences();
		break;
	    case 122:
		setOriginalDefaults();
		break;
	    case 186:
		ErrorHandler.notAvailable("Batch search functionality");
		break;
	    case 210:
		showToolBar();
		break;
	    case 211:
		showStatusBar();
		break;
	    case 212:
		showOneOrAll();
		break;
	    case 213:
		cascade();
		break;
	    case 214:
		tile();
		break;	    
	    case 194:
		mParameters.changeOligoLength(mApplication);
		break;	    
	    case 205:
		mParameters.changeRevTranslateMethod(mApplication, (byte) 0);
		break;	    
	    case 206:
		mParameters.changeRevTranslateMethod(mApplication, (byte) 1);
		break;	    
	    case 207:
		mParameters.changeRevTranslateMethod(mApplication, (byte) 2);
		break;	    
	    case 208:
		mParameters.changeRevTranslateMethod(mApplication, (byte) 3);
		break;	    
	    case 209:
		mParameters.changeCodonTable(mApplication);
		break;
	    case 215:
		help();
		break;
	    case 216:
		checkForUpdate(false);
		break;
	    case 217:
		about();
		break;
	    }
	}
		
	public void findCommandStatus(JMenuItem item) {
	    Command action = (Command) item.getAction();
	    // Menu items with no action are left unchanged.
	    if (action == null) {
		return;
	    }	    
	    switch (action.getCommandID())  {	    
	    case 210:
		if (mPreferences.mShowToolbar) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}
		break;
	    case 211:
		if (mPreferences.mShowStatusBar) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}
		break;
	    case 205:
		// Items 205 to 208 act as a group: only the item whose method number equals mRTMethod is
		// selected.
		if (mParameters.mRTMethod == 0) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}    
		break;	    
	    case 206:
		if (mParameters.mRTMethod == 1) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}    
		break;	    
	    case 207:
		if (mParameters.mRTMethod == 2) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}    
		break;	    
	    case 208:
		if (mParameters.mRTMethod == 3) {
		    item.setSelected(true);
		}
		else {
		    item.setSelected(false);
		}    
		break;
	    case 212:
		if (mPreferences.mShowOneDocument) {
		    item.setText("Show All Documents");
		}
		else {
		    item.setText("Show One Document");
		}
		break;
	    case 216:
		// disallow only when checking
		if (mAllowCheckingForUpdate) {
		    item.setText("Check for Update");
		    item.setEnabled(true);
		}	    
		else {
		    item.setText("Checking for update...");
		    item.setEnabled(false);
		}
		break;
	    }
	}
    }

    public boolean isLoading() {
	return false;
    }    
    
    public Commander getCommander() {
	return mCommander;
    }

    public static Preferences getPreferences() {
	return mPreferences;
    }

    public static Parameters getParameters() {
	return mParameters;
    }

    public static Parameters.SearchParametersBuffer getSearchParametersBuffer() {
	return getParameters().getSearchParametersBuffer();
    }

    public static Translator getTranslator() {
	return mTranslator;
    }

    public static void setTranslator(Translator translator) {
	mTranslator = translator;
    }

    public static SizeAndLocation getSizeAndLocation() {
	return mSizeAndLocation;
    }

    public static RecentFiles getRecentFiles() {
	return mRecentFiles;
    } 

    public static OligoApplication getApplication() {
	return mApplication;
    }

    public static FrqTable getFrqTable() {
	return mParameters.mFrqTable;
    }

    public static void setFrqTable(FrqTable frqTable) {
	if (frqTable != null) {
	    // A non-null table is accepted only if its path equals the parameters' frequency file
	    // path; otherwise the call has no effect. A null argument clears the table.
	    if (frqTable.getPath().equals(mParameters.mFrqFile)) {
		mParameters.mFrqTable = frqTable;
	    }
	}
	else {
	    mParameters.mFrqTable = null;
	}
    }
    //
    // File-associated Functions
    //
    public static void main(String[] args) {     
	// The constructor sets mApplication, which the calls below use.
	new OligoApplication();	
	SysFiles.loadSysFiles();
	setLookAndFeel();
	checkConfig();
	// A product value of 3 skips protectSelf and also skips opening the files named in the
	// arguments.
	if (Version.getProduct() != 3) {
	    protectSelf();
	}
	mApplication.initApplication();
	// support for Oligo update
	if (args != null && args.length > 0) {
	    // "-d" as the first argument makes the second argument the name of a file under the home
	    // folder to delete, and no documents are opened from the arguments.
	    if (args[0].equals("-d")) {
		cleanupAfterUpdate(args[1]);
	    }
	    else if (Version.getProduct() != 3) {
		for (int i = 0; i < args.length; i++) {
		    mApplication.openDocument(args[i]);
		}
	    }
	}
    }

    public static void cleanupAfterUpdate (String fileName) {
	// The path is the home folder, the separator and the name. The file is deleted only if it
	// exists, and any exception is ignored.
	File file = new File (SysFiles.getHome() + File.separator + fileName);
	if (file.exists()) {
	    try {
		file.delete();
	    }
	    catch (Exception e) { }	
	}
    }    
    public static void checkPrivilages() {	
    }
    public static void register() {
    }
    public static void protectSelf() {	
    }
}
