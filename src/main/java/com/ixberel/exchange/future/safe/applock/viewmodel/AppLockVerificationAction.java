/*
 * Adapts a view model and an action number into a Kotlin no-argument function, so one class can
 * serve as either the success or the failure callback.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback from the biometric prompt; the action index selects which view model handler runs
public final class AppLockVerificationAction implements Function0 {
    /**
     * Set at construction and fixed afterward; only the value 0 is treated specially.
     */
    public final int action;
    public final AppLockVerificationVm viewModel;

    public AppLockVerificationAction(AppLockVerificationVm vm, int action) {
        this.action = action;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        AppLockVerificationVm vm = this.viewModel;
        // 0 calls onBiometricSuccess, and every other value, for example 1 or -1, goes to
        // onBiometricFailure. Both paths return Unit.INSTANCE, because Function0 must return an
        // object.
        switch (this.action) {
            case 0:
                {
                    vm.onBiometricSuccess();
                    return result;
                }
            default:
                {
                    vm.onBiometricFailure();
                    return result;
                }
        }
    }
}
