/*
 * Holds the fallback colours for cells and the link line; each is parsed once, when the object is
 * first touched.
 */
package com.ixberel.exchange.widget.patternlocker

import android.graphics.Color

/** Colours used when the layout sets none. */
object DefaultConfig {
    val defaultNormalCellColor = Color.parseColor("#E5E7EB")
    val defaultHitCellColor = Color.parseColor("#FF6B00")
    val defaultErrorCellColor = Color.parseColor("#F5475C")
    val defaultNormalLinkColor = Color.parseColor("#FF6B00")
}
