package com.ixberel.exchange.library.highlight;

public final class R {
  public static final class id {
  }

  public static final class string {
  }
}
