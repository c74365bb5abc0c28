/*
 * Binds each instrument row into a RecyclerView list, adding a kind header where needed, splitting
 * the pair name into name and unit, and reading the latest price and change from MarketManager's
 * caches. Favourite state is read from UserManager on each bind, and the favourite icon is
 * registered as a child click target when a holder is created.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.checkView.CheckBoxImageView

class SearchHistoryAdapter(
    data: MutableList<InstrumentMarketDetail>?, val mStringManager: StringsManager, val mMarketManager: MarketManager
) : BaseQuickAdapter<InstrumentMarketDetail, BaseViewHolder>(R.layout.item_search_history, data), LoadMoreModule {


    /**
     * Resolved lazily from the adapter's context on first use, then reused for every later bind.
     */
    private val mColorManager: ColorManager by lazy {
        ColorManager.getInstance(context)
    }
    /**
     * When true, each bind shrinks the name and price text to 12dp.
     */
    var mIsEmbedded = false
    override fun convert(viewHolder: BaseViewHolder, item: InstrumentMarketDetail) {
        val position = viewHolder.bindingAdapterPosition
        // A header shows only where kind_2 differs from the row above, so the data must be ordered
        // by kind to get one header per kind; for example, Spot, Spot, Perpetual shows headers at
        // rows 0 and 2.
        if (position == 0 || data[position - 1].instrument?.kind_2 != item.instrument?.kind_2) {
            viewHolder.setVisible(R.id.tvIndex, true)
            viewHolder.setText(R.id.tvIndex, item.instrument?.kind_2?.value?.uppercase())
        } else {
            viewHolder.setGone(R.id.tvIndex, true)
        }
        item.showName?.let {
            if (it.contains("/")) {
                // Only the first two parts are used: "BTC/USDT" gives the name "BTC" and the unit
                // "/USDT".
                val nameArr = it.split("/")
                viewHolder.setText(R.id.itemSearchName, nameArr[0])
                viewHolder.setText(R.id.itemSearchNameUnit, "/${nameArr[1]}")
            } else {
                viewHolder.setText(R.id.itemSearchName, it)
                viewHolder.setText(R.id.itemSearchNameUnit, "")
            }
        }
        // 设置最新价，根据kind来取市场数据缓存
        val marketItem = if (item.instrument?.kind_2 == InstrumentKind.Perpetual)
            // Perpetual quotes are keyed by instrument_name, while all other kinds use
            // marketDataKey in the spot cache.
            mMarketManager.mPerpetualManager.mPerpMarketHashMap[item.instrument_name]
        else
            mMarketManager.mSpotManager.mSpotMarketDataHM[item.instrument?.marketDataKey]
        viewHolder.setText(R.id.price, mStringManager.showWithAccuracy(item.instrument?.priceAccuracy, marketItem?.last_price.toString()))
        //设置涨跌幅
        viewHolder.setText(R.id.itemChange, mStringManager.formatSignedPercentWithUnit(marketItem?.stats?.priceChange))
        viewHolder.setTextColor(R.id.itemChange, mColorManager.getColorByValue(marketItem?.stats?.priceChange))
        val collectImg = viewHolder.getView<CheckBoxImageView>(R.id.itemSearchCollect)
        // If the favourite map is missing, the row counts as not favourited.
        collectImg.setChecked(UserManager.getInstance().mUserInfo.mFavoList.value?.containsKey(item.instrumentKey) == true)
        if (mIsEmbedded == true) {
            viewHolder.getView<TextView>(R.id.itemSearchName).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            viewHolder.getView<TextView>(R.id.price).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The icon id must be added before bindViewClickListener so that its clicks reach the
        // adapter's child click listener.
        addChildClickViewIds(R.id.itemSearchCollect)
        bindViewClickListener(viewHolder, viewType)
    }
}
