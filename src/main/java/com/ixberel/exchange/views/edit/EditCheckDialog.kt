/*
 * Shows a popup that marks four password rules as met or unmet: length 8 to 32, an uppercase
 * letter, a lowercase letter and a digit. The constructor inflates and measures the layout and
 * reads the anchor CheckBox's window position once. show() places the popup from those stored
 * numbers, so the anchor must already be laid out when the dialog is built. updateIcons()
 * recomputes the four flags from the text and sets each icon to the ColorManager tick or the empty
 * drawable.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class EditCheckDialog(private val context: Context, view: CheckBox) :
    BasePopupWindow() {
    /**
     * These four flags change only when updateIcons gets a non-empty value, so null or empty input
     * leaves the previous results here.
     */
    var lengthValid = false
    var charTypeOne = false
    var charTypeTwo = false
    var charTypeThree = false

    val anchorView: CheckBox = view
    /**
     * Filled by getLocationInWindow: index 0 is the anchor's left x and index 1 its top y, in
     * window pixels.
     */
    private val anchorLocation = IntArray(2)
    private val colorManager: ColorManager

    private val popupWidth: Int
    private val popupHeight: Int

    private val ivLength: ImageView
    private val ivCharOne: ImageView
    private val ivCharTwo: ImageView
    private val ivCharThree: ImageView
    var inputState = 0

    init {
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_message_iv_select, null)
        contentView = popupView
        // Measuring before the popup is shown makes measuredWidth and measuredHeight available for
        // the offset in show().
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // 依赖于传入的 anchorView 获取位置
        anchorView.getLocationInWindow(anchorLocation)

        colorManager = ColorManager.getInstance(context)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWidth = popupView.measuredWidth
        popupHeight = popupView.measuredHeight

        ivLength = popupView.findViewById(R.id.iv_1)
        ivCharOne = popupView.findViewById(R.id.iv_2)
        ivCharTwo = popupView.findViewById(R.id.iv_3)
        ivCharThree = popupView.findViewById(R.id.iv_4)

        popupView.findViewById<CustomTextView>(R.id.tv_2).text =
            context.getString(R.string.s54118) + context.getString(R.string.s54119)

        val activity =
            CommonUtilsOfSystem.findActivity(context)
        // Sets the host window's alpha back to fully opaque, so the window is not left dimmed
        // while the popup is up.
        activity?.let {
            val lp = it.window.attributes
            lp.alpha = 1.0f
            it.window.attributes = lp
        }

        // The popup takes no touches and no focus, so the password field keeps the keyboard and
        // input while it is shown.
        isOutsideTouchable = false
        isFocusable = false
        isTouchable = false
    }

    // Shows the popup above the anchor, its right edge aligned with the anchor's.
    fun show(context: Context) {
        // For example, an anchor at x=600, y=900 that is 40 wide, with a 300 by 200 popup, gives
        // x=340 and y=700.
        if (!isShowing) showAtLocation(anchorView, android.view.Gravity.NO_GRAVITY, anchorLocation[0] + anchorView.width - popupWidth, anchorLocation[1] - popupHeight)
    }

    fun updateIcons(checkValue: String?) {
        LogUtil.logMessage("checkValue=====$checkValue==${checkValue.isNullOrEmpty()}")
        val resEmptyId: Int = R.drawable.svg_dialog_select_empty

        // Null or empty text clears all four icons.
        if (checkValue.isNullOrEmpty()) {
            ivLength.setImageResource(resEmptyId)
            ivCharOne.setImageResource(resEmptyId)
            ivCharTwo.setImageResource(resEmptyId)
            ivCharThree.setImageResource(resEmptyId)
        } else {
            // The range is inclusive: 7 characters fails, 8 and 32 pass, 33 fails.
            lengthValid = checkValue.length in 8..32
            charTypeOne = PatternUtils.hasUppercase(checkValue)
            charTypeTwo = PatternUtils.hasLowercase(checkValue)
            charTypeThree = PatternUtils.hasDigit(checkValue)
            LogUtil.logMessage("checkValue====$charTypeTwo=")
            if (lengthValid) {
                ivLength.setImageResource(colorManager.getPsdRightIcon())
            }else{
                ivLength.setImageResource(resEmptyId)
            }
            if (charTypeOne) {
                ivCharOne.setImageResource(colorManager.getPsdRightIcon())
            }else{
                ivCharOne.setImageResource(resEmptyId)
            }
            if (charTypeTwo) {
                ivCharTwo.setImageResource(colorManager.getPsdRightIcon())
            }else{
                ivCharTwo.setImageResource(resEmptyId)
            }
            if (charTypeThree) {
                ivCharThree.setImageResource(colorManager.getPsdRightIcon())
            }else{
                ivCharThree.setImageResource(resEmptyId)
            }
        }
    }
}
