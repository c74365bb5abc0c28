/*
 * Acts as a no-argument callback that takes one of two withdrawal steps on
 * WithdrawMainFragmentViewModle. Type 0 asks the view model to show the confirmation. Any other
 * type builds a request map from the view model's current state, attaches it to a verification
 * event together with a result handler, and posts the event through the view model's event
 * manager.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.future.withdraw_deposit.data.entity.WithdrawRecipientInfo;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Raw Function0 lets this be passed wherever a no-argument callback is expected. The caller gets
 * Unit.INSTANCE back on both paths.
 */
public final class WithdrawSubmitAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 shows the confirmation, and every other value, negative ones
     * included, starts verification.
     */
    public final int actionType;
    public final WithdrawMainFragmentViewModle viewModel;
    public final WithDrawMakeSureData makeSureData;
    public final WithdrawRecipientInfo recipientInfo;

    public WithdrawSubmitAction(WithdrawMainFragmentViewModle withdrawMainFragmentViewModle, WithDrawMakeSureData withDrawMakeSureData, WithdrawRecipientInfo withdrawRecipientInfo, int actionType) {
        this.actionType = actionType;
        this.viewModel = withdrawMainFragmentViewModle;
        this.makeSureData = withDrawMakeSureData;
        this.recipientInfo = withdrawRecipientInfo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WithdrawRecipientInfo withdrawRecipientInfo = this.recipientInfo;
        WithDrawMakeSureData withDrawMakeSureData = this.makeSureData;
        WithdrawMainFragmentViewModle withdrawMainFragmentViewModle = this.viewModel;
        switch (this.actionType) {
            case 0:
                // On this path makeSureData and recipientInfo are passed through unchecked, so
                // nulls go on to showWithdrawConfirm.
                withdrawMainFragmentViewModle.showWithdrawConfirm(withDrawMakeSureData, withdrawRecipientInfo);
                return unit;
            // On this branch makeSureData must be non-null, because its resource field and asset
            // type are read directly.
            default:
                // Collects the withdrawal parameters and requests verification before submitting
                HashMap hashMap = new HashMap();
                hashMap.put("resource", withDrawMakeSureData.resource);
                hashMap.put("amount", withdrawMainFragmentViewModle.amount.get());
                hashMap.put("coin_type", withdrawMainFragmentViewModle.coinTypeUpper.get());
                hashMap.put("address", withdrawMainFragmentViewModle.recipientName);
                hashMap.put("withdrawAddress", withdrawMainFragmentViewModle.recipientName);
                hashMap.put("asset_type", withDrawMakeSureData.getAssetType());
                TokenConfig tokenConfig = withdrawMainFragmentViewModle.selectedToken;
                // When no token is selected, main_chain is stored as null rather than left out, so
                // the key is always present.
                hashMap.put("main_chain", tokenConfig != null ? tokenConfig.getMain_chain() : null);
                hashMap.put("memo", withdrawMainFragmentViewModle.feeDisplay.get());
                hashMap.put("save_address", Boolean.FALSE);
                hashMap.put("isNewVersion", "2025-08-19");
                hashMap.put("checkType", 0);
                // preconditionKey is added only when both the recipient and its key are non-null.
                // For example, a recipient whose getKey() returns null produces a map with no
                // preconditionKey entry.
                if (withdrawRecipientInfo != null) {
                    String key = withdrawRecipientInfo.getKey();
                    if (key != null) {
                        hashMap.put("preconditionKey", key);
                    }
                }
                // The event carries the view model's class and the withdraw business type, so the
                // verification result can be matched to this flow.
                VerifyThreeCodeEvent verifyThreeCodeEvent = new VerifyThreeCodeEvent(withdrawMainFragmentViewModle.viewModelClass, BizType.BizType_withdraw);
                // The entries are copied into the event's own params, while the same HashMap
                // object also goes to the callback below. A later change to one is not seen by the
                // other.
                verifyThreeCodeEvent.getParams().putAll(hashMap);
                verifyThreeCodeEvent.target = withdrawMainFragmentViewModle.fragmentClass.getName();
                // The result handler is attached before the event is posted, so it is already in
                // place when the posted event is handled.
                verifyThreeCodeEvent.setOnResult(new VerifyCallbackHandler(hashMap, withdrawMainFragmentViewModle, withDrawMakeSureData, withdrawRecipientInfo, verifyThreeCodeEvent));
                withdrawMainFragmentViewModle.getEventManager().postEvent(verifyThreeCodeEvent);
                return unit;
        }
    }
}
