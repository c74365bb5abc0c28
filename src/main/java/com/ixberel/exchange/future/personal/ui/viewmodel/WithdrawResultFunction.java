/*
 * Handles a value passed in for a WithdrawVerificationVm, with the integer code choosing how the
 * single argument is read. Code 0 takes a QryUserInfoRsp and copies the email and phone code-open
 * flags from its withdraw settings into emailEnabled and phoneEnabled. Any other code takes a
 * Boolean and, if the account is not logged in, posts a FinishActivityEvent for the view model's
 * activity. Both paths return Unit.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawResultFunction implements Function1 {
  public final int action;
  public final WithdrawVerificationVm vm;

  public WithdrawResultFunction(WithdrawVerificationVm withdrawVerificationVm, int action) {
    this.action = action;
    this.vm = withdrawVerificationVm;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.action) {
      case 0:
        QryUserInfoRsp qryUserInfoRsp = (QryUserInfoRsp) obj;
        // A null response leaves both flags unchanged, while a response with null withdraw
        // settings sets both flags to null rather than false.
        if (qryUserInfoRsp != null) {
          WithdrawVerificationVm withdrawVerificationVm = this.vm;
          withdrawVerificationVm.emailEnabled.set(qryUserInfoRsp.getWithdrawSettingDto() != null ? qryUserInfoRsp.getWithdrawSettingDto().getEmailCodeOpen() : null);
          withdrawVerificationVm.phoneEnabled.set(qryUserInfoRsp.getWithdrawSettingDto() != null ? qryUserInfoRsp.getWithdrawSettingDto().getPhoneCodeOpen() : null);
        }
        return Unit.INSTANCE;
      default:
        // The Boolean's value is never read; only the current login status decides whether the
        // finish event is posted.
        Boolean bool = (Boolean) obj;
        WithdrawVerificationVm withdrawVerificationVm2 = this.vm;
        if (!withdrawVerificationVm2.accountDataStore.getLoginStatus().isLoggedIn()) {
          String name = withdrawVerificationVm2.activityClass.getName();
          Class<?> vmClass = withdrawVerificationVm2.vmClass;
          FinishActivityEvent finishActivityEvent = new FinishActivityEvent(vmClass, name);
          withdrawVerificationVm2.getEventManager().postEvent(finishActivityEvent);
        }
        return Unit.INSTANCE;
    }
  }
}
