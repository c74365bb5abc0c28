package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : Hilt_PerpPlaceOrderBilateralFragment() {
    companion object {
        private const val MIN_OPERATION_TYPE = 0
    }

    var currentPosition = 0

    var minOrderType = 0

    var _binding: FragmentPerpetualTradeBilateralBinding? = null
    val tabHelper = FragmentContainerHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentPerpetualTradeBilateralBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        // 回收内存资源
        super.onDestroyView()
        // Cleared because the fragment can outlive its view.
        _binding = null
        // Reset to the first tab so a recreated view does not start on a stale selection.
        currentPosition = 0
        minOrderType = MIN_OPERATION_TYPE
        tabHelper.handlePageSelected(0, true)
    }

    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            // 设置上一次的类型
            restoreOrderType()
            applyInstrument(false)
            selectTab(currentPosition)
            updateTabLabels()
        }
        // Checked on every resume, even without a created view, so the unit follows the shared
        // default; labels and order state refresh only on a change.
        if (tradeUnit != BasePlaceOrderFragment.defaultTradeUnit) {
            tradeUnit = BasePlaceOrderFragment.defaultTradeUnit
            updateUnitLabels()
            refreshOrderState()
        }
    }
}
