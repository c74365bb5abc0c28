package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WithdrawalSettingAct$1 implements OnContextAvailableListener {
  public final WithdrawalSettingAct host;

  public Hilt_WithdrawalSettingAct$1(WithdrawalSettingAct activity) {
    this.host = activity;
  }

  /**
   * Forwards to host.inject(); the injected flag there makes any further call do nothing.
   */
  @Override
  public final void onContextAvailable(android.content.Context context) {
    host.inject();
  }
}
