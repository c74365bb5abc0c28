package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the owner's inject() when the activity's context becomes available; later repeats are
 * ignored.
 */
class Hilt_ConvertMainSuccessAct$1 implements OnContextAvailableListener {
  public final ConvertMainSuccessAct owner;

  public Hilt_ConvertMainSuccessAct$1(final ConvertMainSuccessAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    owner.inject();
  }
}
