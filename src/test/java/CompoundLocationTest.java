/*
 * Checks that a CompoundLocation built over a list of Location children shifts each child, passes
 * positionToIndex on to each one, and flattens their data one after another in list order. The
 * children are recording stubs, and a child added to the list after construction is expected to
 * appear in flatten, so the compound must read the list it was given.
 */
import static org.junit.Assert.*;

import java.util.LinkedList;

import org.junit.Test;

public class CompoundLocationTest 
{
    // a location of the caller's own, keeping what reaches it
    private static class Child implements Location 
    {
	private int[] mData;
	private String mPosition;

	public Child(int[] data) {
	    mData = data;
	}

	public void positionToIndex(int index, boolean motif, boolean useSearchParams) {
	    mPosition = index + " " + motif + " " + useSearchParams;
	}

	public void shift(int shiftVal) {
	    for (int i = 0; i < mData.length; i++) {
		mData[i] += shiftVal;
	    }
	}

	public int flatStructureLength() {
	    return mData.length;
	}

	public int[] flatten() {
	    // The clone keeps callers from altering the stored data through the returned array.
	    return mData.clone();
	}
    }

    @Test
    public void compoundReachesItsChildrenInListOrder() {
	LinkedList children = new LinkedList();
	Child first = new Child(new int[] {1, 2});
	Child second = new Child(new int[] {3, 4, 5});
	children.add(first);
	children.add(second);
	CompoundLocation compound = new CompoundLocation(children) { };
	compound.shift(10);
	assertArrayEquals(new int[] {11, 12, 13, 14, 15}, compound.flatten());
	compound.positionToIndex(7, true, false);
	assertEquals("7 true false", first.mPosition);
	assertEquals("7 true false", second.mPosition);
	children.add(new Child(new int[] {9}));
	assertArrayEquals(new int[] {11, 12, 13, 14, 15, 9}, compound.flatten());
    }
}
