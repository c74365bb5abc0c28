/*
 * Maps each line-width code in the list to a thickness preview drawable for the width popup.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R

class DrawLineSelectWidthAdapter(layoutId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        val view = holder.getView<ImageView>(R.id.img)
        // Codes 10 to 13 each pick one drawable, and the codes do not follow the drawable names'
        // numbering: 11 shows thickness_2, while 13 shows thickness_1. Other values set no image.
        when(item){
            10->{
                view.setImageResource(R.drawable.thickness_select)
            }
            11->{
                view.setImageResource(R.drawable.thickness_2)
            }
            12->{
                view.setImageResource(R.drawable.thickness_3)
            }
            13->{
                view.setImageResource(R.drawable.thickness_1)
            }
        }
    }
}
