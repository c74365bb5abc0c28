/*
 * Wraps WithdrawalSettingVm operations as one Kotlin Function0 callback class, choosing the
 * operation by an integer id. The view model and the id are fixed in the constructor. Each call to
 * invoke switches on the id, runs one call on the view model and returns Unit.INSTANCE. As a
 * result, a single class can serve as many different no-argument handlers.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so one instance always runs the same operation on the same view model.
 */
public final class WithdrawalSettingVmAction implements Function0<Unit> {
    public final int actionId;
    public final WithdrawalSettingVm viewModel;

    public WithdrawalSettingVmAction(WithdrawalSettingVm withdrawalSettingVm, int actionId) {
        this.actionId = actionId;
        this.viewModel = withdrawalSettingVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Each action id runs one view-model operation.
        switch (this.actionId) {
            case 0:
                // Ids 0 and 5 are the paired whitelist verifications. Id 0 passes false with the
                // close biz type, and id 5 passes true with the open biz type.
                this.viewModel.whitelistSwitchVerify(false, BizType.BizType_WithdrawAddressWhiteListClose);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.syncNewAddressWithdrawLock();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.syncAddressBookOnly();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.syncWhitelistSwitch();
                return Unit.INSTANCE;
            case 4:
                WithdrawalSettingVm withdrawalSettingVm = this.viewModel;
                // Reads the cached user info at call time rather than fetching it anew.
                // While user info is still null, the switch state is left as it is.
                withdrawalSettingVm.syncWhitelistSwitch();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.whitelistSwitchVerify(true, BizType.BizType_WithdrawAddressWhiteListOpen);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.syncWhitelistSwitch();
                return Unit.INSTANCE;
            case 7:
                // Ids 7 and 9 each pass false with their own close biz type, to different
                // verification methods.
                this.viewModel.newWithdrawAddressLockSwitchVerify(false, BizType.BizType_WithdrawBan24Close);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.syncNewAddressWithdrawLock();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.withdrawViaAddressBookSwitchVerify(false, BizType.BizType_WithdrawViaBookClose);
                return Unit.INSTANCE;
            // Catches any id outside 0 to 9, for example 10 or -1, and calls syncAddressBookOnly,
            // the same call as id 2.
            default:
                this.viewModel.syncAddressBookOnly();
                return Unit.INSTANCE;
        }
    }
}
