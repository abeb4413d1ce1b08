//
//
//****************************************************************************
//
// The platform, product and version of this build.
//
public class Version 
{
    // 0 Mac OS, 1 Windows, 2 any other
    public static int getPlatform() {
	String osName = System.getProperty("os.name");
	return osName.startsWith("Mac") ? 0 : (osName.startsWith("Windows") ? 1 : 2);
    }

    public static int getProduct() {
	return 0;
    }

    public static String getVersion() {
	return "7.0";
    }
}
