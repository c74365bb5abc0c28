package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StudentCopiedRecordsAct$1 implements OnContextAvailableListener {
  public final StudentCopiedRecordsAct activity;

  public Hilt_StudentCopiedRecordsAct$1(StudentCopiedRecordsAct activity) {
    this.activity = activity;
  }

  /**
   * Fires once a context is attached; the injected flag in inject() blocks a second injection.
   */
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
