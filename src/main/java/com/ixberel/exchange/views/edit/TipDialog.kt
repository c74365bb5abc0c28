/*
 * A popup tip bubble 220dp wide that is placed above an anchor view. The constructor inflates the
 * layout, measures it at that width and records the anchor's screen position once. setData sets
 * the message and remeasures so popheight matches the new text; call it before showing. show and
 * showTop work out x from the anchor's left edge, keeping it at least 10dp from the screen's left,
 * and y by subtracting popheight from the anchor's top.
 */
package com.ixberel.exchange.views.edit

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.definedSystemView.MyTextView
import com.youth.banner.util.LogUtils

@Deprecated("goto see commonDescribeDialog")
class TipDialog(val context: Context, val view: View) : PopupWindow() {


    /**
     * Filled once in init, so a later move of the anchor does not change where the tip appears.
     */
    val location = IntArray(2)
    private var popwidth: Int = 0
    private var popheight: Int = 0

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_tip_dialog, null)
        // Measured at the popup's width so popheight is known before showing; the y offsets place the popup
        // above the anchor.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(SystemUtils.Dp2Px(context, 220f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        view.getLocationOnScreen(location)

        width = SystemUtils.Dp2Px(context, 220f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popwidth = contentView.measuredWidth
        popheight = contentView.measuredHeight
        val aty = SystemUtils.getActivity(context)
        if (aty != null) {
            val params = aty.window
                .attributes
            aty.window.attributes = params
        }
        isOutsideTouchable = false
        //设置可以点击
        isFocusable = true
        isTouchable = true
    }

    fun setData(s: String) {
        contentView.findViewById<MyTextView>(R.id.tipMsg).text = s
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )
        // Keeps popheight in step with the text, so the popup's bottom edge stays at the intended
        // place above the anchor.
        popheight = contentView.measuredHeight
    }


    fun show(aty: Activity?) {

        // Puts the popup's right edge 73dp right of the anchor's left edge: with the anchor at
        // 50dp, x = 50 + 73 - 220 = -97dp, which is raised to 10dp.
        val x = location[0] + SystemUtils.Dp2Px(context, 73f) - width

        val xx = if(x< SystemUtils.Dp2Px(context,10F)) SystemUtils.Dp2Px(context,10F) else x
        // The y value puts the popup's bottom 15dp below the anchor's top.
        showAtLocation(
            aty?.window?.decorView,
            Gravity.NO_GRAVITY,
            xx,
            location[1] - popheight + SystemUtils.Dp2Px(context, 15f)
        )
    }

    fun showTop(aty: Activity?, w: Float, height: Float) {
        LogUtils.d("aaaaaaa" + w + "======" + height);

        // The right edge lands w pixels right of the anchor's left edge; with popheight 100 and
        // height 40, y = anchorY - 120.
        val x = location[0] - width + w.toInt()

        val xx = if(x< SystemUtils.Dp2Px(context,10F)) SystemUtils.Dp2Px(context,10F) else x
        showAtLocation(
            aty?.window?.decorView,
            Gravity.NO_GRAVITY,
            xx,
            (location[1] - popheight - height / 2).toInt()
        )
    }

}
