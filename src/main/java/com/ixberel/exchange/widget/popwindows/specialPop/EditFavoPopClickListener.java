/*
 * Click handler for EditFavoPop's two rows. Type 0 calls the callback owner's onFirstClick, and
 * any other type calls onSecondClick. In both cases the popup is dismissed afterwards.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.view.View;

import com.ixberel.exchange.baseConfig.EditFavoCallback;

import kotlin.jvm.functions.Function0;

public final class EditFavoPopClickListener implements View.OnClickListener {
    public final int type;
    public final EditFavoPop pop;

    public EditFavoPopClickListener(EditFavoPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0;
        switch (type) {
            case 0:
                EditFavoPop editFavoPop = this.pop;
                EditFavoCallback eventListener = editFavoPop.eventListener;
                // A null listener or a null function skips the call, but the dismissal below still
                // runs.
                if (eventListener != null && (function0 = eventListener.owner.onFirstClick) != null) {
                    function0.invoke();
                }
                // Dismissing after the callback means the callback runs before the dismiss
                // listener restores the window's alpha.
                editFavoPop.dismiss();
                return;
            default:
                EditFavoPop editFavoPop2 = this.pop;
                EditFavoCallback eventListener2 = editFavoPop2.eventListener;
                if (eventListener2 != null && (function0 = eventListener2.owner.onSecondClick) != null) {
                    function0.invoke();
                }
                editFavoPop2.dismiss();
                return;
        }
    }
}
