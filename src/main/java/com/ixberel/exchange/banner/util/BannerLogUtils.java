package com.ixberel.exchange.banner.util;

import android.util.Log;

/** Debug log of the banner and dialog code. */
public final class BannerLogUtils {
  private static final String TAG = "banner_log";

  private BannerLogUtils() {}

  public static void d(String msg) {
    if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, String.valueOf(msg));
  }
}
