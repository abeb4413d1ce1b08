//
//
//****************************************************************************
//
// A location in a sequence that can be shifted and flattened to int data.
//
public interface Location 
{
    public void positionToIndex(int index, boolean motif, boolean useSearchParams);

    public void shift(int shiftVal);

    public int flatStructureLength();

    public int[] flatten();
}
