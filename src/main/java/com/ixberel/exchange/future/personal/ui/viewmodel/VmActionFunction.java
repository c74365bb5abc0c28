/*
 * Runs one of four view-model actions chosen by an integer code, and casts the untyped target to
 * the type that code expects. Code 0 waits 500 ms on an RxJava timer, then hands the target
 * VerifyThreeCodeEvent to PreVerifySuccessConsumer. Code 1 posts an account-cancellation
 * verification event, but only if user info is loaded. Code 2 posts an event to open SetPwdAct,
 * and any other code opens ModifyPwdAct. Each code must be paired with the matching target type,
 * because a mismatch throws ClassCastException only when invoke runs.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler;
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VmActionFunction implements Function0 {
  public final int action;
  /**
   * Holds a VerifyThreeCodeEvent, AccountCancellationVm, ThirdPartyBindingVm or
   * TrustedDeviceListVm, depending on action, and is cast only inside invoke.
   */
  public final Object target;

  public VmActionFunction(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.action) {
      case 0:
        // Observable.timer emits once after the delay on RxJava's computation scheduler by
        // default, so the consumer runs off the calling thread.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe(new PreVerifySuccessConsumer((VerifyThreeCodeEvent) this.target));
        return Unit.INSTANCE;
      case 1:
        AccountCancellationVm accountCancellationVm = (AccountCancellationVm) this.target;
        QryUserInfoRsp qryUserInfoRsp = accountCancellationVm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
        // If no user info has been loaded yet, nothing is posted and the call still returns Unit.
        if (qryUserInfoRsp != null) {
          BizType bizType = BizType.BizType_CandellationAccount;
          HashMap<String, Object> map = new HashMap<>();
          Class<?> vmClass = accountCancellationVm.vmClass;
          VerifyThreeCodeEvent verifyThreeCodeEvent = new VerifyThreeCodeEvent(vmClass, bizType);
          verifyThreeCodeEvent.target = accountCancellationVm.cancelActivityClass.getName();
          // The map comes before the view model here, the reverse of the case 5 call in
          // SecurityActionFunction, so each case of VerifyCallbackHandler fixes its own argument
          // order.
          verifyThreeCodeEvent.setOnResult(new VerifyCallbackHandler(verifyThreeCodeEvent, 1, map, accountCancellationVm));
          accountCancellationVm.getEventManager().postEvent(verifyThreeCodeEvent);
        }
        return Unit.INSTANCE;
      case 2:
        ThirdPartyBindingVm thirdPartyBindingVm = (ThirdPartyBindingVm) this.target;
        // Builds the request from the view model's class, its activity name and SetPwdAct, and
        // leaves starting the screen to whoever handles the posted event.
        StartActivityEvent startActivityEvent =
            new StartActivityEvent(
                thirdPartyBindingVm.getVmClass(), thirdPartyBindingVm.getActivityName(), SetPwdAct.class);
        thirdPartyBindingVm.getEventManager().postEvent(startActivityEvent);
        return Unit.INSTANCE;
      default:
        ((TrustedDeviceListVm) this.target).startActivity(null, ModifyPwdAct.class);
        return Unit.INSTANCE;
    }
  }
}
