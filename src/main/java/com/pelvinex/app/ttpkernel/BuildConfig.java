package com.pelvinex.app.ttpkernel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvinex.app.ttpkernel";
  @Deprecated
  public static final String APPLICATION_ID = "com.pelvinex.app.ttpkernel";

  public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "19.10-beta";
}
