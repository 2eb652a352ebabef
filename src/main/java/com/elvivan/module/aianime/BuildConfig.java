package com.elvivan.module.aianime;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.elvivan.module.aianime";
  public static final String BUILD_TYPE = "release";
}
