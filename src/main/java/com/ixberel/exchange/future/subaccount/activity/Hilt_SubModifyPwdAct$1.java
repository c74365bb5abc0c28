package com.ixberel.exchange.future.subaccount.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubModifyPwdAct$1 implements OnContextAvailableListener {
  public final SubModifyPwdAct subModifyPwdAct;

  public Hilt_SubModifyPwdAct$1(SubModifyPwdAct subModifyPwdAct) {
    this.subModifyPwdAct = subModifyPwdAct;
  }

  /**
   * Fires when the activity first gets its Context; repeats are harmless because inject() runs
   * only once.
   */
  @Override
  public final void onContextAvailable(android.content.Context activity) {
    subModifyPwdAct.inject();
  }
}
