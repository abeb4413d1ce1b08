/*
 * Groups several Location objects and makes them act as one. Each call to positionToIndex and
 * shift is passed to every member in list order. The length and flat form are the members' lengths
 * summed and their flattened arrays joined in that same order.
 */
import java.util.LinkedList;
import java.util.ListIterator;

//
//
//****************************************************************************
//
// This is an abstract class implementing the shift and positioning methods 
// inherited from Location interface. The collection of Location objects 
// kept as a doubly linked list.
//
public abstract class CompoundLocation implements Location 
{
    /**
     * The constructor stores the caller's list itself, not a copy, so later changes the caller
     * makes to that list show up here.
     */
    private LinkedList mLocations;

    public CompoundLocation(LinkedList locationList) {
	mLocations = locationList;
    }

    public void positionToIndex(int index, boolean motif, boolean useSearchParams) {
	Location loc;
	for (ListIterator iter = mLocations.listIterator (); iter.hasNext();) {
	    loc = (Location) iter.next();    
	    loc.positionToIndex(index, motif, useSearchParams);
	}
    }

    public void shift(int shiftVal) {
	Location loc;
	for (ListIterator iter = mLocations.listIterator (); iter.hasNext();) {
	    loc = (Location) iter.next();    
	    loc.shift(shiftVal);
	}
    }

    public int flatStructureLength() {	
	int len = 0;
	Location loc;
	for (ListIterator iter = mLocations.listIterator (); iter.hasNext();) {
	    loc = (Location) iter.next();    
	    len += loc.flatStructureLength();
	}	
	return len;
    }

    public int[] flatten() {
    	int len = 0;
    	Location loc;
    	int[] flatData;
	// The array is sized from flatStructureLength, so each member's flatten must return exactly as
	// many ints as that member reports. For example, members reporting 3 and 2 give 5 slots: the
	// first member fills 0 to 2 and the second fills 3 to 4.
	int[] flatLocationData = new int [flatStructureLength()];
	
	for (ListIterator iter = mLocations.listIterator (); iter.hasNext();) {
	    loc = (Location) iter.next();    
	    flatData = loc.flatten();
	    System.arraycopy(flatData, 0, flatLocationData, len, flatData.length);
	    len += flatData.length;
	}		    
	return flatLocationData;	
    }
}
