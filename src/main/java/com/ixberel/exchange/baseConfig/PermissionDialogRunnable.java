/*
 * Holds one of two deferred UI actions as a Runnable. The target and arguments are stored as
 * Object and cast back in run according to kind. Kind 0 requests permissions through RxPermissions
 * and forwards the result to a StoragePermissionEvent callback, and any other kind shows a
 * MyDialogFragment.
 */
package com.ixberel.exchange.baseConfig;

import androidx.fragment.app.FragmentManager;

import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent;
import com.permission.RxPermissions;

import java.util.Arrays;

public final class PermissionDialogRunnable implements Runnable {
    /** Selects which branch of run() runs. */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public PermissionDialogRunnable(Object target, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object secondArg = this.secondArg;
        Object target = this.target;
        Object firstArg = this.firstArg;
        switch (i) {
            case 0: {
                EventHandlerUtils.Companion companion = EventHandlerUtils.Companion;
                String[] permissions = (String[]) firstArg;
                // For kind 0, firstArg must be a String array, target an RxPermissions and
                // secondArg a StoragePermissionEvent, or the casts throw ClassCastException.
                String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
                ((RxPermissions) target).request(permissionsCopy).subscribe(granted -> { StoragePermissionEvent event = (StoragePermissionEvent) secondArg; if (event.getCallback() != null) event.getCallback().invoke(granted); });
                return;
            }
            default: {
                // Any nonzero kind expects target to be a MyDialogFragment, firstArg a
                // FragmentManager and secondArg the tag string.
                String tag = (String) secondArg;
                ((MyDialogFragment) target).show((FragmentManager) firstArg, tag);
                return;
            }
        }
    }
}
