/*
 * Wraps the context in a no-argument function that returns ColorManager.getInstance for that
 * context on each call.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.content.Context

import com.ixberel.exchange.manager.ColorManager

internal class ColorManagerFactory(val context: Context) : () -> ColorManager {

    override fun invoke(): ColorManager {
        return ColorManager.getInstance(context)
    }
}
