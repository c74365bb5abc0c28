/*
 * Kotlin Function0 over a ConvertMainViewModle whose return type depends on caseId. Case 0 returns
 * what StringsManager.getOnlineString gives for one fixed resource id. Every other caseId calls
 * confirm() on the view model and returns Unit, so only the default branch has a side effect.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import com.ixberel.exchange.utils.StringsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConvertMainSupplier implements Function0 {
    public final int caseId;
    public final ConvertMainViewModle model;

    public ConvertMainSupplier(ConvertMainViewModle convertMainViewModle, int i) {
        this.caseId = i;
        this.model = convertMainViewModle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        ConvertMainViewModle convertMainViewModle = this.model;
        switch (i) {
            case 0:
                return StringsManager.getOnlineString(convertMainViewModle.stringsManager, convertMainViewModle.context, 2131952159, 4);
            default:
                convertMainViewModle.confirm();
                return Unit.INSTANCE;
        }
    }
}
