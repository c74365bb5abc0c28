/*
 * Data-binding adapters that drive a NavigationBarWidget's toolbar. They set the title, the end
 * icon's click listener, image, padding and visibility, and the text of a tv_end view found inside
 * the widget. The methods at the end are alternate names that delegate to these adapters with the
 * same arguments.
 */
package com.ixberel.exchange.views.binding

import android.view.View

import androidx.databinding.BindingAdapter

import com.ixberel.exchange.R
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.definedSystemView.CustomTextView

object TopToolViewBindAdapter {

    @BindingAdapter("app:endIconClick")
    @JvmStatic
    fun bindEndIconClickListener(topView: NavigationBarWidget, listener: View.OnClickListener) {
        topView.setToolBarEndIconClicker(listener)
    }


    @BindingAdapter("toolbarTitle")
    @JvmStatic
    fun setToolbarTitle(topView: NavigationBarWidget, text: String?) {
        // A null title leaves both title views unchanged. Any other value, including an empty
        // string, is written to both mToolbarTitle and mToolbarTitleLeft.
        when (text) {
            null -> {}
            else -> {
                topView.mToolbarTitle.text = text
                topView.mToolbarTitleLeft.text = text
            }
        }
    }


    /**
     * With requireAll = false, a layout may set any subset of the four attributes, and the unset
     * ones arrive as null.
     */
    @BindingAdapter(value = ["endIconRes", "endIconPaddingStart", "endIconPaddingEnd", "endIconText"], requireAll = false)
    @JvmStatic
    fun setToolbarEndIcon(
        topView: NavigationBarWidget,
        iconRes: Int?,
        paddingStartDp: Float?,
        paddingEndDp: Float?,
        text: String?
    ) {
        // Only the 16 dp default is converted with dpToPx. Supplied paddings are truncated with
        // toInt() and used as they are; for example, a start padding of 4.7 becomes 4.
        val defaultEndPadding = CommonUtilsOfSystem.dpToPx(topView.context, 16f)
        val finalPaddingStart = (paddingStartDp ?: 0f).toInt()
        val finalPaddingEnd = (paddingEndDp ?: defaultEndPadding.toFloat()).toInt()

        // A null iconRes keeps the icon's current image.
        iconRes?.let {
            topView.mToolEndIcon.setImageResource(it)
        }
        // Padding is applied on every call. Omitting both paddings therefore sets start padding to
        // 0 and end padding to the converted 16 dp default.
        topView.mToolEndIcon.setPadding(finalPaddingStart, 0, finalPaddingEnd, 0)

        // 设置第二项文字
        if (text != null) {
            // If the widget has no tv_end view, ?. skips the assignment. Null text leaves the view
            // unchanged.
            topView.findViewById<CustomTextView>(R.id.tv_end)?.text = text
        }
    }

    @BindingAdapter("endIconVisible")
    @JvmStatic
    fun setToolBarEndIconVisible(topView: NavigationBarWidget, visible: Boolean) {
        // False uses GONE rather than INVISIBLE, so the hidden icon takes up no layout space.
        if (visible) {
            topView.setToolBarEndIconVisiable(View.VISIBLE)
        } else {
            topView.setToolBarEndIconVisiable(View.GONE)
        }
    }

    @JvmStatic fun setTitle(topView: NavigationBarWidget, text: String?) = setToolbarTitle(topView, text)
    @JvmStatic fun setNavigationTitle(topView: NavigationBarWidget, text: String?) = setToolbarTitle(topView, text)
    @JvmStatic fun setOnRightClick(topView: NavigationBarWidget, listener: View.OnClickListener) = bindEndIconClickListener(topView, listener)
    @JvmStatic fun setRightVisible(topView: NavigationBarWidget, visible: Boolean) = setToolBarEndIconVisible(topView, visible)
    /**
     * Passes all four optional values through unchanged, so the null and padding rules of
     * setToolbarEndIcon apply here too.
     */
    @JvmStatic fun setRightIcon(topView: NavigationBarWidget, iconRes: Int?, paddingStart: Float?, paddingEnd: Float?, text: String?) =
        setToolbarEndIcon(topView, iconRes, paddingStart, paddingEnd, text)
    @JvmStatic fun bindTopTool(topView: NavigationBarWidget, iconRes: Int?, paddingStart: Float?, paddingEnd: Float?, text: String?) =
        setToolbarEndIcon(topView, iconRes, paddingStart, paddingEnd, text)
}
