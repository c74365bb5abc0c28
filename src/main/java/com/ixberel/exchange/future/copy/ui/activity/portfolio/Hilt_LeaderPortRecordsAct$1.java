package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LeaderPortRecordsAct$1 implements OnContextAvailableListener {
  public final LeaderPortRecordsAct activity;

  public Hilt_LeaderPortRecordsAct$1(LeaderPortRecordsAct activity) {
    this.activity = activity;
  }

  /**
   * Fires once a context is attached; inject() itself guards against a second injection.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
