package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.view.View

/** Click listener of ImageViewDialog; action 0 (the close image) dismisses the dialog. */
class VideoItemListener(private val dialog: ImageViewDialog, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> dialog.dismissAllowingStateLoss()
        }
    }
}
