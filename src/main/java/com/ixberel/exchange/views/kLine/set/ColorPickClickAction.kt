/*
 * Click handler that opens the colour picker popup for one settings row and sends the picked
 * colour back to that row's adapter through IndicatorColorChangeCallback.
 */
package com.ixberel.exchange.views.kLine.set

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixberel.exchange.widget.popwindows.specialPop.KLineColorSettingPop

class ColorPickClickAction (private val adapter: UpdateSetAdapter, private val item: KLineSetEntity, private val vh: UpdateSetAdapter.Views) : (View?) -> Unit {
    override fun invoke(v: View?) {
        val colorPop = KLineColorSettingPop()
        colorPop.indicatorColorListener = IndicatorColorChangeCallback(adapter, item, vh)
        // Throws ClassCastException unless the adapter's context is an AppCompatActivity, because
        // the popup is shown through that activity's fragment manager.
        val ctx = adapter.getContext() as AppCompatActivity
        colorPop.show(ctx.supportFragmentManager, "")
    }

}
