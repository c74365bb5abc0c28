package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ColorPreferenceAct$1 implements OnContextAvailableListener {
  public final ColorPreferenceAct host;

  public Hilt_ColorPreferenceAct$1(ColorPreferenceAct activity) {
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
