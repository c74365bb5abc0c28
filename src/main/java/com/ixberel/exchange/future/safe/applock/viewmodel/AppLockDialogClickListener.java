package com.ixberel.exchange.future.safe.applock.viewmodel;

import android.content.DialogInterface;

// Dialog click listener that does nothing
public final class AppLockDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Both dialog and which are ignored, so every button behaves alike.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
