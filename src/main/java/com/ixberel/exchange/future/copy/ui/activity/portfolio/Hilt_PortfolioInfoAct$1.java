package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PortfolioInfoAct$1 implements OnContextAvailableListener {
  public final PortfolioInfoAct activity;

  public Hilt_PortfolioInfoAct$1(PortfolioInfoAct activity) {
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
