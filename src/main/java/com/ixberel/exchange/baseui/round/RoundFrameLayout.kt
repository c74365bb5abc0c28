package com.ixberel.exchange.baseui.round

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout whose children are clipped to the outline of its (rounded) background. */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        clipToOutline = true
    }
}
