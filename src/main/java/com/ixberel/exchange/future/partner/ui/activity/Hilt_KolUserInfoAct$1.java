package com.ixberel.exchange.future.partner.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_KolUserInfoAct$1 implements OnContextAvailableListener {
  public Hilt_KolUserInfoAct$1(KolUserInfoAct host) {
    this.host = host;
  }

  public final KolUserInfoAct host;

  /**
   * Each time a context becomes available this calls host.inject(), and the injected flag limits
   * injection to once.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    host.inject();
  }
}
