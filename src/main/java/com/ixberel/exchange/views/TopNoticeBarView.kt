/*
 * Wraps the top notice layout and exposes its text view and arrow image. Callers use them to set
 * the message and to show or hide the arrow.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.MyTextView

class TopNoticeBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context,attrs) {
    val topNoticeBarViewContent : MyTextView
    val topNoticeBarViewGo : ImageView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_top_notice_bar, this, true)

        topNoticeBarViewContent= rootView.findViewById(R.id.topNoticeBarViewContent)
        topNoticeBarViewGo=rootView.findViewById(R.id.topNoticeBarViewGo)

    }

    fun setContent(value: String?) {
        // A null value keeps whatever text is already shown.
        value?.let { topNoticeBarViewContent.text = it }
    }

    fun setContentGotoVisiable(value: Boolean) {
        if (value) {
            topNoticeBarViewGo.visibility = View.VISIBLE
        }else{
            // GONE also frees the arrow's space in the layout, unlike INVISIBLE.
            topNoticeBarViewGo.visibility = View.GONE
        }
    }

}
