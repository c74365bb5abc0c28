/*
 * Invoked with a DrawLineTypeEntity, or null, for the rect button. A non-null entity calls
 * toggleShowLastDraw(true) and then changeDrawType, sets the rect button icon from entity.type and
 * tints the button dark. A null entity only tints it light, leaving the draw type and icon
 * unchanged. The segment and three buttons are tinted light in both cases. A button field that is
 * null is skipped through the safe calls.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

class RectDrawLineHandler(val kLineView: KLineView) : (DrawLineTypeEntity?) -> Unit {
    override fun invoke(entity: DrawLineTypeEntity?) {
        if (entity != null) {
            kLineView.toggleShowLastDraw(true)
            kLineView.changeDrawType(entity)
            // Only types 100 and 101 change the icon; any other type keeps the previous icon but
            // is still tinted dark.
            when (entity.type) {
                100 -> {
                    kLineView.mLineRectShowMore?.setImageResource(R.drawable.slt_drawline_rect)
                }
                101 -> {
                    kLineView.mLineRectShowMore?.setImageResource(R.drawable.slt_drawline_parallelogram)
                }

            }
            kLineView.mLineRectShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_dark, null)
            )
        } else {
            kLineView.mLineRectShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_light, null)
            )
        }
        kLineView.mLineSegmentShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
        kLineView.mLineThreeShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
    }
}
