package com.ixberel.exchange.baseui

import android.view.View

/** Runs a popup show call at once when its anchor is attached to a window, else posts it to the anchor. */
object ViewPoster {
    fun run(view: View, action: () -> Unit) {
        if (view.isAttachedToWindow) action() else view.post { action() }
    }
}
