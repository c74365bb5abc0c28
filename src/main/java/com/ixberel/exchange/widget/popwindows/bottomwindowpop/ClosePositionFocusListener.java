/*
 * Resets a close-position dialog's levelSeekBar to 0 when a watched view gains focus, with
 * selector choosing which dialog class the fragment is cast to.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.view.View;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;

public final class ClosePositionFocusListener implements View.OnFocusChangeListener {
public final int selector;
public final MyBaseDialogFragment fragment;
@Override
public final void onFocusChange(View view, boolean hasFocus) {
    // Selector 0 needs a CopyTradeClosePositionDialogNew and any other value a
    // TradeClosePositionPopNew, or the cast throws ClassCastException; losing focus changes
    // nothing.
    switch (selector) {
        case 0:
            if (hasFocus) {
                ((CopyTradeClosePositionDialogNew)fragment)
                        .getMBinding().levelSeekBar.setProgress(0.0f);
            }
            return;

        default:
                if (hasFocus)((TradeClosePositionPopNew)fragment)
                        .getMBinding().levelSeekBar.setProgress(0.0F);
            return;
    }
}
    public ClosePositionFocusListener(MyBaseDialogFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
}
}
