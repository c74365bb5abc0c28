package com.ixberel.exchange.banner.util;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/** Banner helpers: page inflation, rounded clipping and real index of a looping pager. */
public final class BannerUtils {
  private BannerUtils() {}

  /** Inflates a page whose root fills the pager. */
  public static View getView(ViewGroup parent, int layoutId) {
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params != null && (params.width != ViewGroup.LayoutParams.MATCH_PARENT || params.height != ViewGroup.LayoutParams.MATCH_PARENT)) {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      view.setLayoutParams(params);
    }
    return view;
  }

  /** Clips the view to rounded corners of radius dp. */
  public static void setBannerRound(View view, float radiusDp) {
    final float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.getResources().getDisplayMetrics());
    view.setOutlineProvider(new ViewOutlineProvider() {
      @Override public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
      }
    });
    view.setClipToOutline(true);
  }

  /** Index in the data of a looping pager position (one fake page on each side). */
  public static int getRealPosition(int position, int realCount) {
    if (realCount <= 0) return 0;
    int real = (position - 1) % realCount;
    return real < 0 ? real + realCount : real;
  }
}
