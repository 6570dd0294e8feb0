package com.pelvinex.vac.tc.emvconverter;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.pelvinex.vac.tc.emvconverter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String LIBRARY_PACKAGE_NAME = "com.pelvinex.vac.tc.emvconverter";
    public static final String VERSION_NAME = "19.10-beta";
    public static final int VERSION_CODE = 33;
}
