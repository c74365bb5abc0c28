/*
 * Builds a new object from an InvitePageVm on each invoke call, and the fixed kind decides which:
 * an invite-code list connector, an activity-invite connector, or an observable text field.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.future.partner.ui.adapter.ActivityInviteConnector;
import com.ixberel.exchange.future.partner.ui.adapter.InviteCodeListConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.jvm.functions.Function0;

public final class InvitePageVmLazyFactory implements Function0 {
    /**
     * Chooses the branch in invoke: 0 and 1 pick the two connectors, and every other value, such
     * as 2 or -1, falls to the text field.
     */
    public final int kind;
    /**
     * Its lists are read when invoke runs, not when this factory is built.
     */
    public final InvitePageVm viewModel;

    public InvitePageVmLazyFactory(InvitePageVm vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                InvitePageVm vm = this.viewModel;
                return new InviteCodeListConnector(vm.inviteCodeList, vm.stringsManager);
            }
            case 1:
                // layout resource id
                return new ActivityInviteConnector(2131558916, this.viewModel.activityInviteList);
            default: {
                InvitePageVm vm = this.viewModel;
                // string resource id
                return new ObservableField<>(StringsManager.getOnlineString(vm.stringsManager, vm.getContext(), 2131953626, 4));
            }
        }
    }
}
