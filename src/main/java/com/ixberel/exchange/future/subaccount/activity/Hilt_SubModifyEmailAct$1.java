package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubModifyEmailAct$1 implements OnContextAvailableListener {
  public final SubModifyEmailAct subModifyEmailAct;

  public Hilt_SubModifyEmailAct$1(SubModifyEmailAct subModifyEmailAct) {
    this.subModifyEmailAct = subModifyEmailAct;
  }

  /**
   * Fires when the activity first gets its Context; repeats are harmless because inject() runs
   * only once.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    subModifyEmailAct.inject();
  }
}
