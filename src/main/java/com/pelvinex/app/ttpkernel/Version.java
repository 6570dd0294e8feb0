package com.pelvinex.app.ttpkernel;

public class Version {

    // Insert TTP Applet version here, major version in the first byte, minor in the second
    private static final byte version[] = new byte[]{2,16};

    /**
     * Return the version number of this build of the jar library
     */
    public static byte[] getVersion()
    {
        // Returns the shared array itself, so a caller writing into it changes the version for
        // everyone.
        return version;
    }

}
