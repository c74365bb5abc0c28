package com.ixberel.exchange.future.copy.ui.activity.copy;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects CopyStudentTPSlAct once its context becomes available.
 */
class Hilt_CopyStudentTPSlAct$1 implements OnContextAvailableListener {
  public Hilt_CopyStudentTPSlAct$1(CopyStudentTPSlAct activity) {
    this.activity = activity;
  }

  public final CopyStudentTPSlAct activity;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // Repeated callbacks are harmless because inject() checks the injected flag.
    activity.inject();
  }
}
