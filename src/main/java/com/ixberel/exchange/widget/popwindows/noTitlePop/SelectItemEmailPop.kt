/*
 * Shows a list of email entries in a popup whose width comes from popupWidth. Tapping a row passes
 * that row's toString() to callback and always dismisses, even when no callback is set.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemEmailAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectEmailEntity

class SelectItemEmailPop(
    activity: BaseActivity2,
    data: ArrayList<SelectEmailEntity>,
    popupWidth: Int
) : BasePopupWindow(activity, 0) {
    val adapter: SelectItemEmailAdapter
    var callback: SelectCallBack? = null

    init {
        val v: View = LayoutInflater.from(activity).inflate(R.layout.pop_select_item_email, null)
        contentView = v
        // A popupWidth of 0 wraps the content, a positive value is a width in pixels, and any
        // negative value fills the parent. For example, 300 gives a 300-pixel popup.
        if (popupWidth == 0) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if (popupWidth > 0) {
            setWidth(popupWidth)
        } else {
            setWidth(LayoutParams.MATCH_PARENT)
        }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(activity.getDrawable(R.drawable.pop_basic_shape))
        isOutsideTouchable = false

        val rvList = v.findViewById<RecyclerView>(R.id.rv_list)
        adapter = SelectItemEmailAdapter(R.layout.item_dialog_select_text_list, data)
        // Hands the list setup, including a 0.5dp size converted to pixels and the white_2 color,
        // to UIUtils.setupListFull.
        UIUtils.setupListFull(
            activity,
            rvList!!,
            adapter,
            CommonUtilsOfSystem.dpToPx(activity, 0.5f),
            R.color.white_2,
            false,
            false,
            false
        )
        // The callback receives the entity's string form rather than one of its fields, so the
        // listener sees whatever toString returns.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (callback != null) {
                callback!!.onSelect(adapter.data[position].toString())
            }
            dismiss()
        }

        //防止事件向下穿透
        v.setOnTouchListener { _, _ -> true }
    }

    interface SelectCallBack {
        fun onSelect(email: String?)
    }
}
