/*
 * Maps an integer action code to one security-settings step, run when the caller invokes it as a
 * Kotlin no-argument function on a given SecuritySettingsVm. Code 0 opens SetPwdAct and any code
 * other than 0 to 3 opens ModifyPwdAct. Code 1 returns a new SecuritySettingsUpdater instead of
 * Unit. Code 2 sets the view model's TfaEnabled flag to true. Code 3 posts a VerifyThreeCodeEvent
 * for BizType_TfaDeactivate. The view model passed in is the only state, and each branch uses its
 * navigation, flag or event manager.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler;
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityActionFunction implements Function0 {
  /**
   * Selects the branch in invoke; for example 4 or -1 falls to the default branch and opens
   * ModifyPwdAct.
   */
  public final int action;
  public final SecuritySettingsVm vm;

  public SecurityActionFunction(SecuritySettingsVm securitySettingsVm, int action) {
    this.action = action;
    this.vm = securitySettingsVm;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.action) {
      case 0:
        this.vm.navigateTo(null, SetPwdAct.class);
        return Unit.INSTANCE;
      case 1:
        // Unlike the other branches, this returns an object rather than Unit, so a caller using
        // code 1 must cast the result.
        return new SecuritySettingsUpdater(this.vm);
      case 2:
        this.vm.getTfaEnabled().set(Boolean.TRUE);
        return Unit.INSTANCE;
      case 3:
        SecuritySettingsVm securitySettingsVm = this.vm;
        HashMap<String, Object> map = new HashMap<>();
        VerifyThreeCodeEvent verifyThreeCodeEvent =
            new VerifyThreeCodeEvent(
                securitySettingsVm.getVmClass(), BizType.BizType_TfaDeactivate);
        verifyThreeCodeEvent.target = securitySettingsVm.getActivityClass().getName();
        // VerifyCallbackHandler takes (receiver event, case 5, view model, map): case 5 reads the
        // view model as target and the map as extra.
        verifyThreeCodeEvent.setOnResult(
            new VerifyCallbackHandler(verifyThreeCodeEvent, 5, securitySettingsVm, map));
        // The result handler is attached before posting, so the event already carries it when the
        // event manager receives it.
        securitySettingsVm.getEventManager().postEvent(verifyThreeCodeEvent);
        return Unit.INSTANCE;
      default:
        this.vm.navigateTo(null, ModifyPwdAct.class);
        return Unit.INSTANCE;
    }
  }
}
