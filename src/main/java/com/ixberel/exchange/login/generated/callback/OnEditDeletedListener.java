/*
 * Handles deletion events from the popup's code input fields. The callbackId picks the effect. Id
 * 2 sets the view model's loading-visible flag to true and id 4 sets its submit-enabled flag to
 * true. Any other id, or a missing view model, does nothing.
 */
package com.ixberel.exchange.login.generated.callback;

import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding;
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBindingImpl;
import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle;

public final class OnEditDeletedListener
    implements CodeInputField.OnEditDeletedListener {
    public final PopSendcodeTfaNewdeviceBindingImpl binding;
    public final int callbackId;

    public OnEditDeletedListener(PopSendcodeTfaNewdeviceBindingImpl binding, int callbackId) {
        this.binding = binding;
        this.callbackId = callbackId;
    }

    @Override
    public final void onEditDeleted(String s) {
        // Read through the base type, where mViewModel is declared.
        PopSendcodeTfaNewdeviceBinding binding = this.binding;
        switch (callbackId) {
            case 2: {
                // The view model is read when the event fires, so deletions before setViewModel
                // are dropped.
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    // The deleted text is not used. Each deletion only sets the flag, so repeated
                    // events leave it true.
                    viewModle.getLoadingVisible().set(Boolean.TRUE);
                }
                break;
            }
            case 4: {
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    viewModle.getSubmitEnabled().set(Boolean.TRUE);
                }
                break;
            }
        }
    }

    public interface Listener {}
}
