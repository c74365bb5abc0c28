/*
 * Returning true marks every long press as consumed, so no further long-click handling runs.
 */
package com.ixberel.exchange.utils;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
