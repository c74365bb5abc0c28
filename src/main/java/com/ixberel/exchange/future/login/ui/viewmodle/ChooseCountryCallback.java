/*
 * Zero-argument callback that closes registration for a ChooseCountryViewModle. When the view
 * model's pendingToken equals "welcome", it first starts MainActivity. It then calls
 * finishRegister and returns Unit.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ChooseCountryCallback implements Function0 {
    public final ChooseCountryViewModle viewModel;
    public final int kind;

    public ChooseCountryCallback(ChooseCountryViewModle viewModle, int kind) {
        this.kind = kind;
        this.viewModel = viewModle;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind take exactly the same steps.
        switch (this.kind) {
            case 0:
                ChooseCountryViewModle chooseCountryViewModle = this.viewModel;
                // With ignoreCase false, StringsKt.equals is case-sensitive and accepts null, so a
                // null pendingToken compares unequal. Only finishRegister then runs.
                if (StringsKt.equals(chooseCountryViewModle.pendingToken, "welcome", false)) {
                    chooseCountryViewModle.startTargetActivity(null, MainActivity.class);
                }
                chooseCountryViewModle.finishRegister();
                return Unit.INSTANCE;
            default:
                ChooseCountryViewModle chooseCountryViewModle2 = this.viewModel;
                if (StringsKt.equals(chooseCountryViewModle2.pendingToken, "welcome", false)) {
                    chooseCountryViewModle2.startTargetActivity(null, MainActivity.class);
                }
                chooseCountryViewModle2.finishRegister();
                return Unit.INSTANCE;
        }
    }
}
