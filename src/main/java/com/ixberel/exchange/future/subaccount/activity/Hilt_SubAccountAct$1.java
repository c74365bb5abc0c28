package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubAccountAct$1 implements OnContextAvailableListener {
  public final SubAccountAct subAccountAct;

  public Hilt_SubAccountAct$1(SubAccountAct subAccountAct) {
    this.subAccountAct = subAccountAct;
  }

  /**
   * Fires when the activity first gets its Context; inject() itself ignores any repeat calls.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    subAccountAct.inject();
  }
}
