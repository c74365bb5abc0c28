package com.ixberel.exchange.future.copy.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects CopyTPSLControllerAct once its context becomes available.
 */
class Hilt_CopyTPSLControllerAct$1 implements OnContextAvailableListener {
  public Hilt_CopyTPSLControllerAct$1(CopyTPSLControllerAct activity) {
    this.activity = activity;
  }

  public final CopyTPSLControllerAct activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // Repeated callbacks are harmless because inject() checks the injected flag.
    activity.inject();
  }
}
