/*
 * Dismiss listener that tears down the splash dialog kept by EventHandlerUtils and then runs the
 * event's follow-up callback. It closes the stored DialogFragment's own Dialog when both exist,
 * clears the stored reference, and then invokes the HomeMainFragmentFactory taken from the event
 * unless it is null.
 */
package com.ixberel.exchange.baseConfig;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragmentFactory;
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent;

public final class DialogFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final EventHandlerUtils handler;
    public final BaseSplashDialogEvent event;

    public DialogFragmentDismissListener(EventHandlerUtils eventHandlerUtils, BaseSplashDialogEvent baseSplashDialogEvent) {
        this.handler = eventHandlerUtils;
        this.event = baseSplashDialogEvent;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Dialog dialog2;
        DialogFragment dialogFragment = this.handler.getBaseSplashDialog();
        if (dialogFragment != null && (dialog2 = dialogFragment.getDialog()) != null) {
            dialog2.dismiss();
        }
        // Cleared whether or not a dialog was stored, so the handler holds no reference to the
        // closed fragment after this runs.
        this.handler.setBaseSplashDialog(null);
        HomeMainFragmentFactory dismissCallback = this.event.getFragmentFactory();
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }
}
