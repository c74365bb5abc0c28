package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PortfolioConfigAct$1 implements OnContextAvailableListener {
  public final PortfolioConfigAct activity;

  public Hilt_PortfolioConfigAct$1(PortfolioConfigAct activity) {
    this.activity = activity;
  }

  /**
   * Fires once a context is attached; inject() itself guards against a second injection.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
