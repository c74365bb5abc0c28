package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the owner's inject() when the activity's context becomes available; later repeats are
 * ignored.
 */
class Hilt_DepositRecordInfoAct$1 implements OnContextAvailableListener {
  public final DepositRecordInfoAct owner;

  public Hilt_DepositRecordInfoAct$1(final DepositRecordInfoAct owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context activity) {
    owner.inject();
  }
}
