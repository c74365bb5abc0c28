package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PortfolioInfoSettingAct$1 implements OnContextAvailableListener {
  public final PortfolioInfoSettingAct activity;

  public Hilt_PortfolioInfoSettingAct$1(PortfolioInfoSettingAct activity) {
    this.activity = activity;
  }

  /**
   * Fires once a context is attached; the injected flag in inject() blocks a second injection.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
