package com.ixberel.exchange;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once a context is available and routes to injectIfNeeded, which guards against repeat
 * injection.
 */
class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity activity;

  public Hilt_MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context componentActivity) {
    this.activity.injectIfNeeded();
  }
}
