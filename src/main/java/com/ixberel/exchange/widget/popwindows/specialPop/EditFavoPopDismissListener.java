/*
 * Dismiss listener for EditFavoPop that makes the host activity's window fully opaque again. It
 * writes alpha 1.0 into the LayoutParams captured when the popup was built, then applies them to
 * the window of the activity found from the stored context.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.content.Context;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixberel.exchange.utils.CommonUtilsOfSystem;

public final class EditFavoPopDismissListener implements PopupWindow.OnDismissListener {
    public final EditFavoPop pop;
    public final WindowManager.LayoutParams layoutParams;
    public final Context context;


    public EditFavoPopDismissListener(EditFavoPop pop, WindowManager.LayoutParams layoutParams, Context context) {
        this.pop = pop;
        this.layoutParams = layoutParams;
        this.context = context;
    }

    @Override
    public final void onDismiss() {
        int defaultMode = EditFavoPop.DEFAULT_MODE;
        pop.getClass();
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // Changing the field alone has no visible effect; the window updates only when
        // setAttributes below applies the params.
        layoutParams.alpha = 1.0f;
        CommonUtilsOfSystem.INSTANCE.findActivity(this.context).getWindow().setAttributes(layoutParams);
    }
}
