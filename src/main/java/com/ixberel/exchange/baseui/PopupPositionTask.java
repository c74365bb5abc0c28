/*
 * Function0 that shows a BasePopupWindow against an anchor view and returns Unit. Type 0 calls
 * doShowAsDropDown and any other value doShowAtLocation, each given the window, anchor and the
 * three ints as stored.
 */
package com.ixberel.exchange.baseui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupPositionTask implements Function0 {
    public final int type;
    public final BasePopupWindow window;
    public final View anchor;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * Arguments run window, anchor, the three values and then type; putting the type among the
     * values would pick the wrong show path.
     */
    public PopupPositionTask(BasePopupWindow basePopupWindow, View view, int i, int i2, int i3, int i4) {
        this.type = i4;
        this.window = basePopupWindow;
        this.anchor = view;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BasePopupWindow.doShowAsDropDown(this.window, this.anchor, this.firstValue, this.secondValue, this.thirdValue);
                return Unit.INSTANCE;
            default:
                BasePopupWindow.doShowAtLocation(this.window, this.anchor, this.firstValue, this.secondValue, this.thirdValue);
                return Unit.INSTANCE;
        }
    }
}
