package com.ixberel.exchange.future.personal.ui.dialog

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Round outline over the view's whole bounds, so an avatar clipped to it shows as a circle. */
class CircularAvatarOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
