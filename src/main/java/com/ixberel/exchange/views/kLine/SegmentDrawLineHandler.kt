/*
 * Invoked with a DrawLineTypeEntity, or null, for the segment button. A non-null entity calls
 * toggleShowLastDraw(true) and then changeDrawType, sets the segment button icon from entity.type
 * and tints the button dark. A null entity only tints it light. The rect and three buttons are
 * tinted light either way. The rect and three handlers do the same for their own buttons, so the
 * button whose handler ran last with an entity is the only one left dark. A null button field is
 * skipped through the safe calls.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

class SegmentDrawLineHandler(val kLineView: KLineView) : (DrawLineTypeEntity?) -> Unit {
    override fun invoke(entity: DrawLineTypeEntity?) {
        if (entity != null) {
            kLineView.toggleShowLastDraw(true)
            kLineView.changeDrawType(entity)
            // Six types map to icons; for example, type 10 selects slt_drawline_horizontalline. An
            // unlisted type leaves the icon unchanged but still gets the dark tint.
            when (entity.type) {
                0 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_kline_segment)
                }
                1 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_drawline_verticalline)
                }
                10 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_drawline_horizontalline)
                }
                11 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_drawline_priceline)
                }
                12 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_drawline_radialline)
                }
                13 -> {
                    kLineView.mLineSegmentShowMore?.setImageResource(R.drawable.slt_drawline_extended_trendline)
                }
            }
            kLineView.mLineSegmentShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_dark, null)
            )
        } else {
            kLineView.mLineSegmentShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_light, null)
            )
        }
        // Resetting the other two buttons keeps the dark tint on one button at most.
        kLineView.mLineRectShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
        kLineView.mLineThreeShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
    }
}
