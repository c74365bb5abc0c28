/*
 * Click handler for one row of the color adapter: a click passes the color stored at this row's
 * position to the adapter's listener function.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.view.View;

public final class ColorAdapterClickListener implements View.OnClickListener {
    public final KLineColorSettingPop.ColorAdapter adapter;
    public final int position;

    public ColorAdapterClickListener(KLineColorSettingPop.ColorAdapter colorAdapter, int position) {
        this.adapter = colorAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        KLineColorSettingPop.ColorAdapter adapter = this.adapter;
        // The color list is read at click time, so the position must still be a valid index then.
        adapter.getListener().invoke(adapter.getColors().get(position));
    }
}
