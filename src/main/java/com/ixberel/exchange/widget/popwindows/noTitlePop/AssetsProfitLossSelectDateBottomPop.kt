/*
 * Shows a bottom popup listing the given date labels, one row per string, separated by colored
 * dividers. Tapping a row invokes the callback with that row's label, read from the same list the
 * adapter displays, and then dismisses. The Cancel view dismisses without invoking the callback.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.future.assets.ui.activity.AssetPnlCallback
import com.ixberel.exchange.widget.popwindows.PopwindowUtils

/**
 * Bottom list of date labels. Picking one reports its date label and closes; Cancel closes
 * without calling back.
 */
class AssetsProfitLossSelectDateBottomPop(
    context: Context,
    private val dates: MutableList<String>,
    val callback: AssetPnlCallback
) : BasePopupWindow(context, 0) {

    // Adapter
    private val adapter: SimpleTextAdapter by lazy {
        // Built on first access inside init. It wraps the same dates list, so a row position
        // indexes dates directly.
        SimpleTextAdapter(R.layout.item_select_text_list, dates)
    }

    init {
        val v: View =
            LayoutInflater.from(context).inflate(R.layout.pop_assets_profit_loss_select_date_bottom, null)
        // The content view has to be set before the findViewById calls below, which look up views
        // through contentView.
        contentView = v
        PopwindowUtils.applyPopupStyle(this, context)

        val tvCancel: TextView = contentView.findViewById(R.id.tvCancel)
        val rvOptions = contentView.findViewById<RecyclerView>(R.id.rvOptions)

        // Setup Adapter with simple Strings
        rvOptions.setLayoutManager(LinearLayoutManager(contentView.context))
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ColorDrawable(context.getColor(R.color.gray_121212)))
        rvOptions.addItemDecoration(dividerItemDecoration)
        rvOptions.setAdapter(adapter)

        // The lambda parameters shadow the adapter field. The position comes from the adapter, so
        // with dates ["d1", "d2"] tapping the second row reports "d2".
        adapter.setOnItemClickListener { adapter, view, position ->
            callback(dates[position])
            dismiss()
        }

        tvCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    inner class SimpleTextAdapter(
        layoutResId: Int,
        data: MutableList<String>
    ) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds one label string into the row's tvText view; rows carry no other state.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvText, item)
        }
    }
}
