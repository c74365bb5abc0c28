package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject() when the activity's context becomes available, so fields are set early.
 */
class Hilt_ToBeLeaderAct$1 implements OnContextAvailableListener {
  public final ToBeLeaderAct activity;

  public Hilt_ToBeLeaderAct$1(ToBeLeaderAct activity) {
    this.activity = activity;
  }

  /**
   * Injects the stored activity, whatever activity argument arrives.
   */
  @Override
  public final void onContextAvailable(android.content.Context contextAwareActivity) {
    activity.inject();
  }
}
