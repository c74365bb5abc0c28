/*
 * Full-screen popup for editing one chart indicator's parameter rows and colours. The constructor
 * copies the supplied list into items, which backs the UpdateSetAdapter. It then connects the
 * close, reset and confirm views to UpdateSetClickListener with types 0, 1 and 2. That listener
 * reads and changes items, adapter, gson, paintConfig and indicatorKeys directly, so these members
 * must stay visible to it. indicatorKeys gives the MMKV key under which each indicator's rows are
 * stored.
 */
package com.ixberel.exchange.views.kLine.set

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.ConfigValueSupplier
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

/**
 * k指标更新弹窗
 */
class UpdateSetPop(
    act: KLineIndexConfigAct,
    val indicator: ChartIndicator,
    list: ArrayList<KLineSetEntity>?,
    editAble: Boolean
) :
    BasePopupWindow(act, 0) {

    /**
     * Shared list that the adapter displays and that the reset handler clears and refills in
     * place. It must keep the same instance, or the adapter stops seeing changes.
     */
    val items = ArrayList<KLineSetEntity>()
    val gson = Gson()

    val adapter = UpdateSetAdapter(items)
    /**
     * Created only on the first .value access, which happens in the reset and confirm handlers.
     */
    val paintConfig = lazy(ConfigValueSupplier(24))

    companion object{
        val indicatorKeys = mapOf(
            ChartIndicator.MA to "kchart_ma",
            ChartIndicator.EMA to "kchart_ema",
            ChartIndicator.Boll to "kchart_boll",
            ChartIndicator.VOLUME to "kchart_volume",
            ChartIndicator.MACD to "kchart_macd",
            ChartIndicator.RSI to "kchart_rsi",
            ChartIndicator.KDJ to "kchart_kdj",
            ChartIndicator.WR to "kchart_wr"
        )
    }

    interface CallBack

    init {
        val view = LayoutInflater.from(act).inflate(R.layout.popup_update_set, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        /**
         * 设置背景颜色
         */
        setBackgroundDrawable(act.getDrawable(R.drawable.popup_background));
        // The popup is focusable so it receives input, and touches outside it do not dismiss it.
        isOutsideTouchable = false
        isFocusable = true
        isTouchable = true

        val tvTitle = view.findViewById<CustomTextView>(R.id.tv_pager_name)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvReset = view.findViewById<CustomTextView>(R.id.reset)
        val tvConfirm = view.findViewById<CustomTextView>(R.id.confirm)
        // The title is the enum constant's name, such as MACD.
        tvTitle.text = indicator.name
        val rv = view.findViewById<RecyclerView>(R.id.rv_set)
        rv.layoutManager = LinearLayoutManager(act)
        rv.adapter = adapter
        adapter.editable = editAble
        // list must be non-null even though its type allows null, because a null value throws
        // here.
        items.addAll(list!!)
        adapter.notifyDataSetChanged()
        ivClose.setOnClickListener(UpdateSetClickListener(this, 0))
        tvReset.setOnClickListener(UpdateSetClickListener(this, 1))
        tvConfirm.setOnClickListener(UpdateSetClickListener(this, 2))
    }
}
