/*
 * Shows a popup with two tappable text options and dims the activity while it exists. The
 * constructor dims the window and hooks a dismiss listener that receives the same attributes and
 * activity. It also gives each text a click listener carrying index 0 or 1. setItems fills the two
 * texts and colors the current pick.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class SelectUidPop(val context: Context, activity: Activity) : BasePopupWindow(context, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val firstText: CustomTextView
    private val secondText: CustomTextView

    var callback: SelectItemCallback? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_select_uid, null)
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(context.getDrawable(R.color.transparent))
        isOutsideTouchable = false
        isFocusable = true
        isTouchable = true


        // The window dims to 0.7 alpha when the popup is constructed, not when it is shown.
        val lp = activity.window.attributes
        lp.alpha = 0.7f
        activity.window.attributes = lp


        setOnDismissListener(
            PopDismissListener(
                1, lp,
                activity
            )
        )


        firstText = contentView.findViewById(R.id.first)
        secondText = contentView.findViewById(R.id.second)

        firstText.setOnClickListener(SelectUidPopClickListener(this,  DEFAULT_VALUE))
        secondText.setOnClickListener(SelectUidPopClickListener(this,  DEFAULT_VALUE + 1))
    }

    /**
     * A non-null items list needs at least two entries, since indexes 0 and 1 are read; null keeps
     * the current texts. Position 0 colors the first text btcGreen and the second white. Any other
     * value, such as 1 or 5, does the reverse.
     */
    fun setItems(position: Int, items: ArrayList<String>?) {
        if (items != null) {
            firstText.text = items[0]
            secondText.text = items[1]
        }
        val c = context
        if (position == DEFAULT_VALUE) {
            c?.let { firstText.setTextColor(it.getColor(R.color.btcGreen)) }
            c?.let { secondText.setTextColor(it.getColor(R.color.white)) }
        } else {
            c?.let { secondText.setTextColor(it.getColor(R.color.btcGreen)) }
            c?.let { firstText.setTextColor(it.getColor(R.color.white)) }

        }
    }

    interface SelectItemCallback {
        fun onItemSelected(position: Int)
    }
}
