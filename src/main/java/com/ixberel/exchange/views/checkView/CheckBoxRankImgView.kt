/*
 * Shows a sort direction with two inflated images. The image for the active direction is tinted
 * with the up-trend color and the other with the down-trend color.
 */
package com.ixberel.exchange.views.checkView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectType

class CheckBoxRankImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    RelativeLayout(context, attrs) {
    private val checkedColor: Int
    private val uncheckedColor: Int
    private val leftImage: ImageView
    private val rightImage: ImageView


    init {
        // With attachToRoot true, inflate returns this view itself, so anchor's findViewById
        // searches the newly added children.
        val anchor = LayoutInflater.from(context).inflate(R.layout.check_img_rank_view, this, true)
        checkedColor = context.resources.getColor(R.color.c_up_trend)
        uncheckedColor = context.resources.getColor(R.color.c_down_trend)
        leftImage = anchor.findViewById(R.id.view_check_img_left)
        rightImage = anchor.findViewById(R.id.view_check_img_right)
    }

    /**
     * Asc tints the right image as checked and Desc tints the left. None tints both as unchecked.
     * Null hits the else branch and leaves the current tints unchanged.
     */
    fun setSelect(type: SelectType?) {
        when (type) {
            SelectType.Asc -> {
                rightImage.setColorFilter(checkedColor)
                leftImage.setColorFilter(uncheckedColor)
            }
            SelectType.Desc -> {
                leftImage.setColorFilter(checkedColor)
                rightImage.setColorFilter(uncheckedColor)
            }
            SelectType.None -> {
                rightImage.setColorFilter(uncheckedColor)
                leftImage.setColorFilter(uncheckedColor)
            }
            else -> {
            }
        }
    }
}
