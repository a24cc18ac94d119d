package com.altenex.waiqin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.altenex.waiqin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "1.1.3";
  // Fields from the variant
  public static final String APP_DOMAIN = "https://backend.example/";
  public static final boolean USE_CANARY = false;
  public static final boolean LOG_DEBUG = false;
}
