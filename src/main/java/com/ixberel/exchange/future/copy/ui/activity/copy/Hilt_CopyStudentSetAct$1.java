package com.ixberel.exchange.future.copy.ui.activity.copy;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects CopyStudentSetAct once its context becomes available.
 */
class Hilt_CopyStudentSetAct$1 implements OnContextAvailableListener {
  public Hilt_CopyStudentSetAct$1(CopyStudentSetAct activity) {
    this.activity = activity;
  }

  public final CopyStudentSetAct activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // Repeated callbacks are harmless because inject() checks the injected flag.
    activity.inject();
  }
}
