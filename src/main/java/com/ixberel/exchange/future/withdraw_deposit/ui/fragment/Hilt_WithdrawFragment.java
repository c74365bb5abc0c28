package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

/**
 * Twin of the abstract entry point WithdrawFragment. Its pages' own Hilt twins override inject() and
 * set up the context wrapper, so this one only injects WithdrawFragment's members when used alone.
 */
public abstract class Hilt_WithdrawFragment extends MyBaseFragment {
    public boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawFragment_GeneratedInjector) generatedComponent()).injectWithdrawFragment((WithdrawFragment) this);
        }
    }
}
