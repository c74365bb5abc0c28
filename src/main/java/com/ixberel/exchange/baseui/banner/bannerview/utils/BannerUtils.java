package com.ixberel.exchange.baseui.banner.bannerview.utils;

/** Index helpers of the looping banner view. */
public final class BannerUtils {
  private BannerUtils() {}

  /** Position modulo size, never negative (0 for an empty list). */
  public static int wrapIndex(int position, int size) {
    if (size <= 0) return 0;
    int i = position % size;
    return i < 0 ? i + size : i;
  }

  public static int getRealPosition(int position, int size) {
    return wrapIndex(position, size);
  }
}
