/*
 * Turns passkey actions into a one-argument Kotlin callback that calls back into one
 * PasskeyViewModel. The mode fixed at construction decides how the argument is read: as an option
 * index, or as a PendingIntent to launch. Each path ends by returning Unit.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel;

import android.app.PendingIntent;

import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasskeyEventHandler implements Function1 {

    // 0 handles the chosen option index, anything else launches a pending intent.
    public final int mode;
    public final PasskeyViewModel viewModel;

    public PasskeyEventHandler(PasskeyViewModel passkeyViewModel, int mode) {
        this.mode = mode;
        this.viewModel = passkeyViewModel;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Indexes 0 and 1 each pass the same number to prepareCreatePasskey. Any other
                // index reaches the outer break and does nothing. A non-Integer argument throws
                // ClassCastException.
                if (((Integer) obj).intValue() != 0) {
                    if (((Integer) obj).intValue() == 1) {
                        viewModel.prepareCreatePasskey(1);
                        break;
                    }
                } else {
                    viewModel.prepareCreatePasskey(0);
                    break;
                }
                break;
            default:
                PasskeyViewModel passkeyViewModel = viewModel;
                // The event is built from the view model's own view model class and activity name,
                // with no extras. The pending intent is set afterwards.
                StartActivityEvent startActivityEvent = new StartActivityEvent(passkeyViewModel.getViewModelClass(), passkeyViewModel.getActivityClass().getName(), null);
                startActivityEvent.setPendingIntent((PendingIntent) obj);
                startActivityEvent.setHandled(true);
                // The result callback wraps this same view model.
                startActivityEvent.setResultCallback(new PasskeyFido2Handler(passkeyViewModel));
                passkeyViewModel.getEventManager().postEvent(startActivityEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
