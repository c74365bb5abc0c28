/*
 * Runs a deposit or withdrawal navigation for one funding entry when invoked, with kind 0 meaning
 * deposit and any other kind withdrawal. The view model's access-control handler is asked first,
 * with FundingAccountFrg as the caller class. Only when it allows the action is the entry's coin
 * type put into a Bundle under COINTYPE and the matching activity started. A denied check does
 * nothing else, and every path returns Unit.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.os.Bundle;

import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FundingTransferAction implements Function0 {
    public final int kind;
    /**
     * Captured at construction; its coin type is read only when access is granted, so a null
     * detail throws at that point.
     */
    public final FundingDetail detail;
    public final FundingAccountVm viewModel;

    public FundingTransferAction(FundingAccountVm fundingAccountVm, FundingDetail fundingDetail, int kind) {
        this.kind = kind;
        this.viewModel = fundingAccountVm;
        this.detail = fundingDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FundingDetail fundingDetail = this.detail;
        FundingAccountVm fundingAccountVm = this.viewModel;
        switch (this.kind) {
            case 0:
                // The access check comes before the Bundle is built, so a denied request has no
                // other effect.
                if (fundingAccountVm.getAccessControlHandler().checkDepositAccess(FundingAccountFrg.class)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("COINTYPE", fundingDetail.getCoin_type());
                    fundingAccountVm.startActivity(bundle, DepositMainAct.class);
                }
                return Unit.INSTANCE;
            default:
                if (fundingAccountVm.getAccessControlHandler().checkWithdrawAccess(FundingAccountFrg.class)) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("COINTYPE", fundingDetail.getCoin_type());
                    fundingAccountVm.startActivity(bundle2, WithdrawNewAct.class);
                }
                return Unit.INSTANCE;
        }
    }
}
