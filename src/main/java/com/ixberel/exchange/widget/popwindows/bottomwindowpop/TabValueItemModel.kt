package com.ixberel.exchange.widget.popwindows.bottomwindowpop

/**
 * One tab of the fast-close pop: a gauge (progress between progressMin and progressMax, drawn from
 * startAngle over sweepAngle) or a value with its suffix; textType and isInput say how the value is
 * shown and whether it can be typed.
 */
data class TabValueItemModel(
    val title: String,
    val value: String? = null,
    val suffix: String? = null,
    val textType: Int = 0,
    val isInput: Boolean = false,
    val progressMin: Int = 0,
    val progressMax: Int = 100,
    val progress: Int = 0,
    val startAngle: Float = 0f,
    val sweepAngle: Float = 0f
)
