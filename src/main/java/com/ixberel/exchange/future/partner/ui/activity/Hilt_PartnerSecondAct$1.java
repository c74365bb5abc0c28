package com.ixberel.exchange.future.partner.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PartnerSecondAct$1 implements OnContextAvailableListener {
  public Hilt_PartnerSecondAct$1(PartnerSecondAct host) {
    this.host = host;
  }

  public final PartnerSecondAct host;

  /**
   * Each time a context becomes available this calls host.inject(), and the injected flag limits
   * injection to once.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    host.inject();
  }
}
