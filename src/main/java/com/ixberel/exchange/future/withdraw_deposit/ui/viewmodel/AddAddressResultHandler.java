/*
 * Kotlin Function1 callback bound to an AddAddressViewModle, where caseId decides how the argument
 * is read. Case 0 treats it as a TokenConfig and stores it on the view model when it is not null.
 * Any other case treats it as a Boolean. True posts a StartActivityEvent naming
 * WithdrawAddAddressAct and CaptureAct, with an AddAddressResultCallback attached. False posts a
 * notice message aimed at WithdrawAddAddressAct. Every path returns Unit.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig;
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.zxing.android.CaptureAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddAddressResultHandler implements Function1 {
    public final int caseId;
    public final AddAddressViewModle model;

    public AddAddressResultHandler(AddAddressViewModle addAddressViewModle, int caseId) {
        this.caseId = caseId;
        this.model = addAddressViewModle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AddAddressViewModle addAddressViewModle = this.model;
        switch (this.caseId) {
            case 0:
                // A null argument passes the cast and is then skipped, so the view model keeps
                // whatever token config it already had.
                TokenConfig tokenConfig = (TokenConfig) obj;
                if (tokenConfig != null) {
                    addAddressViewModle.setTokenConfig(tokenConfig);
                }
                return Unit.INSTANCE;
            default:
                // Here the argument must be a non-null Boolean, because unboxing null throws
                // NullPointerException and any other type fails the cast.
                if (((Boolean) obj).booleanValue()) {
                    // The callback, built with caseId 1, is attached before the event is posted,
                    // so it is already in place when the event manager receives it.
                    AddAddressResultCallback addAddressResultCallback = new AddAddressResultCallback(addAddressViewModle, 1);
                    StartActivityEvent startActivityEvent = new StartActivityEvent(AddAddressViewModle.class, WithdrawAddAddressAct.class, CaptureAct.class);
                    startActivityEvent.setHandled(true);
                    startActivityEvent.setResultCallback(addAddressResultCallback);
                    addAddressViewModle.getEventManager().postEvent(startActivityEvent);
                } else {
                    Class<AddAddressViewModle> cls = AddAddressViewModle.class;
                    ShowMessageUtilEvent showMessageUtilEvent = new ShowMessageUtilEvent(cls, StringsManager.getOnlineString(addAddressViewModle.getMStringManager(), addAddressViewModle.getContext(), 2131952052, 4), NoticeTipType.NOTICE);
                    // The target is WithdrawAddAddressAct's fully qualified name as a literal, so
                    // it must be edited by hand if that class is moved or renamed.
                    showMessageUtilEvent.target = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawAddAddressAct";
                    addAddressViewModle.getEventManager().postEvent(showMessageUtilEvent);
                }
                return Unit.INSTANCE;
        }
    }
}
