package com.ixberel.exchange.future.crypto.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that calls the activity's inject() when its context becomes available. Repeat callbacks
 * are absorbed by inject()'s once-only flag.
 */
class Hilt_CryptoCoinMainAct$1 implements OnContextAvailableListener {
  public final CryptoCoinMainAct target;

  public Hilt_CryptoCoinMainAct$1(CryptoCoinMainAct target) {
    this.target = target;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    target.inject();
  }
}
