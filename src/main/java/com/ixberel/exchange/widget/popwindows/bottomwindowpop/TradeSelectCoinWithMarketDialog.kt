/*
 * Bottom sheet for picking an instrument, which hosts one child fragment in fragmentContainer. The
 * public properties must be set before the view is created, because onViewCreated reads them once
 * to choose and set up the child. With showMarketList it shows a market list page with fixed
 * arguments. Otherwise it shows a CoinSelectionWithMarketFragment and copies the properties into
 * it. Either path reports the picked InstrumentMarketDetail through onCoinSelected and dismisses
 * the sheet.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.PopSearchCoinBottomContainerBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.MarketListClickListener
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TradeSelectCoinWithMarketDialog : Hilt_TradeSelectCoinWithMarketDialog<PopSearchCoinBottomContainerBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PopSearchCoinBottomContainerBinding {
        return PopSearchCoinBottomContainerBinding.inflate(inflater, container, false)
    }


    var showDelivery = false
    /**
     * Picks the market list child over the coin selection child.
     */
    var showMarketList = false
    /**
     * Passed to the coin selection child as traceTradeOnly. The market list child does not read
     * it.
     */
    var allowSearch = false

    override fun getDialogStyle(): DialogStyle {
        // halfHeight chooses between the half and the maximum dialog style.
        return if (halfHeight) DialogStyle.Half else DialogStyle.MAX
    }

    /**
     * Target screen handed to the coin selection child.
     */
    var targetActivity: Class<*> = ChartInfoAct::class.java

    /**
     * Null means a selection only dismisses the sheet.
     */
    var onCoinSelected: ((InstrumentMarketDetail) -> Unit)? = null
    var instrumentKind: InstrumentKind = InstrumentKind.Perpetual

    var halfHeight: Boolean = true

    override fun applyWindowInsets(hasTopInset: Boolean, hasBottomInset: Boolean, hasSideInset: Boolean) {
        // The side inset is never applied to this dialog
        super.applyWindowInsets(hasTopInset, hasBottomInset, false)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 使用 Fragment 管理器设置内容
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // This branch passes fixed arguments, including InstrumentKind.Demo. It does not read
        // instrumentKind, targetActivity, allowSearch or showDelivery.
        if (showMarketList) {
           mBinding.llMarket.showView()
            mBinding.ivBack.setDebouncedClickListener {
                   dismissAllowingStateLoss()
               }
            transaction.add(
                R.id.fragmentContainer,
                MarketListPageFrg.newInstance(InstrumentKind.Demo, "ALL","all",true,false,false,"").apply {
                    // A market click first reports the item, then closes the sheet.
                    setOnMarketClickListener(object : MarketListClickListener {
                        override fun onMarketClick(data: InstrumentMarketDetail) {
                            onCoinSelected?.invoke(data)
                            dismissAllowingStateLoss()
                        }
                    })
                },
                null
            )
        } else {
            val fragment = CoinSelectionWithMarketFragment().apply {
                onDismissCallback = {
                    dismissAllowingStateLoss()
                }
                targetActivityClass = targetActivity
                instrumentKind = this@TradeSelectCoinWithMarketDialog.instrumentKind
                // The nullable child callback is wrapped so null items are dropped. If
                // onCoinSelected is null, the child gets no callback.
                onItemSelected = onCoinSelected?.let { cb -> { d: InstrumentMarketDetail? -> if (d != null) cb(d) } }
                traceTradeOnly = allowSearch
                // showDelivery is passed to the child as useInitialTab.
                useInitialTab = showDelivery
            }

            transaction.add(
                R.id.fragmentContainer,
                fragment,
                null
            )
        }

        // The commit is asynchronous, so the child fragment is attached after this method returns.
        transaction.commit()
    }
}
