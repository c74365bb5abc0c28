package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubAccountEditAct$1 implements OnContextAvailableListener {
  public final SubAccountEditAct subAccountEditAct;

  public Hilt_SubAccountEditAct$1(SubAccountEditAct subAccountEditAct) {
    this.subAccountEditAct = subAccountEditAct;
  }

  /**
   * Fires when the activity first gets its Context; repeats are harmless because inject() runs
   * only once.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    subAccountEditAct.inject();
  }
}
