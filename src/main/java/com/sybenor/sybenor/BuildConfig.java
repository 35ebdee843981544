package com.sybenor.sybenor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ddcode.student";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.0.104";
  public static final boolean ENABLE_LOG = false;
  public static final boolean ENABLE_STETHO = false;
  public static final boolean ENABLE_ANALYTICS = false;
    public static final int SCHEMA_VERSION = 3;
}
