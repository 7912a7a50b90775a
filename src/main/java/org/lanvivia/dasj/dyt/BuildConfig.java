package org.lanvivia.dasj.dyt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tiho.paopao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zhDb";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
  public static final String FLAVOR_version = "zh";
  public static final String FLAVOR_channel = "db";
  public static final String AD_ADWORD_ID = "ca-app-pub-3940256099942544/5224354917";
  public static final String CHANNEL_TYPE = "dangbei";
}
