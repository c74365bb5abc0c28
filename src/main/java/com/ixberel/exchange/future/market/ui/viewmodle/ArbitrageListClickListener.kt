/*
 * Handles taps on arbitrage list rows for ArbitrageListViewModel. A tap on a row's avatarHolder
 * child sends a favorites request for that row's coin. A tap on the row itself opens spot trading
 * for the row's instrument. Both handlers read the tapped ArbitrageItem from the adapter's data at
 * the given position, so the adapter must hold ArbitrageItem values.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.market.data.entity.ArbitrageCollectionReq
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.navigation.MainNavigator

class ArbitrageListClickListener(private val viewModel: ArbitrageListViewModel) :
    OnItemChildClickListener,
    OnItemClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast throws if the adapter holds anything but an ArbitrageItem at this position.
        val item = adapter.data[position] as ArbitrageItem
        when (view.id) {
            R.id.avatarHolder -> { // the collect star the adapter registers
                // Nothing is sent unless checkLoggedIn returns true for ArbitrageListFragment.
                if (viewModel.accessControlHandler.checkLoggedIn(ArbitrageListFragment::class.java)) {
                    LogUtil.logMessage("item====setTop==" + Gson().toJson(item))
                    // The request pairs the view model's channelId, turned into a string, with the
                    // row's counterCoinType.
                    val arbitrageCollectionReq = ArbitrageCollectionReq(
                        viewModel.channelId.toString(),
                        item.counterCoinType
                    )
                    viewModel.showLoading(true)
                    // The call is bound to the view model's lifecycle, and
                    // ArbitrageCollectionObserver handles the reply after showLoading(true) above.
                    viewModel.marketDataStore.userPriceGapFavorites(arbitrageCollectionReq)
                        .compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycle, null))
                        .subscribe(
                            ArbitrageCollectionObserver(
                                viewModel,
                                exceptionManager = viewModel.mExceptionManager
                            )
                        )
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // fragmentCallback runs before navigation and is skipped when unset.
        viewModel.fragmentCallback?.invoke()
        val item = adapter.data[position] as ArbitrageItem
        // The instrument is looked up in UserManager's table by instrId and may be null;
        // openSpotTrade receives it as is.
        val instrument =
            UserManager.getInstance().table[item.instrId] as Instrument?

        val dir = MakeOrderDir.Buy
        MainNavigator.openSpotTrade(instrument)


    }
}
