package com.gallavio.td_mine;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gallavio.td_mine";
  public static final boolean LOG_DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20240924;
  public static final String VERSION_NAME = "v2.9.0";
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean USE_CANARY = false;
}
