package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the owner's inject() when the activity's context becomes available; repeats are ignored.
 */
class Hilt_ConvertMainAct$1 implements OnContextAvailableListener {
  public final ConvertMainAct owner;

  public Hilt_ConvertMainAct$1(final ConvertMainAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    owner.inject();
  }
}
