/*
 * Holds the codon table name, codon usage tables and reverse translation method it was built with,
 * checking the first and last: an unknown table name becomes Standard and a method outside 0 to 3
 * becomes 0. The five table names are the choices the codon table dialog offers.
 */
import java.util.Arrays;

//
//
//****************************************************************************
//
// Knows the genetic codes and the method of reverse translation.
//
public class Translator 
{
    private static String[] mCodonTables = {"Standard", "Vertebrate Mitochondrial",
	"Yeast Mitochondrial", "Mold Mitochondrial", "Invertebrate Mitochondrial"};

    private String mCodonTable;
    private String mCodonUsageTables;
    private byte mRTMethod;

    public Translator(String codonTable, String codonUsageTables, byte rtMethod) {
	mCodonTable = Arrays.asList(mCodonTables).contains(codonTable) ? codonTable : "Standard";
	mCodonUsageTables = codonUsageTables;
	mRTMethod = (rtMethod >= 0 && rtMethod <= 3) ? rtMethod : 0;
    }

    public static String[] getCodonTables() {
	return mCodonTables;
    }

    public String getCodonTable() {
	return mCodonTable;
    }

    public byte getRTMethod() {
	return mRTMethod;
    }
}
