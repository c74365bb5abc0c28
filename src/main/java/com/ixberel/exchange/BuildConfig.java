package com.ixberel.exchange;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
