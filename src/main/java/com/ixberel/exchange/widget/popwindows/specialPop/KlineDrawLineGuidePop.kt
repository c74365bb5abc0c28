/*
 * Shows a transparent guide popup that names the chosen drawing tool and says how many chart
 * points it needs, with the count starting at 0. The constructor inflates the layout and sets the
 * label. It then picks the point count from entity.kind, fills the count placeholders, and
 * measures the content last, so popWidth is known before the popup is shown.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity

class KlineDrawLineGuidePop(
    private val context: Context,
    entity: DrawLineTypeEntity,
    private val stringsManager: StringsManager
) : BasePopupWindow(context, 0) {

    /**
     * Public so the count line can be updated after construction; its {pointCount} placeholder
     * already reads 0.
     */
    val pointCountText: CustomTextView
    /**
     * Content width, measured without limits after the texts are set, so it reflects the final
     * label and count text.
     */
    val popWidth: Int
    val pointCount:Int
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_kline_draw_line_guide, null)
        contentView = view
        val text: CustomTextView = view.findViewById(R.id.text)
        pointCountText = view.findViewById(R.id.pointCount)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isFocusable = false
        // With touch disabled, the popup takes no touches and they go to the window behind it.
        isTouchable = false
        text.text = entity.label
        val colorRed=DrawLineUtil.colorRed
        // number of points the selected drawing tool needs
        pointCount= when(entity.kind){
            0, 1->2
            2->6
            3->{
                4
            }
            // Kinds not listed fall to else and also need 2 points, so kind 5 gives 2 while kind
            // 101 gives 3.
            10, 11->1
            12, 13->2
            101, 102->3
            else->{
                2
            }
        }
        // The replace is case-sensitive. A template "{pointCount}/{pointCountAll}" becomes "0/6"
        // for kind 2.
        pointCountText.text = pointCountText.text.toString().replace("{pointCountAll}", pointCount.toString(), false)
            .replace("{pointCount}", "0", false)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        popWidth = view.measuredWidth
    }
}
