/*
 * Binds each perpetual position to one row of a list. The row shows the instrument's display name,
 * or the raw instrument_name when the market manager has no instrument for it, and shows size,
 * entry and liquidation prices formatted to that instrument's accuracy. It also shows a localized
 * margin-type label. When both the instrument and its entry in the perpetual market map are found,
 * updateItem computes unrealised PNL and ROE from the mark or last price, as the config flag
 * chooses. Otherwise the four price and PNL fields are cleared, so a reused row does not keep
 * another position's numbers.
 */
package com.ixberel.exchange.future.assets.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.multiply
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.subtract
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import java.math.BigDecimal
import kotlin.math.abs

class AssetPerpPositionAdapter(data: MutableList<PerpPositionEntity>?,
                               val mStringManager: StringsManager,
                               val mConfigManager: ConfigManager,
                               val mMarketManager: MarketManager) :
    BaseQuickAdapter<PerpPositionEntity, BaseViewHolder>(R.layout.item_asset_perp_position, data), LoadMoreModule {
    /**
     * Resolved lazily on first use, which only happens inside convert and updateItem while rows
     * are being bound.
     */
    val mColorManager: ColorManager by lazy {
        ColorManager.getInstance(context)
    }

    override fun convert(holder: BaseViewHolder, item: PerpPositionEntity) {
        // A null result is tolerated throughout convert: the name falls back to instrument_name
        // and the accuracy arguments below become null.
        val instrument: Instrument? = mMarketManager.getInstrument(item.instrument_name)
        if (instrument != null) {
            holder.setText(R.id.positionName, instrument.showName)
        } else {
            holder.setText(R.id.positionName, item.instrument_name)
        }
        holder.setText(R.id.positionAmountValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.volumeAccuracy, item.size)))
            .setText(R.id.openPriceValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.average_price)))
            .setText(R.id.mustClosePriceValue, mStringManager.formatSeparated(mStringManager.showWithAccuracy(instrument?.priceAccuracy, item.liquid_price)))

        // The match is case-insensitive: "multi" maps to the localized "Copy" label, any other
        // non-null type is itself the lookup key, and a null type sets no text here.
        if ("multi".equals(item.margin_type, true)) {
            holder.setText(R.id.positionMarginType, mStringManager.getStringByLocalMap(context, "Copy"))
        } else {
            item.margin_type?.let {
                holder.setText(R.id.positionMarginType, mStringManager.getStringByLocalMap(context, it))
            }
        }

        // Buy uses the long color and Sell the short color, and any other direction value also
        // falls back to the long color.
        when (item.direction) {
            MakeOrderDir.Buy.value -> {
                holder.setTextColor(R.id.positionAmountValue, mColorManager.getColorLong())
            }

            MakeOrderDir.Sell.value -> {
                holder.setTextColor(R.id.positionAmountValue, mColorManager.getColorShort())
            }

            else -> {
                holder.setTextColor(R.id.positionAmountValue, ColorManager.getInstance(context).getColorLong())
            }
        }
        // The title reads the same config flag that updateItem uses to pick mark_price or
        // last_price, so the label always names the price shown next to it.
        if (mConfigManager.isCalculatePNLByMarkPrice()) {
            holder.setText(R.id.indexPriceTitle, context.getString(R.string.market_mark_price))
        } else {
            holder.setText(R.id.indexPriceTitle, context.getString(R.string.market_last_price))
        }
        // Market data is looked up by instrumentKey and is only reachable when the instrument
        // itself was found.
        val marketData = instrument?.let { mMarketManager.mPerpetualManager.mPerpMarketHashMap[it.instrumentKey] }
        if (instrument != null && marketData != null) {
            updateItem(holder, item, instrument, marketData)
        } else {
            holder.setText(R.id.indexPriceValue, "")
                .setText(R.id.itemPositionUPLRateValue, "")
                .setText(R.id.positionPNLValue, "")
                .setText(R.id.itemPositionROEValue, "")
        }
    }

    /**
     * Fills the PNL, ROE, reference-price and UPL fields; convert calls it only when both
     * instrument and marketData are non-null.
     */
    private fun updateItem(holder: BaseViewHolder, item: PerpPositionEntity, instrument: Instrument, marketData: MarketData) {
        val markPrice: Double = if (mConfigManager.isCalculatePNLByMarkPrice()) {
            marketData.mark_price
        } else {
            marketData.last_price
        }

        // The sign makes a price rise positive for Buy and negative for every other direction.
        val flag = if (item.direction == MakeOrderDir.Buy.value) {
            1.0
        } else {
            -1.0
        }

        // abs(size) keeps a negative size from flipping the sign twice. For example, Sell with
        // mark 105, average 100 and size -2 gives (105 - 100) × 2 × -1 = -10.
        val profitAndLoss = BigDecimal.valueOf(markPrice)
            .subtract(item.average_price)
            .multiply(abs(item.size))
            .multiply(flag)

        // For Cross margin, ROE = PNL / |size| / mark_price × leverageBySide; for example, PNL 10,
        // size 2, mark 105 and leverage 10 gives 5 / 105 × 10 ≈ 0.476. The divisor is always
        // mark_price, even when PNL used last_price.
        if ("Cross".equals(item.margin_type, true)) {
            val roe = profitAndLoss
                .divideValues(abs(item.size))
                .divideValues(marketData.mark_price)
                .multiplyAll(item.leverageBySide)

            holder.setText(R.id.itemPositionROEValue, mStringManager.formatSignedPercentString(roe.toString()))

            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.positionPNLValue, mColorManager.getColorUp())
                holder.setTextColor(R.id.itemPositionROEValue, mColorManager.getColorUp())
            } else {
                holder.setTextColor(R.id.positionPNLValue, mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue, mColorManager.getColorDown())
            }
        } else {
            // For any other margin type, ROE is PNL over the position's margin; for example, PNL
            // -10 with margin 50 gives -0.2.
            val roe = profitAndLoss.divideValues(item.margin)
            if (NumberUtils.compare(roe, 0)) {
                holder.setTextColor(R.id.positionPNLValue, mColorManager.getColorUp())
                holder.setTextColor(R.id.itemPositionROEValue, mColorManager.getColorUp())
            } else {
                holder.setTextColor(R.id.positionPNLValue, mColorManager.getColorDown())
                holder.setTextColor(R.id.itemPositionROEValue, mColorManager.getColorDown())
            }
            holder.setText(R.id.itemPositionROEValue, mStringManager.formatSignedPercentString(roe.toString()))
        }
        // Only strictly positive PNL gets an explicit "+". Zero stays unsigned, and negative
        // values carry their own minus. All values use 8 decimals.
        val profitAndLossValue = if (profitAndLoss > BigDecimal(0)) {
            "+${mStringManager.showWithAccuracy(8, profitAndLoss)}"
        } else {
            mStringManager.showWithAccuracy(8, profitAndLoss)
        }
        // The reference price shown is the same one used for PNL. The UPL rate converts the
        // already signed PNL string, and the unit label always reads USDT.
        holder
            .setText(R.id.indexPriceValue, mStringManager.showWithAccuracy(instrument.priceAccuracy, markPrice))

            .setText(R.id.itemPositionUPLRateValue, mStringManager.getPriceValueByRate(profitAndLossValue, mMarketManager))
            .setText(R.id.positionPNLValue, profitAndLossValue)
            .setText(R.id.itemPositionUPLUnit, "${context.getString(R.string.perpetual_position_upl)}(USDT)")
    }

    /**
     * The UPL unit view is registered as a child click target before the listeners are bound, so
     * taps on it reach the adapter's child click listener.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        addChildClickViewIds(R.id.itemPositionUPLUnit)
        bindViewClickListener(viewHolder, viewType)
    }
}
