package com.pelvinex.vac.tc;

import java.util.concurrent.TimeUnit;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pelvinex.vac.tc";
    @Deprecated
    public static final String APPLICATION_ID = "com.pelvinex.vac.tc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 33;
    public static final String VERSION_NAME = "19.10-beta";
    public static final boolean PTSLogging = true;
    public static final long SESSION_RENEWAL_DELAY = 715L;
    public static final TimeUnit SESSION_RENEWAL_TIMEUNIT = TimeUnit.MINUTES;
    public static final boolean TapToPairMode = true;
    public static final boolean VCPSTesting = false;
}
