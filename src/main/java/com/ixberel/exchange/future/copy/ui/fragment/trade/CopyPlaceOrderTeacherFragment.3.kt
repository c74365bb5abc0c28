package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : Hilt_CopyPlaceOrderTeacherFragment() {

    private var priceTypeKey: String = OrderType.LIMIT.value

    @Inject
    lateinit var mStringManager: StringsManager

    private var mInstrument: Instrument? = null
    private var mGFIList: ArrayList<String> = arrayListOf()
    private var mIndex = 0
    private var mTabIndex = 0
    private var mPortfolioId: String? = null


    private var mOrderType: OrderType = OrderType.LIMIT
    private var mPriceType: PriceType = PriceType.PriceType_limit
    private var mAmountUnitList: ArrayList<String> = arrayListOf()
    private var mAmountAccuracy = 2

    private val mmkvUtil: MMKVUtil = MMKVUtil.getInstance()
    private var mPriceTypeIndex = 0

    private var currentAvailableValue: String? = null

    private  fun updateMakeOrderBtnStatus() {
        if (mUserRepo.isLogin()) {
            // Tab 0 opens positions; any other tab closes them. The long button closes shorts and
            // the short button closes longs. When logged out, the labels are left as they are.
            if (mTabIndex == 0) {
                mBinding.tradeLongBilateral.text = requireContext().resources.getString(R.string.open_long)
                mBinding.tradeShortBilateral.text = requireContext().resources.getString(R.string.open_short)
            } else {
                mBinding.tradeLongBilateral.text = requireContext().resources.getString(R.string.close_short)
                mBinding.tradeShortBilateral.text = requireContext().resources.getString(R.string.close_long)
            }
        }
    }

    //处理价格信息
    private  fun initInstrumentInfo(isSwitch: Boolean) {
        if (mInstrument != null) {
            if (mPriceType == PriceType.PriceType_limit) {
                if(isSwitch){
                    // Missing market data yields an empty price rather than failing.
                    val price = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument!!.marketDataKey]?.last_price ?: ""
                    mBinding.copyTradePriceBilateral.text = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, price) //默认最新价的价格
                }else{
                    // When the instrument is unchanged, a price the user already typed is kept.
                    if(mBinding.copyTradePriceBilateral.value.isNullOrEmpty()){
                        val price = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument!!.marketDataKey]?.last_price ?: ""
                        mBinding.copyTradePriceBilateral.text = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, price) //默认最新价的价格
                    }
                }
            }

            // On an instrument switch, TP/SL, GFI, the inputs and the seek bar are all reset.
            if (isSwitch) {
                resetTPSL()
                setGFIStatus()
                mBinding.copyTradePriceBilateral.text = ""//价格、数量、触发价格恢复默认
                mBinding.copyTradeTriggerPriceBilateral.text = ""
                mBinding.tradeAmountBilateral.text = ""
                resetSeekBar(true)
            }

            mBinding.copyTradeTriggerPriceBilateral.setAcurrency(mInstrument!!.priceAccuracy, mInstrument!!.priceTick)
            mBinding.copyTradePriceBilateral.setAcurrency(mInstrument!!.priceAccuracy, mInstrument!!.priceTick)

            // The order is fixed: index 0 is the volume unit (amount), index 1 is the price unit
            // (value).
            mAmountUnitList.clear()
            mAmountUnitList.add(mInstrument!!.volumeUnit)
            mAmountUnitList.add(mInstrument!!.priceUnit)

            mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
            tradeUnitChanged()
            getInstrumentPositionConfig(mInstrument!!)
        }
    }

    //按数量或金额切换单位和精度
    private fun tradeUnitChanged() {
        if (mInstrument != null) {
            if (mTradeUnit == TradeUnit.Amount) {
                mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
                mBinding.tradeAmountUnitBilateral.text = mInstrument!!.volumeUnit
                mAmountAccuracy = mInstrument!!.volumeAccuracy
                mBinding.tradeAmountBilateral.setAcurrency(mAmountAccuracy)
                mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
            } else {
                mBinding.tradeAmountUnitBilateral.text = mInstrument!!.priceUnit
                // Value mode always uses 2 decimals, whatever the instrument.
                mAmountAccuracy = 2
                mBinding.tradeAmountBilateral.setAcurrency(mAmountAccuracy)
                mBinding.seekDescriUnit.text = " " + mInstrument!!.priceUnit
            }
        }
        // The accuracy set above must be in place before the minimum hint and the cost are
        // recomputed.
        updateMinView()
        calculateCost()
    }

    override fun onShowFragment() {
        if (hasViewCreated) {
            initInstrumentInfo(false)
            initOrderType()
            switchOpenOrClose(mIndex)
            updateMakeOrderBtnStatus()
        }
        // The observer starts even before the view exists.
        startObserver()
    }

    override fun onHideFragment() {
        stopObserver()

    }


    //当前选择的下单类型
    private fun initOrderType() {
        // The !! relies on the non-null default; the saved type is restored each time the fragment
        // is shown.
        priceTypeKey = mmkvUtil.getStringValue("orangex_makeCopyOrderTypeKey", OrderType.LIMIT.value)!!
        mBinding.tradeTypeValueBilateral.text = context?.let { mStringManager.getStringByLocalMap(it, priceTypeKey) }
        when (OrderType.parseOfString(priceTypeKey)) {
            OrderType.LIMIT -> {
                mOrderType = OrderType.LIMIT
                mPriceType = PriceType.PriceType_limit //价格当做限价
                mBinding.tradeMarketItemBilateral.visibility = View.GONE
                mBinding.copyTradePriceBilateral.visibility=View.VISIBLE
                mBinding.priceOperateBilateral.visibility=View.VISIBLE
                mBinding.conditionType.visibility=View.GONE
                mBinding.conditionSelectLLBilateral.visibility=View.GONE
                mBinding.copyTradePriceBilateral.text = ""

                mBinding.copyTradePriceBilateral.isEnabled = true
                mBinding.copyTradePriceBilateral.setHintSize(resources.getString(R.string.trade_price), 12)

                mBinding.copyTradePriceBilateral.text = ""
            }
            OrderType.MARKET -> {
                mOrderType = OrderType.MARKET
                mPriceType = PriceType.PriceType_market
                mBinding.tradeMarketItemBilateral.visibility = View.VISIBLE
                mBinding.copyTradePriceBilateral.visibility=View.GONE
                mBinding.priceOperateBilateral.visibility=View.GONE
                mBinding.conditionType.visibility=View.GONE
                mBinding.conditionSelectLLBilateral.visibility=View.GONE

                mBinding.copyTradePriceBilateral.isEnabled = false
                mBinding.copyTradePriceBilateral.setHintSize(resources.getString(R.string.market_mark_price), 12)

                mBinding.copyTradePriceBilateral.text = ""
            }
            // This branch does not set mPriceType itself; initConditionPriceType does. It must run
            // before setGFIStatus and setPostStatus, which read mPriceType.
            OrderType.Conditional -> {
                mOrderType = OrderType.Conditional
                mBinding.conditionType.visibility=View.VISIBLE
                mBinding.priceOperateBilateral.visibility=View.GONE

                initConditionPriceType()
                mBinding.conditionSelectLLBilateral.visibility=View.VISIBLE

                mBinding.copyTradePriceBilateral.isEnabled = true
                mBinding.copyTradePriceBilateral.setHintSize(resources.getString(R.string.trade_price), 12)

                resetSeekBar(true)
                resetPriceAndAmount()
            }
            OrderType.TS -> {
                mOrderType = OrderType.TS
                mPriceType = PriceType.PriceType_limit //价格当做限价

                mBinding.conditionType.visibility=View.GONE
                mBinding.priceOperateBilateral.visibility=View.GONE
                mBinding.tradeMarketItemBilateral.visibility = View.GONE
                mBinding.copyTradePriceBilateral.visibility=View.VISIBLE
                mBinding.conditionSelectLLBilateral.visibility=View.GONE

                mBinding.copyTradePriceBilateral.text = ""

                mBinding.copyTradePriceBilateral.isEnabled = true
                mBinding.copyTradePriceBilateral.setHintSize(resources.getString(R.string.trade_price_hint_trailing_gap), 12)

                resetSeekBar(true)
                resetPriceAndAmount()
            }
            else -> {}
        }
        updateMaxView()
        calculateCost()
        resetTPSL()

        //设置二级菜单（GFI状态）
        setGFIStatus()

        setPostStatus() //切换下单类型，只改变Post本身的状态
    }

    override fun refreshData() {
        super.refreshData()
        if (hasViewCreated) {
            updateMaxView()
            calculateCost()
            setPostStatus()

            updateAvbl()
        }
    }

    private fun initConditionPriceType() {
        // The price type for conditional orders is stored under its own key, separate from the
        // order type. Any value other than limit or market keeps the previous index and price
        // type.
        when (PriceType.parseOfString(mmkvUtil.getStringValue("orangex_makeCopyConditionOrderTypeKey", PriceType.PriceType_limit.value))) {
            PriceType.PriceType_limit -> {
                mPriceTypeIndex = 0
                ViewUtils.setFirstViewVisiable(mBinding.copyTradePriceBilateral, mBinding.tradeMarketItemBilateral)
                mPriceType = PriceType.PriceType_limit
            }
            PriceType.PriceType_market -> {
                mPriceTypeIndex = 1
                ViewUtils.setFirstViewVisiable(mBinding.tradeMarketItemBilateral, mBinding.copyTradePriceBilateral)
                mPriceType = PriceType.PriceType_market
            }
            else -> {}
        }
        // mTypeList must follow the index order used here: 0 for limit, 1 for market.
        mBinding.conditionType.text = mTypeList[mPriceTypeIndex]
    }

    //设置postOnly
    private fun setPostStatus() {
        //GTC有Post， IOC 和 FOK 没有 Post
        if (PriceType.PriceType_limit == mPriceType && mBinding.gFIChooseBilateral.text.toString().equals("GTC", true)) {
            ViewUtils.toggleCheckView(mBinding.tradePostBilateral, true)
        } else {
            ViewUtils.toggleCheckView(mBinding.tradePostBilateral, false)
        }
    }

    private  fun updateAvbl() {
        // When there is no portfolio, "--" is shown but currentAvailableValue keeps its last
        // value. A missing asset entry leaves both unchanged.
        if (mPortfolioId == null) {
            mBinding.availableValueBilateral.text = "--"
        } else {
            val assetMap = mUserRepo.mUserManager.mUserCopyInfo.mCopyTradeAssetInfo.value
            if (assetMap != null) {
                val asset = assetMap[mPortfolioId]
                if (asset != null) {
                    mBinding.availableValueBilateral.text = mStringManager.showFormatSeperate(mStringManager.showWithAccuracy(2, asset.available_funds)) + " USDT"
                    currentAvailableValue = asset.available_funds
                }
            }
        }
    }

    private  fun setGFIStatus() {
        mGFIList.clear()
        //只有限价单，可以选择GTC，FOK
        if (PriceType.PriceType_limit == mPriceType && mOrderType != OrderType.TS) {
            mGFIList = arrayListOf("GTC","FOK")
            mBinding.gFIChooseBilateral.text = mGFIList[0]
        } else {
            mGFIList = arrayListOf("GTC")
            mBinding.gFIChooseBilateral.text = mGFIList[0]
            // Only this branch refreshes post-only here; the limit branch relies on the caller.
            setPostStatus()
        }
    }

    //计算最新的最小下单金额
    fun updateMinView() {
        if (mInstrument != null) {
            // The minimum is always based on the buy-side entry price, whichever side is later
            // chosen.
            val cPrice = calculateEntryOrderPrice(MakeOrderDir.Buy)
            val priceMutiply = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, cPrice) //委托价格
            val min_notional = mInstrument!!.min_notional //最小下单价值
            val min_trade_amount = mInstrument!!.min_trade_amount //最小下单数量

            // Minimum quantity is min_notional divided by the order price, rounded up to
            // volumeAccuracy so that quantity times price still reaches min_notional; e.g. 5 /
            // 20000 = 0.00025, which becomes 0.0003 at 4 decimals (0.0003 × 20000 = 6).
            var minAmount: String = NumberUtils.divide(min_notional, priceMutiply)
            minAmount = mStringManager.showWithAccuracyUp(mInstrument!!.volumeAccuracy, minAmount) //反推最小数量，最小数量精度放大
            // The derived figure is replaced by min_trade_amount when
            // compareNoEqual(min_trade_amount, minAmount) holds.
            if (NumberUtils.compareNoEqual(min_trade_amount, minAmount)) {
                minAmount = min_trade_amount
            }

            // Cost is recomputed from the final quantity and rounded up at priceAccuracy, then
            // checked against min_notional in the same way.
            var minCost = NumberUtils.mutiplu(minAmount, priceMutiply) //反算的最小下单价值
            minCost = mStringManager.showWithAccuracyUp(mInstrument!!.priceAccuracy, minCost) //下单价值，精度放大
            if (NumberUtils.compareNoEqual(min_notional, minCost)) {
                minCost = min_notional
            }

            // Any cost that does not compare above zero is shown as "0".
            if (!NumberUtils.compareNoEqual(minCost, "0")) {
                minCost = "0"
            }

            //最小下单量提示
            if (mTradeUnit == TradeUnit.Amount) {
                mBinding.tradeAmountBilateral.hint = "\u2265 " + mStringManager.showWithAccuracyUp(mInstrument!!.volumeAccuracy, minAmount) //最小下单量
            } else {
                mBinding.tradeAmountBilateral.hint = "\u2265 " + mStringManager.showWithAccuracyUp(mInstrument!!.priceAccuracy, minCost) //最小下单价值
            }
        }
    }
}
