/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.alroro.android.photoworld;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alroro.android.photoworld";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 564;
  public static final String VERSION_NAME = "6.7.1";
}
