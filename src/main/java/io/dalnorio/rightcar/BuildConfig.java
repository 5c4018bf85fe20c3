package io.dalnorio.rightcar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.nasamocate.rent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nasamocateProduction";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "24.06.25.0.1364.23_0";
  public static final String BASE_URL = "https://rental.example/";
}
