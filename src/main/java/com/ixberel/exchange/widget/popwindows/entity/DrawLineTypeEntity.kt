package com.ixberel.exchange.widget.popwindows.entity

// A drawing tool in the chart's draw-line picker: its type code, icon and label.
data class DrawLineTypeEntity(val lineType: Int, val icId: Int, val mText: String?) {
    val type get() = lineType
    val typeId get() = lineType
    val kind get() = lineType
    val iconRes get() = icId
    val label get() = mText
}
