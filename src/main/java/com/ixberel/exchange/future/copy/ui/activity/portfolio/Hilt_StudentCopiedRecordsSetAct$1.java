package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that runs inject() as soon as the activity's context becomes available.
 */
class Hilt_StudentCopiedRecordsSetAct$1 implements OnContextAvailableListener {
  public final StudentCopiedRecordsSetAct activity;

  public Hilt_StudentCopiedRecordsSetAct$1(StudentCopiedRecordsSetAct activity) {
    this.activity = activity;
  }

  /**
   * The callback ignores its argument and always injects the activity it was created with.
   */
  @Override
  public final void onContextAvailable(android.content.Context contextAwareActivity) {
    activity.inject();
  }
}
