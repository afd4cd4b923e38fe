package net.renvivex.android.bo.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.renvivex.android.alhadath";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "hadath";

  public static final int VERSION_CODE = 244;

  public static final String VERSION_NAME = "4.1.12";

  public static final String APP_TYPE = "alhadath";

  public static final String API_VARIATION = "";
}
