package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRecentTradeDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tradeLayout;

  /**
   * Both layouts are stored as given and never reassigned afterwards.
   */
  public ViewRecentTradeDashboardBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tradeLayout) {
    this.rootLayout = rootLayout;
    this.tradeLayout = tradeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns rootLayout; tradeLayout is reachable only through its own field.
    return rootLayout;
  }
}
