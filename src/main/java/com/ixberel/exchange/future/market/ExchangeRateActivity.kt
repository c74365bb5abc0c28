/*
 * Shows the exchange rates held by mMarketManager and marks the one matching currentRateShowName
 * as selected. When a row is tapped, it subscribes the WebSocket to that rate's price index,
 * records the choice in mMarketManager and mmkvUtil, and then closes. Other screens open it
 * through start().
 */
package com.ixberel.exchange.future.market

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.databinding.ActivityExchangeRateBinding
import com.ixberel.exchange.future.set.ui.adapter.ExchangeRateAdapter
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExchangeRateActivity : Hilt_ExchangeRateActivity() {


    companion object {
        /**
         * Launches the screen with a plain intent and no extras, so everything shown comes from
         * mMarketManager.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, ExchangeRateActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityExchangeRateBinding


    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    private val mData: MutableList<ExchangeRateEntity> = ArrayList()
    private val exchangeRateAdapter = ExchangeRateAdapter(mData)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)//设置主题
        mBinding = ActivityExchangeRateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        SystemUtils.initRecycleViewAdapter(
            this,
            mBinding.exchangeRateList,
            exchangeRateAdapter,
            SystemUtils.Dp2Px(this, 16f),
            R.color.bg_second,
            true
        )
        // Sets each entry's selected flag from a comparison of its legalCurrency with
        // currentRateShowName. For example, with currentRateShowName "USD" the USD row is marked
        // and every other row is cleared.
        for (i in mMarketManager.exchangeRateList) {
            i.selected = mMarketManager.currentRateShowName == i.legalCurrency
        }
        exchangeRateAdapter.setNewInstance(mMarketManager.exchangeRateList)
        exchangeRateAdapter.notifyDataSetChanged()
        // The tapped entity's exchangeRateName drives three steps: a subscription to the topic
        // "price_index.<name>", an update of mMarketManager, and storage under the key
        // "orangex_exchangeRateKey".
        exchangeRateAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ExchangeRateEntity
            mWebSocketTool.subscribeExchangeRate(
                SubscribeAllReq(
                    arrayListOf("price_index.${entity.exchangeRateName}")
                )
            )
            mMarketManager.setMExchangeRateKey(entity.exchangeRateName)
            mmkvUtil.saveValue("orangex_exchangeRateKey", entity.exchangeRateName)

            finish()
        }
    }

}
