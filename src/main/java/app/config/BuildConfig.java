package app.config;

public final class BuildConfig {
  public static final String VERSION_NAME ="4.4.6";
  public static final String FLAVOR ="";
  public static final String BUILD_TYPE ="release";
  public static final String APPLICATION_ID ="cn.jcore.client.android";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME ="cn.jcore.client.android";
  public static final boolean DEBUG =false;
  public static final int VERSION_CODE =1;
}
