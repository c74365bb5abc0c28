/*
 * Builds a detail panel from the kline_detail_panel layout and gates its buy and sell areas behind
 * a permission check. The constructor inflates the layout into the panel itself and looks up the
 * price, time, volume, open, high, low, close, change and buy/sell views. It then installs one
 * shared touch listener on the container and both buttons. That listener asks the injected
 * KLinePermissionUseCase for a result on each touch, passing the current selectedIndex, instrument
 * and symbol, so those public fields should be set before the user touches the panel.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import com.ixberel.exchange.views.kLine.KlineViewModel
import com.ixberel.exchange.views.kLine.klineView.KLineEntity

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import javax.inject.Inject

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class KLineDetailPanel @JvmOverloads constructor(
    context: Context
) : Hilt_KLineDetailPanel(context) {
    var instrument: Instrument? = null
    var symbol: String? = null
    /**
     * This field is private and assigned only here, so every permission check in this class passes
     * KlineViewModel.Defalut.
     */
    private var mKlineViewModel: KlineViewModel = KlineViewModel.Defalut
    /**
     * This value is the first argument of each permission check. It defaults to 1, not to the
     * companion's defaultIndex of 0.
     */
    var selectedIndex: Int? = 1 // 默认选中索引1
    /**
     * The pattern is formatted with the device's default locale and time zone.
     */
    private val timeFormat = SimpleDateFormat("MM/dd HH:mm")

    companion object {
        private const val defaultIndex = 0
    }

    private val mColorManager: ColorManager =
        ColorManager(context)

    @Inject
    lateinit var mStringManager: StringsManager

    var klineEntity: KLineEntity? = null

    private lateinit var mCrossLineDetailView: RelativeLayout
    /**
     * These nullable vals are assigned once in init from findViewById, which yields null when an
     * id is absent from the inflated layout.
     */
    private val mPriceText: CustomTextView?
    private val mTimeText: CustomTextView?
    private val mVolumeText: CustomTextView?
    private val mOpenText: CustomTextView?
    private val mHighText: CustomTextView?
    private val mLowText: CustomTextView?
    private val mCloseText: CustomTextView?
    private val mChangeText: CustomTextView?

    private val mBuyText: CustomTextView?
    private val mBuyPriceText: CustomTextView?
    private lateinit var klineBuy: RelativeLayout
    private val mSellText: CustomTextView?
    private val mSellPriceText: CustomTextView?
    private lateinit var klineSell: RelativeLayout

    // ✅ 注入KLinePermissionUseCase
    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

    init {
        MMKVUtil.getInstance()
        // Because attachToRoot is true, the inflated hierarchy is added as a child of this panel
        // and the returned view is the panel itself, so the lookups below search that subtree.
        val view: View = LayoutInflater.from(context).inflate(R.layout.kline_detail_panel, this, true)
        mCrossLineDetailView = view.findViewById<RelativeLayout>(R.id.kvision_kline_cross_detail_layout)
        mPriceText = view.findViewById<CustomTextView>(R.id.kvision_cross_price)
        mTimeText = view.findViewById<CustomTextView>(R.id.kvision_cross_time)
        mVolumeText = view.findViewById<CustomTextView>(R.id.kvision_cross_volume)
        mOpenText = view.findViewById<CustomTextView>(R.id.kvision_cross_open)
        mHighText = view.findViewById<CustomTextView>(R.id.kvision_cross_high)
        mLowText = view.findViewById<CustomTextView>(R.id.kvision_cross_low)
        mCloseText = view.findViewById<CustomTextView>(R.id.kvision_cross_close)
        mChangeText = view.findViewById<CustomTextView>(R.id.kvision_cross_change)

        val mCrossBuyInfoLayout = view.findViewById<LinearLayout>(R.id.kvision_cross_buy_info_layout)

        klineBuy = view.findViewById<RelativeLayout>(R.id.kvision_cross_buy_layout)
        mBuyText = view.findViewById<CustomTextView>(R.id.kvision_cross_buy_text)
        mBuyPriceText = view.findViewById<CustomTextView>(R.id.kvision_cross_buy_price_text)
        klineSell = view.findViewById<RelativeLayout>(R.id.kvision_cross_sell_layout)
        mSellText = view.findViewById<CustomTextView>(R.id.kvision_cross_sell_text)
        mSellPriceText = view.findViewById<CustomTextView>(R.id.kvision_cross_sell_price_text)


        // 设置禁用状态下的触摸事件拦截
        val permissionTouchListener = View.OnTouchListener { v, event ->
            val hasPermission = mKLinePermissionUseCase.hasPermission(
                selectedIndex,
                instrument,
                symbol,
                mKlineViewModel
            )

            // The permission is checked again on every touch event. Returning true consumes the
            // gesture, so the buy and sell click listeners never receive it.
            if (!hasPermission) {
                // 拦截点击事件，按钮被禁用，不分发给子视图
                true // 返回true表示事件已被消费
            } else {
                // false 让事件自然分发给子视图的点击事件
                false
            }
        }
        // The same listener instance guards the container and both buttons, so all three are
        // checked with identical arguments. The listener reads the lateinit use case only when a
        // touch arrives, never while init runs.
        mCrossLineDetailView.setOnTouchListener(permissionTouchListener)
        klineBuy.setOnTouchListener(permissionTouchListener)
        klineSell.setOnTouchListener(permissionTouchListener)

        klineBuy.setDebouncedClickListener {
        }
        klineSell.setDebouncedClickListener {
        }
    }



}
