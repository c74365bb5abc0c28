/*
 * Handles a position picked from a captured list of SubTransferAccountBean entries. The integer
 * argument indexes that list, and the action code decides whether the pick becomes the view
 * model's target account or its own account. A target pick only stores the account and shows its
 * nickname. An own-account pick also empties the currency, amount, icon, coin flag and hint, then
 * calls updateAsset and getTransferCoins, so nothing chosen for the previous account carries over.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class SubTransferSelectCallback implements Function1 {
    // 0 selects the target account, anything else the own account.
    public final int action;
    public final List accounts;
    public final SubTransferFragmentViewModle viewModel;

    public SubTransferSelectCallback(List list, SubTransferFragmentViewModle subTransferFragmentViewModle, int action) {
        this.action = action;
        this.accounts = list;
        this.viewModel = subTransferFragmentViewModle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer or a ClassCastException is thrown, and an index
        // outside the list makes get throw IndexOutOfBoundsException.
        int intValue = ((Integer) obj).intValue();
        switch (this.action) {
            case 0:
                SubTransferAccountBean subTransferAccountBean2 = (SubTransferAccountBean) this.accounts.get(intValue);
                SubTransferFragmentViewModle subTransferFragmentViewModle2 = this.viewModel;
                subTransferFragmentViewModle2.targetAccount = subTransferAccountBean2;
                // A null list entry is allowed: the account becomes null and the shown nickname is
                // cleared.
                subTransferFragmentViewModle2.toNickname.set(subTransferAccountBean2 != null ? subTransferAccountBean2.getNick_name() : null);
                return Unit.INSTANCE;
            default:
                SubTransferAccountBean subTransferAccountBean = (SubTransferAccountBean) this.accounts.get(intValue);
                SubTransferFragmentViewModle subTransferFragmentViewModle = this.viewModel;
                subTransferFragmentViewModle.selfAccount = subTransferAccountBean;
                subTransferFragmentViewModle.fromNickname.set(subTransferAccountBean != null ? subTransferAccountBean.getNick_name() : null);
                subTransferFragmentViewModle.currency.set(null);
                subTransferFragmentViewModle.amountInput.set(null);
                subTransferFragmentViewModle.selectedIcon.set(null);
                subTransferFragmentViewModle.hasCoins.set(Boolean.FALSE);
                // The hint is set to an empty string rather than null.
                subTransferFragmentViewModle.hintText.set("");
                subTransferFragmentViewModle.updateAsset();
                // The completion passed here does nothing beyond returning Unit.
                subTransferFragmentViewModle.getTransferCoins(() -> Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
