/*
 * Opens a verification screen for a WithdrawVerificationVm by posting a StartActivityEvent through
 * the view model's event manager. Code 0 targets PhoneVerifyAct and any other code targets
 * EmailManageAct. Both branches build the event the same way: a bundle with finishAfterSuccess set
 * to true, setHandled(true), and a WithdrawActivityResultCallback carrying 0 or 1 to match the
 * branch. The branches differ only in the destination class and that callback code.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.os.Bundle;

import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct;
import com.ixberel.exchange.future.personal.ui.activity.PhoneVerifyAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawNavigationFunction implements Function0 {
  public final int action;
  public final WithdrawVerificationVm vm;

  public WithdrawNavigationFunction(WithdrawVerificationVm withdrawVerificationVm, int action) {
    this.action = action;
    this.vm = withdrawVerificationVm;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // For example, action 5 behaves like action 1 and opens EmailManageAct.
    switch (this.action) {
      case 0:
        WithdrawVerificationVm withdrawVerificationVm = this.vm;
        StartActivityEvent startActivityEvent = new StartActivityEvent(withdrawVerificationVm.vmClass, withdrawVerificationVm.activityClass, PhoneVerifyAct.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("finishAfterSuccess", true);
        startActivityEvent.setOptions(bundle);
        startActivityEvent.setHandled(true);
        // Code 0 is paired with PhoneVerifyAct and the default branch uses 1 with EmailManageAct,
        // so keep these pairs in step if destinations change.
        startActivityEvent.setResultCallback(new WithdrawActivityResultCallback(withdrawVerificationVm, 0));
        withdrawVerificationVm.getEventManager().postEvent(startActivityEvent);
        return Unit.INSTANCE;
      default:
        WithdrawVerificationVm withdrawVerificationVm2 = this.vm;
        StartActivityEvent startActivityEvent2 = new StartActivityEvent(withdrawVerificationVm2.vmClass, withdrawVerificationVm2.activityClass, EmailManageAct.class);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("finishAfterSuccess", true);
        startActivityEvent2.setOptions(bundle2);
        startActivityEvent2.setHandled(true);
        startActivityEvent2.setResultCallback(new WithdrawActivityResultCallback(withdrawVerificationVm2, 1));
        withdrawVerificationVm2.getEventManager().postEvent(startActivityEvent2);
        return Unit.INSTANCE;
    }
  }
}
