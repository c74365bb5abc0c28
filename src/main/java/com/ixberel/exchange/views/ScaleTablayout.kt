/*
 * Makes the selected tab show a single-line TextView holding the tab's text in place of its
 * default content, and removes that view again when the tab loses selection. The listener is added
 * once in init, so it applies to every tab of this layout.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixberel.exchange.R
import kotlin.math.roundToInt

class ScaleTablayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =null, defStyleAttr: Int =0
):TabLayout(context,attrs,defStyleAttr) {
    init {
        val mPaint = Paint()
        mPaint.textSize = 24f

        addOnTabSelectedListener(object : OnTabSelectedListener{
            override fun onTabSelected(tab: Tab?) {
                val view = TextView(context)
                val applyDimension =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 10f, resources.displayMetrics)

                if (tab != null && tab.text != null) {
                    // 为view设置相关的属性
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP,applyDimension )
                    view.setTextColor(context.getColor(R.color.text_title_main))
                    view.text = tab.text // 为view设置文字
                    view.maxLines = 1
                    view.ellipsize = TextUtils.TruncateAt.END

                    // The width is measured with mPaint at text size 24, not with the view's own
                    // text size. For example, text that measures 60 gives a width of 160.
                    view.width = (mPaint.measureText(view.text.toString()) + 100).roundToInt()
                    view.gravity = Gravity.CENTER
                    tab.customView = view // 设置该tab页的自定义view
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                if (tab != null) {
                    // Removing the custom view lets the tab fall back to its default content.
                    tab.customView = null //清除被选中tab页的自定义view
                }
            }

            override fun onTabReselected(tab: Tab?) {
            }
        }
        )

    }

}
