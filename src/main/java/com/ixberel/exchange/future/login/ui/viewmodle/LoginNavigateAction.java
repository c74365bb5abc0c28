/*
 * Zero-argument callback that runs one of four LoginViewModel actions, chosen by kind, and returns
 * Unit.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginNavigateAction implements Function0<Unit> {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginNavigateAction(LoginViewModel loginViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 both just finish the page. Kind 2 passes true to make the password
            // visible.
            case 0:
                this.viewModel.finishPage();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.finishPage();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.togglePasswordVisibility(true);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 starts MainActivity with no bundle and only then
            // finishes the login page.
            default:
                LoginViewModel loginViewModel = this.viewModel;
                loginViewModel.startActivityWithBundle(null, MainActivity.class);
                loginViewModel.finishPage();
                return Unit.INSTANCE;
        }
    }
}
