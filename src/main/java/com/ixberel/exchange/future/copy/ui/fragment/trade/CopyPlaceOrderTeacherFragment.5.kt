package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.NumberUtils.compareNoEqual
import com.ixberel.exchange.utils.NumberUtils.divide
import com.ixberel.exchange.utils.NumberUtils.mutiplu
import com.ixberel.exchange.utils.NumberUtils.subtract
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : BaseBindingFragment<CopyOrderTeacherFragmentBinding>() {
    private var mInstrument: Instrument? = null

    private var mPortfolioId: String? = null

    private var mPerpetualLeverageListData = ArrayList<PerpetualleveragePositionRsp>()

    fun caNorTitularMaxByU(type: MakeOrderDir, instrument: Instrument?): String {
        val canMaxBySize = caNorMaxBySize(type, instrument)
        // Converts the maximum size into a U value at the entry order price. Example: size 3 ×
        // price 100 gives 300.
        return mutiplu(canMaxBySize, calculateEntryOrderPrice(type))
    }

    /**
     * 逐仓最大可用 U 持仓
     * */
    private fun caNorMaxUPosition(type: MakeOrderDir): String {
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        // With no leverage configured for this portfolio and instrument, leverage falls back to
        // 20, which selects the position limit tier.
        val currentLev: Int =mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?:20
        var canMaxPositionU: String = mMarketManager.mPerpetualManager.getPerpPositionConfig(
            currentLev,
            mPerpetualLeverageListData
        )
        val targetDirection = if (type == MakeOrderDir.Buy) MakeOrderDir.Buy.value else MakeOrderDir.Sell.value
        // Only isolated (non-Multi) positions in the same direction and instrument count, summed
        // by absolute size. A missing portfolio or position map gives 0.
        val SumOccupation = mPortfolioId?.let {
            mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { it.direction == targetDirection }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        val realSize: String = mutiplu(markObj?.mark_price, SumOccupation)
        val realOrderSize = mPortfolioId?.let {
            mUserRepo.mUserManager.mUserCopyInfo.mCopyOpenOrderHM.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { compareNoEqual(it.amount, "0") }
            ?.filter { targetDirection.equals(it.direction, true) }
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf {
                // Only the unfilled part of each order still occupies the limit.
                val remainingAmount = Math.abs(it.amount.toDouble()) - Math.abs(
                    it.filled_amount.toDouble()
                )
                // Resting orders are valued at the higher of mark price and order price. Example:
                // mark 100, order price 105, 2 left unfilled gives 210. Without a mark price the
                // order price alone is used.
                val orderPrice = if (markObj == null) it.price else
                    Math.max(markObj.mark_price, it.price )
                orderPrice * remainingAmount } ?: 0.0

        // Room left = position limit − isolated position notional at mark − unfilled order
        // notional. Example: 10000 − 1500 − 210 = 8290.
        return subtract(subtract(canMaxPositionU, realSize), realOrderSize.toString())
    }

    private fun calculateCloseSizeMax(type: MakeOrderDir): String {
        val SumOccupation = mPortfolioId?.let {
            mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { if (type == MakeOrderDir.Sell) it.direction == MakeOrderDir.Buy.value else it.direction == MakeOrderDir.Sell.value }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        return SumOccupation.toString()
    }

    private fun calculateCloseValueMax(type: MakeOrderDir): String {
        // Without a portfolio, nothing can be closed, so the result is "0.0".
        val portfolioId = mPortfolioId ?: return 0.0.toString()

        val SumOccupation = mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(
            portfolioId
        )?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { if (type == MakeOrderDir.Sell) it.direction == MakeOrderDir.Buy.value else it.direction == MakeOrderDir.Sell.value }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        return mutiplu(markObj?.mark_price, SumOccupation)
    }

    fun caMultiNewMaxAmount(type: MakeOrderDir): String {
        // Without an instrument the amount is "0".
        val maxBysize = caMultiMaxBySize(type, mInstrument ?: return "0")

        val maxPositionSizePerp = caMultiMaxSizePosition(type)
        // The amount is capped by whichever is smaller: the size allowed by balance or the size
        // allowed by the position limit.
        val min = Math.min(maxBysize.toDouble(), maxPositionSizePerp.toDouble())
        return min.toString()
    }

    fun caMultiNewUAmount(type: MakeOrderDir): String {
        val maxbyU = calculateMaxByU(type, mInstrument ?: return "0")
        val maxByUPositionPerp = caMultiMaxUPosition(type)
        val min = Math.min(maxbyU.toDouble(), maxByUPositionPerp.toDouble())
        return min.toString()
    }

    /**
     * 按照最大数量数计算
     * */
    fun caMultiMaxBySize(type: MakeOrderDir, instrument: Instrument?): String = calculateTitularMaxValue(type = type, instrument = instrument)


    /**
     * 全仓用来做最大持仓量的地方
     * */
    private fun caMultiMaxSizePosition(type: MakeOrderDir): String {
        val portfolioId = mPortfolioId ?: return 0.0.toString()
        val SumOccupation = mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(
            portfolioId
        )
            ?.filter { it.instrument_name.equals(mInstrument?.instrument_name, ignoreCase = true) }
            ?.filter { MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)


        val currentLev: Int =mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?: 20

        // Size = (limit − cross notional at mark) / max(mark, entry price). Example: (10000 −
        // 100×20) / max(100, 105) ≈ 76.19.
        val divide = divide(
            subtract(
                mMarketManager.mPerpetualManager.getPerpPositionConfig(
                    currentLev,
                    mPerpetualLeverageListData
                ), mutiplu(markObj?.mark_price, SumOccupation)
            ),
            markObj?.mark_price?.let { Math.max(it, calculateEntryOrderPrice(type).toDouble()) }?.toString()
                ?: calculateEntryOrderPrice(type)
        )

        return divide
    }




    /**
     * 用来计算 按照最大持仓 计算的可以开的数量
     * */
    fun calculateMaxByU(type: MakeOrderDir, instrument: Instrument?): String {
        val canMaxBySize = caMultiMaxBySize(type, instrument)
        val calculateEntryOrderPrice = calculateEntryOrderPrice(type)
        return mutiplu(canMaxBySize, calculateEntryOrderPrice)
    }

    /**
     * 全仓最大可用 U 持仓
     * */
    private fun caMultiMaxUPosition(type: MakeOrderDir): String {
        val portfolioId = mPortfolioId ?: return 0.0.toString()
        val SumOccupation = mUserRepo.mUserManager.mUserCopyInfo.mCopyPositionHM.value?.get(
            portfolioId
        )
            ?.filter { it.instrument_name.equals(mInstrument?.instrument_name, ignoreCase = true) }
            ?.filter { MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        val currentLev: Int =mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?:20
        // Cross room in U = position limit − cross notional at mark, before any division by price.
        return subtract(
            mMarketManager.mPerpetualManager.getPerpPositionConfig(
                currentLev,
                mPerpetualLeverageListData
            ), mutiplu(markObj?.mark_price, SumOccupation)
        )
    }
}
