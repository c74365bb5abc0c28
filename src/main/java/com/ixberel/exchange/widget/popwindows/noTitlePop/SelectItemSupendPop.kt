/*
 * Shows a list of string options in a popup, with the selected position and the content type
 * handed to its adapter. The full constructor also dims and may fade the host activity window, and
 * restores the alpha on dismiss. A row tap reports only its position and leaves the popup open.
 * The one-argument constructor sets up nothing beyond the superclass.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemSupendAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity

open class SelectItemSupendPop : BasePopupWindow {
    var callback: SelectCallBack? = null

    constructor(
        context: Context,
        manager: StringsManager,
        list: List<String>,
        selectedPosition: Int,
        popupWidth: Int,
        type: SelectItemContentType,
        haveElevate: Boolean?
    ) : super(context) {
        val v: View = LayoutInflater.from(context).inflate(R.layout.pop_select_item_supend, null)
        contentView = v
        // A popupWidth of 0 wraps the content, a positive value is a width in pixels, and a
        // negative value fills the parent.
        if (popupWidth == 0) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if (popupWidth > 0) {
            setWidth(popupWidth)
        } else {
            setWidth(LayoutParams.MATCH_PARENT)
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // haveElevate must be non-null here. True adds a 4f shadow elevation; false instead fades
        // the host window to half alpha below.
        if (haveElevate!!) {
            elevation = 4.0f  // 设置悬浮效果的阴影
        }

        setBackgroundDrawable(context.getDrawable(R.drawable.pop_basic_shape))
        isOutsideTouchable = false
        isFocusable = true
        isTouchable = true


        val window = PopwindowUtils.getActivity(context).window
        // params is the window's own attributes object, changed and then set back. The dismiss
        // listener reuses it, so only alpha returns to 1, while the dim amount and the animation
        // stay set.
        val params = window.attributes
        params.dimAmount = 1f // 设置背景昏暗度
        params.windowAnimations = R.anim.popup_animation // 设置动画
        if (!haveElevate) {
            params.alpha = 0.5f
        }
        PopwindowUtils.getActivity(context).window.attributes = params

        this.setOnDismissListener {
            params.alpha = 1f
            PopwindowUtils.getActivity(context).window.attributes = params
        }

        val rvList = v.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = SelectItemSupendAdapter(list.toMutableList(), selectedPosition, manager)
        adapter.contentType = type
        UIUtils.setupListFull(
            context,
            rvList,
            adapter,
            CommonUtilsOfSystem.dpToPx(context, 0.5f),
            R.color.white_2,
            false, false, false
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            if (callback != null) {
                callback!!.onItemSelected(position)
            }
        }
    }

    constructor(context: Context) : super(context)

    /**
     * Shows nothing if the activity is already destroyed, so the popup is never attached to a dead
     * window.
     */
    fun showDropDown(activity: Activity, anchor: View?) {
        if (activity.isDestroyed) return
        showAsDropDown(anchor)
    }

    interface SelectCallBack {
        fun onItemSelected(position: Int)
    }
}
