/*
 * A bar that inflates its notice layout into itself and exposes the text view and trailing icon,
 * which the setters below update after construction.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class HeaderAnnouncementBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val topNoticeBarViewContent: CustomTextView
    val topNoticeBarViewGo: ImageView

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.header_top_notice_bar_view, this, true)
        topNoticeBarViewContent = itemView.findViewById(R.id.topNoticeBarViewContent)
        topNoticeBarViewGo = itemView.findViewById(R.id.topNoticeBarViewGo)
    }

    fun setHeaderFocus(isFocus: Boolean) {
        // Passing false does nothing, so existing focus is never cleared here.
        if (isFocus) {
            this.requestFocus()
        }
    }

    fun setHeaderContent(value: String?) {
        // A null value returns early, so the text already shown stays as it was.
        if (value == null) return;
        topNoticeBarViewContent.text = value
    }

    fun setContentGotoVisiable(value: Boolean) {
        if (value) {
            topNoticeBarViewGo.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            topNoticeBarViewGo.visibility = View.GONE
        }
    }
}
