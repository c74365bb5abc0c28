package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.views.DashedTv

// Figure tile of the copy-trading lists: a top line (text plus an optional side figure) over a bottom line that can be dash-underlined.
// A layout may give either line a text (app:topText, app:bottomText), e.g. the caption under a figure that code sets.
open class CopyTopAndDownItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val topTv = CustomTextView(context)
    private val usdtTv = CustomTextView(context)
    private val bottomTv = DashedTv(context)

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply { addView(topTv); addView(usdtTv) })
        addView(bottomTv)
        usdtTv.visibility = GONE
        val a = context.obtainStyledAttributes(attrs, R.styleable.CopyTopAndDownItemView)
        topTv.text = a.getText(R.styleable.CopyTopAndDownItemView_topText)
        bottomTv.text = a.getText(R.styleable.CopyTopAndDownItemView_bottomText)
        a.recycle()
    }

    fun setTopText(text: CharSequence?) { topTv.text = text }
    fun setBottomText(text: CharSequence?) { bottomTv.text = text }
    fun setTopColor(color: Int) = topTv.setTextColor(color)
    fun setBotColor(color: Int) = bottomTv.setTextColor(color)
    fun setmBotDash(dash: Boolean) = bottomTv.setDash(dash)

    // The side figure next to the top text; hidden while empty.
    fun setTopUsdtText(text: CharSequence?) {
        usdtTv.text = text
        usdtTv.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
