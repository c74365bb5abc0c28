package com.ixberel.exchange.future.partner.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyReferralCodeListAct$1 implements OnContextAvailableListener {
  public Hilt_MyReferralCodeListAct$1(MyReferralCodeListAct host) {
    this.host = host;
  }

  public final MyReferralCodeListAct host;

  /**
   * Each time a context becomes available this calls host.inject(), and the injected flag limits
   * the injection to one.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    host.inject();
  }
}
