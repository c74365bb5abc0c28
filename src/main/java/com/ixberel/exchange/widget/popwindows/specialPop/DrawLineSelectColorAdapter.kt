/*
 * Renders each integer in the list as a color swatch: DrawLineUtil turns the value, an index, into
 * a color, and that color tints the row's ImageView.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.content.res.ColorStateList
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil

class DrawLineSelectColorAdapter(layoutId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        val view = holder.getView<ImageView>(R.id.img)
        val c = DrawLineUtil.getColorByIndex(item)
        // Tinting keeps the image's own shape and changes only its color.
        view.imageTintList = ColorStateList.valueOf(c)
    }
}
