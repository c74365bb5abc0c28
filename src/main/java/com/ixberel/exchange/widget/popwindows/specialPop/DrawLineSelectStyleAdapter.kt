/*
 * Maps each line-style code in the list to its preview drawable, so the style popup can show each
 * choice as an image.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R

class DrawLineSelectStyleAdapter(layoutId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        val view = holder.getView<ImageView>(R.id.img)
        // Codes 20 to 23 each pick one drawable, and any other value sets no image on the view.
        when(item){
            20->{
                view.setImageResource(R.drawable.solid_select)
            }
            21->{
                view.setImageResource(R.drawable.dash_sel)
            }
            22->{
                view.setImageResource(R.drawable.point_select)
            }
            23->{
                view.setImageResource(R.drawable.longsort_select)
            }
        }
    }
}
