/*
 * Holds one lazily created instance with a loading flag. resetAd changes no state, whatever
 * argument it receives.
 */
package com.minevo.core.admob;

public class RewardedAdUtils {

  private static RewardedAdUtils instance;

  private boolean loading = false;

  private RewardedAdUtils() {
  }

  public static RewardedAdUtils getInstance() {
    if (instance == null) {
      instance = new RewardedAdUtils();
    }
    return instance;
  }

  public void resetAd(boolean adEnable) {
    if (!adEnable) {
      if (loading) {
      }
      return;
    }
  }
}
