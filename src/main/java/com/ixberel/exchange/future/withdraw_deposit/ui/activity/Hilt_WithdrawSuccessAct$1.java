package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Holds its host activity; the callback's activity argument is ignored and only the host is
 * injected.
 */
class Hilt_WithdrawSuccessAct$1 implements OnContextAvailableListener {
   public final WithdrawSuccessAct host;

   public Hilt_WithdrawSuccessAct$1(WithdrawSuccessAct host) {
      this.host = host;
   }

   // Runs the activity's injection once its context is available.
   @Override
   public final void onContextAvailable(android.content.Context activity) {
      this.host.inject();
   }
}
