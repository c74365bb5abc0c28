/*
 * Dismiss listener that runs one of two cleanups chosen by classId. For 0 it clears the heat-map
 * info dialog held by the HeatMapAct's tree map view. For any other value it stops the shared
 * loading animation, empties that static slot and then runs the target as a callback.
 */
package com.ixberel.exchange.future.market.ui;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.ixberel.exchange.databinding.ActivityHeatMapBinding;
import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.views.LoadingAnimationDialog;

import kotlin.jvm.functions.Function0;

// Shared dismiss listener; classId selects which dialog's cleanup runs on the target.
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Only 0 expects a HeatMapAct target; every other value casts the target to Function0, so a
     * mismatched pair throws ClassCastException when the dialog is dismissed.
     */
    public final int classId;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    ActivityHeatMapBinding binding = ((HeatMapAct) obj).binding;
                    // A null binding or view means there is nothing to clear, and dismissal
                    // proceeds quietly.
                    if (binding != null) {
                        TreeMapView treeMapView = binding.treeMapView;
                        if (treeMapView != null) {
                            treeMapView.setHeatMapInfoDialog(null);
                        }
                    }
                    return;
                }
            default:
                {
                    LottieAnimationView animationView = LoadingAnimationDialog.animationView;
                    if (animationView != null) {
                        animationView.cancelAnimation();
                    }
                    // Reset whether or not an animation was found, so the static slot is always
                    // empty after this kind of dismiss.
                    LoadingAnimationDialog.animationView = null;
                    Function0 callback = (Function0) obj;
                    // A null target is allowed here and simply skips the callback.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
        }
    }
}
