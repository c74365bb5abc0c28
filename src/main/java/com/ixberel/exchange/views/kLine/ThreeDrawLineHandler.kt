/*
 * Invoked with a DrawLineTypeEntity, or null, for the three button. A non-null entity calls
 * toggleShowLastDraw(true) and then changeDrawType, sets the icon from entity.type and tints the
 * three button dark. A null entity only tints it light. The segment and rect buttons are always
 * reset to light.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.R
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

class ThreeDrawLineHandler(val kLineView: KLineView) : (DrawLineTypeEntity?) -> Unit {
    override fun invoke(entity: DrawLineTypeEntity?) {
        if (entity != null) {
            kLineView.toggleShowLastDraw(true)
            kLineView.changeDrawType(entity)
            // Type 3 selects slt_drawline_three and type 2 selects slt_drawline_five. Any other
            // type keeps the current icon yet still turns dark.
            when (entity.type) {
                3 -> {
                    kLineView.mLineThreeShowMore?.setImageResource(R.drawable.slt_drawline_three)
                }
                2 -> {
                    kLineView.mLineThreeShowMore?.setImageResource(R.drawable.slt_drawline_five)
                }
            }
            kLineView.mLineThreeShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_dark, null)
            )
        } else {
            kLineView.mLineThreeShowMore?.setColorFilter(
                kLineView.context.resources.getColor(R.color.iv_common_light, null)
            )
        }
        kLineView.mLineSegmentShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
        kLineView.mLineRectShowMore?.setColorFilter(
            kLineView.context.resources.getColor(R.color.iv_common_light, null)
        )
    }
}
