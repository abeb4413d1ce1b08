/*
 * Maps window ID strings to Rectangles, serialized as one map; an ID never set gets a new 800 by
 * 600 rectangle at (40, 40), so callers may change it without touching the map.
 */
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;

//
//
//****************************************************************************
//
// The bounds of the windows by their IDs, saved at exit.
//
public class SizeAndLocation implements Serializable 
{
    private HashMap mBounds;

    private transient boolean mModified;

    public void setDefaults() {
	mBounds = new HashMap();
	mModified = true;
    }

    public boolean isModified() {
	return mModified;
    }

    public Rectangle getBounds(String id) {
	Rectangle bounds = (Rectangle) mBounds.get(id);
	return bounds != null ? bounds : new Rectangle(40, 40, 800, 600);
    }

    public void setBounds(String id, Rectangle bounds) {
	mBounds.put(id, bounds);
	mModified = true;
    }
}
