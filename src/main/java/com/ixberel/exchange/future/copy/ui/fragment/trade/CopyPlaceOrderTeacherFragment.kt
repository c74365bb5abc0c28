/*
 * Runs the order-entry panel for placing copy-trading orders from a selected portfolio, with long
 * and short buttons that either open positions or close them depending on the selected tab. The
 * host pushes the portfolio, instrument, asset updates and the order-book proxy in through the
 * override hooks. The fragment answers each push by restoring persisted choices, reloading
 * leverage tiers and recalculating. Every price, amount, unit or type change funnels into
 * updateMaxView, which derives maxBuy and maxSell from buying power, leverage-tier room, positions
 * and resting orders, and into calculateCost, which shows the margin for the typed amount or
 * slider share. A button press runs checkDataRead, builds a request in makeOrder, may confirm it
 * in makeSure with a liquidation estimate, then sends it. Most helpers touch mBinding, so they may
 * only run between onCreateView and onDestroyView, which is why the hooks test viewCreated.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopytradePlaceorderTeacherBinding
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import android.text.Editable
import android.text.TextWatcher
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferActivity
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.NoTitlePop.SelectItemSupendPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.ixberel.exchange.baseConfig.MakeOrderDir
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.ixberel.exchange.baseConfig.orangex_divide
import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.NumberUtils.compareNoEqual
import com.ixberel.exchange.utils.NumberUtils.divide
import com.ixberel.exchange.utils.NumberUtils.mutiplu
import com.ixberel.exchange.utils.NumberUtils.subtract
import java.util.ArrayList
import android.text.TextUtils
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.TimeInForce
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import android.app.Activity
import android.content.Context
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.domain.TeacherTradeLiquePriceUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import java.util.Hashtable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

/**
 * Hilt injects mStringManager after construction. The no-argument constructor leaves
 * mPlaceOrderCallback null, so amount-unit changes are not reported to any host; the callback
 * constructor lets the host be told through amountUnitChanged.
 */
@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : Hilt_CopyPlaceOrderTeacherFragment {

    /**
     * The binding exists only from onCreateView until onDestroyView. mBinding asserts non-null
     * with !!, so any listener, hook or network callback that reaches it outside that window
     * throws instead of failing quietly.
     */
    private var _binding: FragmentCopytradePlaceorderTeacherBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Tab strip navigator built once in initMagicIndicator; mFragmentContainerHelper is what
     * actually drives the selected page.
     */
    private var mCommonNavigator: CommonNavigator? = null
    private var mInstrument: Instrument? = null
    /**
     * Position of the chosen time-in-force inside mGFIList. setGFIStatus sets it back to 0 every
     * time it rebuilds the list, so a FOK choice does not survive a type change or an instrument
     * switch.
     */
    private var gfiIndex = 0
    /**
     * 0 is the open tab and any other value the close tab. It flips button labels, hides cost and
     * TP/SL rows, makes calculateCost return early, sets reduce_only and makes maxBuy and maxSell
     * hold closable position size instead of buying power.
     */
    private var mTabIndex = 0
    /**
     * Stays null until the host calls changePortfolio. While null, updateMaxView returns early,
     * the balance shows "--", TP/SL does nothing, and the order and transfer taps show the
     * no-portfolio tip.
     */
    private var mPortfolioId: String? = null
    /**
     * Supplies the first ask and bid for the maximum and liquidation estimates; when it is absent,
     * the maximum estimate falls back to the mark price.
     */
    private var mOrderBookProxy: OrderBookProxy? = null
    /**
     * True only while a finger drags the seek bar. The amount watcher checks it so that clearing
     * the amount during a drag does not snap the slider back to 0.
     */
    private var mSeekBarRookTracking: Boolean = false
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * TP/SL chosen in CopyTradeTPSLDialog. A tpslDir of 0 matches opening long and 1 matches
     * opening short; a mismatch asks for confirmation before sending. It is cleared by resetTPSL,
     * by the close button, and when the close tab is selected.
     */
    var mTradeTPSLEntity: TradeTPSLEntity? = null
    var typeIndex = 0

    /**
     * Labels for the conditional sub-type picker, built on first use; position 0 is the limit
     * sub-type and 1 the market sub-type.
     */
    private val mTypeList: ArrayList<String> by lazy { createMTypeList() }
    /**
     * Leverage tier rows from the last successful getInstrumentPositionConfig call. They are
     * passed to getPerpPositionConfig for the position cap and to the liquidation estimate. After
     * a success with a null body the list is empty.
     */
    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp> = ArrayList()


    /**
     * Order types offered by the type picker. changeUserInfo narrows it to limit and market for
     * type 1 and restores all four types for 0 and 2.
     */
    private var mPriceTypeList: ArrayList<String> =
        arrayListOf(
            OrderType.LIMIT.value,
            OrderType.MARKET.value,
            OrderType.Conditional.value,
            OrderType.TS.value
        )
    /**
     * The picked type's string is written to storage at each pick and read back by initOrderType,
     * so the last choice survives a new view.
     */
    private var priceTypeKey = OrderType.LIMIT.value

    /**
     * Trigger price labels, built lazily; index 0 is last price and 1 is mark price, matching the
     * callback at the trigger picker.
     */
    private val mTriggerPriceTypeList: ArrayList<String> by lazy { createMTriggerPriceTypeList() }

    /**
     * Time-in-force choices. setGFIStatus replaces this list with GTC and FOK only for
     * non-trailing limit pricing, and with GTC alone otherwise.
     */
    private var mGFIList = arrayListOf("GTC", "FOK")
    private var gfikey: String = mGFIList[0]

    /**
     * mOrderType is the picker choice. mPriceType is how pricing behaves: limit for LIMIT and TS,
     * market for MARKET, and the chosen sub-type for Conditional. The maximum, cost, entry loss
     * and post-only logic branch on mPriceType.
     */
    private var mOrderType = OrderType.LIMIT
    private var mPriceType = PriceType.PriceType_limit
    /**
     * Rebuilt for each instrument with the volume unit at index 0 and the price unit at index 1,
     * the same positions the unit picker maps to Amount and Usdt.
     */
    private var mAmountUnitList: ArrayList<String> = arrayListOf()
    private var mTriggerPriceType = StplPriceType.StplPriceType_LastPrice
    private var mIndex = 0
    /**
     * Largest buy and sell in the active unit, written only by updateMaxView. Values that fail
     * compare against 0 become "0". They are read by calculateCost, updateSeekDescri, the
     * percentage TP/SL sizes, checkDataRead and the confirm dialog, so they go stale until the
     * next recalculation.
     */
    private var maxBuy: String = "0"
    private var maxSell: String = "0"
    /**
     * Decimal places the amount field accepts: the instrument's volume accuracy in amount mode and
     * a fixed 2 in price-unit mode.
     */
    private var mAmountAccuracy = 2
    /**
     * Conditional sub-type: 0 means limit and 1 means market. It indexes mTypeList and preselects
     * the sub-type picker.
     */
    private var mPriceTypeIndex = 0

    /**
     * Storage handle for the persisted order type, conditional sub-type and trigger price type
     * keys.
     */
    private val mmkvUtil = MMKVUtil.getInstance()
    /**
     * Available funds of the current portfolio as text. It is refreshed by updateAvbl, and
     * calculateTitularAvailable multiplies it by the leverage to get buying power. It starts at
     * "0", so buying power is zero until assets arrive.
     */
    var currentAvailableValue: String? = "0"
    private val mFragmentContainerHelper = FragmentContainerHelper()
    /**
     * Tab titles, built lazily. Their count drives the navigator, and their order has to match
     * switchOpenOrClose, where index 0 means open.
     */
    private val mTitles: ArrayList<String> by lazy { createMTitles() }
    private var mPlaceOrderCallback: PlaceOrderCallback? = null

    constructor() : super()

    constructor(callback: PlaceOrderCallback) : super() {
        mPlaceOrderCallback = callback
    }

    /**
     * Only stores the id; nothing is recalculated here, so maxima refresh on the next refreshData
     * or input change.
     */
    override fun changePortfolio(portfolioId: String?) {
        super.changePortfolio(portfolioId)
        mPortfolioId = portfolioId
    }

    /**
     * The key comparison happens before mInstrument is replaced, so initInstrumentInfo can tell a
     * real switch, which resets inputs and TP/SL, from a refresh of the same instrument. Before
     * the view exists only the field is stored, and onViewCreated later applies it without a
     * reset.
     */
    override fun changeInstrument(ins: Instrument) {
        val changeIns = ins.instrumentKey != mInstrument?.instrumentKey
        mInstrument = ins
        if (viewCreated) {

            //获取复制交易的杠杆
            getInstrumentPositionConfig(ins)


            initInstrumentInfo(changeIns)
        }
    }


    /**
     * Fetches leverage tiers for this instrument with trade type "copy", doing the request on an
     * IO thread and delivering the result on the main thread. The list is replaced only on
     * success, so a failed call keeps the previous tiers for the maximum and liquidation maths.
     */
    private fun getInstrumentPositionConfig(ins: Instrument) {
        //tradeType  copy 表示获取复制交易带单人的杠杆
        val request = WebRequest<PositionConfigReq>()
        request.params = PositionConfigReq(
            ins.instrument_name,
            "copy"
        )
        mTradeRepo.getCopyLeveragePosition(request)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(
            object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(exceptionManager) {
                override fun onSuccess(data: ArrayList<PerpetualleveragePositionRsp>?) {
                    // The list is cleared before being refilled, so a null response leaves no
                    // tiers rather than the old ones.
                    mPerpetualLeverageListData.clear()
                    if (data != null) {
                        mPerpetualLeverageListData.addAll(data)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                override fun onComplete() {
                    super.onComplete()
                }


            }
        )

    }


    /**
     * Only 0, 1 and 2 change the list; any other value keeps it. mOrderType is not reset here, and
     * the type picker falls back to index 0 when the current type is no longer in the list.
     */
    override fun changeUserInfo(type: Int) {
        when (type) {
            1 -> mPriceTypeList = arrayListOf(
                OrderType.LIMIT.value,
                OrderType.MARKET.value
            )

            2, 0 -> mPriceTypeList = arrayListOf(
                OrderType.LIMIT.value,
                OrderType.MARKET.value,
                OrderType.Conditional.value,
                OrderType.TS.value
            )
        }
    }


    /**
     * Margin mode decides whether the Multi or the non-Multi maximum formulas apply, so maxima and
     * costs are recomputed.
     */
    override fun positionModeChanged(marginModeType: MarginModeType) {
        if (viewCreated) {
            calculateAll()
        }
    }

    /**
     * A repeated index is ignored. Before the view exists only mIndex is saved, and onViewCreated
     * and onShowFragment apply it through switchOpenOrClose.
     */
    override fun setFragmentIndex(index: Int) {
        if (mIndex == index) {
            return
        }
        mIndex = index
        if (viewCreated) {
            switchOpenOrClose(index)
        }

    }

    /**
     * The entity itself is not read; any asset push just triggers refreshData, which reads the
     * portfolio balance from the copy-trading data store.
     */
    override fun updatePerpAsset(entity: PlaceOrderUserEntity) {
        if (viewCreated) {
            refreshData()
        }
    }

    override fun initOrderBookProxy(proxy: OrderBookProxy) {
        mOrderBookProxy = proxy
    }

    /**
     * Fills the price field from an outside source such as an order-book tap, rounded to the
     * instrument's price accuracy. Trailing orders are skipped because that field then holds a
     * trail gap. After the text is set, the value animates, the keyboard opens and the cursor
     * moves to the end.
     */
    override fun setOrderPrice(price: String?) {
        if (mOrderType == OrderType.TS){
            return
        }
        if (price != null) {
            mBinding.copyTradePriceBilateral.setText(mStringManager.showWithAccuracy(mInstrument?.priceAccuracy,price))
            setPriceAnimator(newText = mStringManager.showWithAccuracy(mInstrument?.priceAccuracy,price))

            SystemUtils.showKeyBoard(mBinding.copyTradePriceBilateral)
            mBinding.copyTradePriceBilateral.setSelection(mBinding.copyTradePriceBilateral.value.length)
        }
    }

    // 执行动画
    private fun setPriceAnimator(
        newText: String
    ) {
        // The editable view is hidden and a plain text copy is animated in its place, so the
        // scaling never touches the input. A repeatCount of 1 plays the animation twice, and
        // onAnimationEnd writes the text again and swaps the two views back.
        mBinding.copyTradePriceBilateral.editView.visibility = View.GONE
        mBinding.copyTradePriceBilateral.editShow.visibility = View.VISIBLE
        mBinding.copyTradePriceBilateral.editShow.text = newText


        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.text_become_large
        )
        animation.repeatCount = 1
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                //动画执行完成后  再显示新的内容
                mBinding.copyTradePriceBilateral.setText(newText)
                mBinding.copyTradePriceBilateral.editView.visibility = View.VISIBLE
                mBinding.copyTradePriceBilateral.editShow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        mBinding.copyTradePriceBilateral.editShow.startAnimation(animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCopytradePlaceorderTeacherBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes any later mBinding access throw, so callbacks
        // that can arrive after the view is gone must check viewCreated first.
        _binding = null
    }

    /**
     * Order matters here. The navigator must exist before switchOpenOrClose selects a page.
     * Instrument info sets units and accuracy before the listeners are attached. initOrderType
     * runs last, after every watcher is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initMagicIndicator()
        initInstrumentInfo(false)
        switchOpenOrClose(mIndex)

        updateMakeOrderBtnStatus()
        // 点击下拉选择多方、空方 价格类型
        mBinding.priceTypeSelectBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            // Preselects the current order type, falling back to the first entry when
            // changeUserInfo has removed it from mPriceTypeList.
            setTypeIndex(if (mPriceTypeList.indexOf(mOrderType.value) == -1) 0 else mPriceTypeList.indexOf(mOrderType.value))
            val p =
                SelectItemSupendPop(
                    requireActivity(),
                    mStringManager,
                    mPriceTypeList,
                    getTypeIndex(),
                    mBinding.priceTypeSelectBilateral.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
            // Picking a type persists it, sets mOrderType and mPriceType, and toggles the price
            // field, the market row and the conditional rows before the shared recalculation at
            // the end of this callback.
            p.setCallBack {
                val priceType = mPriceTypeList[it]
                priceTypeKey = priceType
                mBinding.tradeTypeValueBilateral.text =
                    context?.let { it1 -> mStringManager.getStringByLocalMap(it1, priceType) }
                MMKVUtil.getInstance().saveValue("orangex_makeCopyOrderTypeKey",priceType)
                when (OrderType.parseOfString(priceType)) {
                    OrderType.LIMIT -> {
                        mOrderType = OrderType.LIMIT
                        mPriceType = PriceType.PriceType_limit //多方价格类型
                        mBinding.tradeMarketItemBilateral.visibility = View.GONE
                        mBinding.conditionType.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.visibility = View.VISIBLE
                        mBinding.priceOperateBilateral.visibility = View.VISIBLE
                        mBinding.conditionSelectLLBilateral.visibility = View.GONE

                        // Limit clears and enables the price field but keeps the amount and
                        // slider; Conditional and trailing also clear them through resetSeekBar
                        // and resetPriceAndAmount.
                        mBinding.copyTradePriceBilateral.setText("")
                        mBinding.copyTradePriceBilateral.isEnabled = true
                        mBinding.copyTradePriceBilateral.setHintSize(
                            resources.getString(R.string.trade_price),12
                        )
                        mBinding.copyTradePriceBilateral.setText("")
                    }
                    // Market hides and disables the price field; calculateEntryOrderPrice then
                    // takes the mark price, so maxima and cost still have a price.
                    OrderType.MARKET -> {
                        mOrderType = OrderType.MARKET
                        mPriceType = PriceType.PriceType_market
                        mBinding.tradeMarketItemBilateral.visibility = View.VISIBLE
                        mBinding.conditionType.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.visibility = View.GONE
                        mBinding.priceOperateBilateral.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.setHintSize(
                           resources.getString(R.string.market_mark_price),12
                        )
                        mBinding.conditionSelectLLBilateral.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.isEnabled = false
                        mBinding.copyTradePriceBilateral.setText("")
                    }
                    // mPriceType is not set directly here; initConditionPriceType restores the
                    // persisted limit or market sub-type and with it which of the price field and
                    // the market row is shown.
                    OrderType.Conditional -> {
                        mOrderType = OrderType.Conditional
                        initConditionPriceType()
                        mBinding.conditionType.visibility = View.VISIBLE
                        mBinding.priceOperateBilateral.visibility = View.GONE
                        mBinding.conditionSelectLLBilateral.visibility = View.VISIBLE
                        mBinding.copyTradePriceBilateral.isEnabled = true
                        mBinding.copyTradePriceBilateral.setHintSize(
                            resources.getString(R.string.trade_price),12
                        )
                        resetSeekBar(true)
                        resetPriceAndAmount()
                    }
                    // For trailing orders the price field holds the trail gap, as the hint shows.
                    // mPriceType stays limit, but setGFIStatus still reduces time-in-force to GTC
                    // because mOrderType is TS.
                    OrderType.TS -> {
                        mOrderType = OrderType.TS
                        mPriceType = PriceType.PriceType_limit //多方价格类型
                        mBinding.tradeMarketItemBilateral.visibility = View.GONE
                        mBinding.conditionType.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.visibility = View.VISIBLE
                        mBinding.priceOperateBilateral.visibility = View.GONE
                        mBinding.conditionSelectLLBilateral.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.setText("")
                        mBinding.copyTradePriceBilateral.isEnabled = true
                        mBinding.copyTradePriceBilateral.setHintSize(
                            resources.getString(R.string.trade_price_hint_trailing_gap),12
                        )
                        resetSeekBar(true)
                        resetPriceAndAmount()

                    }
                    else -> {
                    }
                }
                // This tail runs for every branch: maxima and cost are recomputed for the new
                // pricing, TP/SL tied to the old type is dropped, the time-in-force list is
                // rebuilt, and post-only is evaluated again.
                updateMaxView()
                calculateCost()
                resetTPSL()
                setGFIStatus()
                setPostStatus()
            }
            p.show(requireActivity(), mBinding.priceTypeSelectBilateral)
        }

        // 点击条件单下拉选项
        mBinding.conditionType.clickWithTrigger {
            val p =
                SelectItemSupendPop(
                    requireContext(),
                    mStringManager,
                    mTypeList,
                    mPriceTypeIndex,
                    mBinding.tradeLimitItemBilateral.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
            p.show(requireActivity(), mBinding.tradeLimitItemBilateral)
            p.setCallBack { position ->
                // 条件多方类型（限价，市价）
                mPriceTypeIndex = position
                // Position 0 shows the price field with the enabled background and prices as
                // limit; position 1 shows the market row with the disabled background. The choice
                // is persisted so initConditionPriceType restores it.
                mPriceType = if (position == 0) {
                    ViewUtils.setFirstViewVisiable(
                        mBinding.copyTradePriceBilateral,
                        mBinding.tradeMarketItemBilateral
                    )
                    mBinding.tradeLimitItemBilateral.background =
                        resources.getDrawable(R.drawable.bg_input_enabled_4)
                    PriceType.PriceType_limit
                } else {
                    ViewUtils.setFirstViewVisiable(
                        mBinding.tradeMarketItemBilateral,
                        mBinding.copyTradePriceBilateral
                    )
                    mBinding.tradeLimitItemBilateral.background =
                        resources.getDrawable(R.drawable.bg_input_unabled_4)
                    PriceType.PriceType_market
                }
                mBinding.conditionType.text = mTypeList[position]
                MMKVUtil.getInstance().saveValue("orangex_makeCopyConditionOrderTypeKey",mPriceType.value)
                updateMaxView()
                calculateCost()
                setPostStatus()
                resetTPSL()
            }
        }

        // 触发价格类型
        val intType = mmkvUtil.getIntValue("orangex_makeCopyConditionCompareTypeKey",StplPriceType.StplPriceType_LastPrice.value)
        // The trigger price type is restored from its stored int, defaulting to last price, before
        // the label text is chosen from it.
        mTriggerPriceType = StplPriceType.parseOfString(intType)
        mBinding.tradeTriggerPriceTypeValueBilateral.text = if(mTriggerPriceType == StplPriceType.StplPriceType_LastPrice) requireContext().getString(R.string.triger_last_price) else requireContext().getString(R.string.triger_mark_price)
        mBinding.tradeTriggerPriceTypeValueBilateral.clickWithTrigger {
            // Index 0 is last price and 1 is mark price. The choice is persisted, sent as
            // trigger_price_type, and used in makeOrder to choose the reference price that decides
            // the condition type.
            val position = if (mTriggerPriceType == StplPriceType.StplPriceType_LastPrice) 0 else 1
            val p =
                SelectItemSupendPop(
                    requireContext(),
                    mStringManager,
                    mTriggerPriceTypeList,
                    position,
                    mBinding.rlTrigger.width,
                    SelectItemContentType.TYPE_TRANSLATE,
                    false
                )
            p.show(requireActivity(), mBinding.rlTrigger)
            p.setCallBack { position ->
                mTriggerPriceType = if (position == 0) {
                    mBinding.tradeTriggerPriceTypeValueBilateral.text = requireContext().getString(R.string.triger_last_price)
                    StplPriceType.StplPriceType_LastPrice
                } else {
                    mBinding.tradeTriggerPriceTypeValueBilateral.text = requireContext().getString(R.string.triger_mark_price)
                    StplPriceType.StplPriceType_MarkPrice
                }
                mmkvUtil.saveValue("orangex_makeCopyConditionCompareTypeKey",mTriggerPriceType.value)

            }
        }

        // 多方 减少
        mBinding.priceReduceBilateral.setOnClickListener {
            // Steps the price down by one tick_size. A result that compareNoEqual does not rank
            // above "0" is replaced by one tick, so 0.5 minus a tick of 1 gives 1 rather than
            // -0.5.
            val currentCopyTradePrice = mBinding.copyTradePriceBilateral.value
            val minusPrice = NumberUtils.subtract(currentCopyTradePrice, mInstrument?.tick_size)
            if (NumberUtils.compareNoEqual(minusPrice,"0")) {
                mBinding.copyTradePriceBilateral.setText(minusPrice)
            } else {
                mBinding.copyTradePriceBilateral.setText(mInstrument?.tick_size ?: "0")
            }
            mBinding.copyTradePriceBilateral.setSelection(mBinding.copyTradePriceBilateral.value.length)
        }


        // 多方 增加
        mBinding.priceAddBilateral.setOnClickListener {
            val currentCopyTradePrice = mBinding.copyTradePriceBilateral.value
            // Same rule as the minus button, one tick up, with a fallback to one tick when the sum
            // is not above zero.
            val addPrice = NumberUtils.add(currentCopyTradePrice, mInstrument?.tick_size)
            if (NumberUtils.compareNoEqual(addPrice,"0")) {
                mBinding.copyTradePriceBilateral.setText(addPrice)
            } else {
                mBinding.copyTradePriceBilateral.setText(mInstrument?.tick_size ?: "0")
            }
            mBinding.copyTradePriceBilateral.setSelection(mBinding.copyTradePriceBilateral.value.length)
        }


        // 百分比切换
        mBinding.tradePercentBilateral.clickWithTrigger {
            // Tapping the percentage label leaves percentage mode: both texts are cleared and the
            // amount field is shown and focused for typing. The amount watcher then zeroes the
            // slider unless it is being dragged.
            mBinding.tradePercentBilateral.setText("")
            mBinding.tradeAmountBilateral.setText("")
            ViewUtils.setFirstViewVisiable(
                mBinding.tradeAmountBilateral,
                mBinding.tradePercentBilateral
            )
            mBinding.tradeAmountBilateral.isFocusable = true
            mBinding.tradeAmountBilateral.isFocusableInTouchMode = true
            SystemUtils.showKeyBoard(mBinding.tradeAmountBilateral)
        }

        // seek bar 滑动
        mBinding.copyTradeSeekBarBilateral.setIndicatorTextFormat("\${PROGRESS}%")
        // Dragging switches to percentage mode. The percent label replaces the amount field, whose
        // text is cleared, and cost and the per-side description follow the progress. Even
        // progress values vibrate. Because mSeekBarRookTracking is true during a drag, clearing
        // the amount does not reset the slider.
        mBinding.copyTradeSeekBarBilateral.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams?.progress?.mod(2) == 0) {
                    VibrateUtils.setVibrateSeek()
                }
                mBinding.tradePercentBilateral.visibility = View.VISIBLE
                mBinding.tradeAmountBilateral.visibility = View.INVISIBLE
                mBinding.tradeAmountBilateral.setText("")
                mBinding.tradePercentBilateral.setText("${seekParams?.progress}%")
                calculateCost()
                updateSeekDescri()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSeekBarRookTracking = true
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSeekBarRookTracking = false
            }
        })

        // gfi选择
        mBinding.gFIChooseBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            SystemUtils.hideKeyBoard(requireActivity())
            // Time-in-force picker over the current mGFIList. Picking updates gfikey and the
            // label, and setPostStatus reads that label text, so post-only follows the choice
            // immediately.
            val mGfiSelect = SelectItemSupendPop(
                requireActivity(),
                mStringManager,
                mGFIList,
                gfiIndex,
                mBinding.gFIChooseBilateral.width,
                SelectItemContentType.TYPE_TRANSLATE,
                false
            )
            mGfiSelect.setCallBack {
                gfiIndex = it
                gfikey = mGFIList[gfiIndex]
                mBinding.gFIChooseBilateral.text =mStringManager.getStringByLocalMap(requireContext(),mGFIList[it])
                setPostStatus()
            }
            mGfiSelect.show(requireActivity(), mBinding.gFIChooseBilateral)
        }



        // 数量单位切换
        mBinding.tradeAmountUnitBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            // Index 0 selects Amount (volume unit) and 1 selects Usdt (price unit), matching
            // mAmountUnitList. The callback informs the host, resets accuracy and hints through
            // tradeUnitChanged, then recomputes maxima and cost in the new unit.
            val p =
                SelectItemSupendPop(
                    requireContext(),
                    mStringManager,
                    mAmountUnitList,
                    if (mTradeUnit == TradeUnit.Amount) 0 else 1,
                    mBinding.copyTradeAmountItemBilateral.width,
                    SelectItemContentType.TYPE_CONTENT,
                    false
                )
            p.setCallBack { position ->
                mTradeUnit = if (position == 0) TradeUnit.Amount else TradeUnit.Usdt
                mPlaceOrderCallback?.amountUnitChanged(mTradeUnit)
                /*
                * 交易输入金额单位
                * */
                tradeUnitChanged()
                calculateAll()
            }
            p.show(requireActivity(), mBinding.copyTradeAmountItemBilateral)
        }


        // 划转
        mBinding.availableValueBilateral.clickWithTrigger {
            // Opens the transfer screen for the current portfolio only when checkIsLogin passes
            // and a portfolio is set; without a portfolio a notice tip is shown instead.
            if(mUserRepo.checkIsLogin(requireContext()))
            {
                if(mPortfolioId == null)
                {
                    mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.copytrade_teacher_noportfolios),
                        NoticeTipType.NOTICE)
                    return@clickWithTrigger
                }
                CopyTransferActivity.start(requireContext(),mPortfolioId)
            }
        }



        // 止盈止损
        mBinding.commonTpslLLBilateral.clickWithTrigger {
            handleTPSL()
        }

        mBinding.tpsLDetailValueBilateral.clickWithTrigger {
            handleTPSL()
        }

        // 止盈止损关闭
        mBinding.tpslCloseBilateral.clickWithTrigger {
            // Discards the TP/SL settings so the next order carries none, and shows the add button
            // again in place of the summary row.
            mTradeTPSLEntity = null
            mBinding.tpsLDetailValueBilateral.text = ""
            ViewUtils.setFirstViewVisiable(
                mBinding.commonTpslLLBilateral, mBinding.tpsLDetailRLBilateral
            )
        }


        // 多方下单
        mBinding.tradeLongBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            if(mUserRepo.checkIsLogin(requireContext()))
            {
                if(mPortfolioId == null)
                {
                    mMessageShowUtil.showTip(requireActivity(), resources.getString(R.string.copytrade_teacher_noportfolios),
                        NoticeTipType.NOTICE)
                    return@clickWithTrigger
                }
                // On the open tab the long button opens long. TP/SL set for the short side
                // (tpslDir other than 0) is allowed, but only after the user accepts the warning
                // dialog. On the close tab the same button buys to close a short.
                if (mTabIndex == 0) {
                    if (mTradeTPSLEntity == null) {
                        makeOrder(MakeOrderViewType.OpenLong)
                    } else {
                        if(mTradeTPSLEntity?.tpslDir == 0){
                            makeOrder(MakeOrderViewType.OpenLong)
                        } else {
                            val CommonDialogNew = CommonDialogNew.Builder()
                                .build(
                                    CommonDialogNew.DialogShowStyle.Three
                                ).addShowData(
                                    DialogShowEntity(
                                        requireContext().resources.getString(R.string.system_commit), requireContext().getString(
                                            R.string.two_way_position_tpsl_tip)
                                    )
                                ).setRightClick {
                                    makeOrder(MakeOrderViewType.OpenLong)
                                }
                            CommonDialogNew.show(childFragmentManager)
                        }
                    }
                }
                else
                {
                    makeOrder(MakeOrderViewType.CloseShort)
                }
            }
        }

        // 空方下单
        mBinding.tradeShortBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())

            if(mUserRepo.checkIsLogin(requireContext()))
            {
                if(mPortfolioId == null)
                {
                    mMessageShowUtil.showTip(requireActivity(), resources.getString(R.string.copytrade_teacher_noportfolios),
                        NoticeTipType.NOTICE)
                    return@clickWithTrigger
                }
                // Mirrors the long button: tpslDir 1 matches opening short, any other set value
                // asks for confirmation, and on the close tab the button sells to close a long.
                if (mTabIndex == 0) {
                    if (mTradeTPSLEntity == null) {
                        makeOrder(MakeOrderViewType.OpenShort)
                    } else {
                        if(mTradeTPSLEntity?.tpslDir == 1){
                            makeOrder(MakeOrderViewType.OpenShort)
                        } else {
                            val CommonDialogNew = CommonDialogNew.Builder()
                                .build(
                                    CommonDialogNew.DialogShowStyle.Three
                                ).addShowData(
                                    DialogShowEntity(
                                        requireContext().getString(R.string.convert_alert_tip_title), requireContext().getString(
                                            R.string.two_way_position_tpsl_tip)
                                    )
                                ).setRightClick {
                                    makeOrder(MakeOrderViewType.OpenShort)
                                }
                            CommonDialogNew.show(childFragmentManager)
                        }
                    }
                }
                else
                {
                    makeOrder(MakeOrderViewType.CloseLong)
                }
            }
        }


        // 更多设置
        mBinding.showHigherSetBilateral.clickWithTrigger {
            // Toggles the advanced settings block and swaps the arrow icon to match its new
            // visibility.
            if(mBinding.showHigherSetLLBilateral.visibility  == View.VISIBLE) {
                mBinding.showHigherSetLLBilateral.visibility = View.GONE
                mBinding.icShowBilateral.setImageResource(R.drawable.ic_down_small_svg)
            } else{
                mBinding.showHigherSetLLBilateral.visibility = View.VISIBLE
                mBinding.icShowBilateral.setImageResource(R.drawable.ic_up_middle_svg)
            }
        }


        // 多方 监听文本输入
        mBinding.copyTradePriceBilateral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every price keystroke changes the entry price, so maxima and cost are recomputed at
            // once and the minimum-size hint after the edit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateAll()
            }

            override fun afterTextChanged(s: Editable?) {
                updateMinView()
            }

        })


        mBinding.copyTradeTriggerPriceBilateral.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The trigger price becomes the entry price for market conditional orders, so it gets
            // the same recalculation as the price field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateAll()
            }

            override fun afterTextChanged(s: Editable?) {
                updateMinView()
            }

        })


        // 监听数量变化
        mBinding.tradeAmountBilateral.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Typing an amount recomputes cost. Unless a drag is under way, the slider and
                    // percent label reset to 0 while the typed amount is kept, and the per-side
                    // description is refreshed.
                    calculateCost()
                    if (!mSeekBarRookTracking) {
                        resetSeekBar(false)
                        updateSeekDescri()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )

        initOrderType()
    }
    /**
     * Labels are set only for a logged-in user; otherwise the buttons keep the text the layout or
     * switchOpenOrClose gave them.
     */
    private  fun updateMakeOrderBtnStatus() {
        if (mUserRepo.isLogin()) {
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
        // Nothing happens without an instrument. For limit pricing the field defaults to the last
        // price: always on a real switch, otherwise only when it is empty, so a typed price
        // survives refreshes. With no market entry, an empty string is passed to showWithAccuracy.
        if (mInstrument != null) {
            if (mPriceType == PriceType.PriceType_limit) {
                if(isSwitch){
                    val price = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument!!.marketDataKey]?.last_price ?: ""
                    mBinding.copyTradePriceBilateral.text = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, price) //默认最新价的价格
                }else{
                    if(mBinding.copyTradePriceBilateral.value.isNullOrEmpty()){
                        val price = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument!!.marketDataKey]?.last_price ?: ""
                        mBinding.copyTradePriceBilateral.text = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, price) //默认最新价的价格
                    }
                }
            }

            // On an instrument switch, TP/SL, GFI, the inputs and the seek bar are all reset; a
            // limit price keeps the default filled in above.
            if (isSwitch) {
                resetTPSL()
                setGFIStatus()
                if (mPriceType != PriceType.PriceType_limit) mBinding.copyTradePriceBilateral.text = ""//价格、数量、触发价格恢复默认
                mBinding.copyTradeTriggerPriceBilateral.text = ""
                mBinding.tradeAmountBilateral.text = ""
                resetSeekBar(true)
            }

            // Both price inputs take accuracy and tick from the instrument and must be set again
            // after each switch, or they would keep the previous instrument's rounding.
            mBinding.copyTradeTriggerPriceBilateral.setAcurrency(mInstrument!!.priceAccuracy, mInstrument!!.priceTick)
            mBinding.copyTradePriceBilateral.setAcurrency(mInstrument!!.priceAccuracy, mInstrument!!.priceTick)

            // The order of the unit list matters: the volume unit must be first and the price unit
            // second, as the unit picker callback maps positions.
            mAmountUnitList.clear()
            mAmountUnitList.add(mInstrument!!.volumeUnit)
            mAmountUnitList.add(mInstrument!!.priceUnit)

            mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
            // tradeUnitChanged applies the current unit's accuracy and hints, and then the
            // leverage tiers are fetched again for this instrument.
            tradeUnitChanged()
            getInstrumentPositionConfig(mInstrument!!)
        }
    }
    //按数量或金额切换单位和精度
    private fun tradeUnitChanged() {
        // Amount mode uses the instrument's volume accuracy and unit; price-unit mode fixes 2
        // decimals and shows the price unit. updateMinView and calculateCost run even when there
        // is no instrument yet.
        if (mInstrument != null) {
            if (mTradeUnit == TradeUnit.Amount) {
                mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
                mBinding.tradeAmountUnitBilateral.text = mInstrument!!.volumeUnit
                mAmountAccuracy = mInstrument!!.volumeAccuracy
                mBinding.tradeAmountBilateral.setAcurrency(mAmountAccuracy)
                mBinding.seekDescriUnit.text = " " + mInstrument!!.volumeUnit
            } else {
                mBinding.tradeAmountUnitBilateral.text = mInstrument!!.priceUnit
                mAmountAccuracy = 2
                mBinding.tradeAmountBilateral.setAcurrency(mAmountAccuracy)
                mBinding.seekDescriUnit.text = " " + mInstrument!!.priceUnit
            }
        }
        updateMinView()
        calculateCost()
    }
    /**
     * Each time the fragment is shown it restores instrument defaults, the persisted order type
     * and the tab before observing starts. onHideFragment stops observing, so the two must stay
     * paired.
     */
    override fun onShowFragment() {
        if (viewCreated) {
            initInstrumentInfo(false)
            initOrderType()
            switchOpenOrClose(mIndex)
            updateMakeOrderBtnStatus()
        }
        startObserver()
    }
    override fun onHideFragment() {
        stopObserver()

    }
    //当前选择的下单类型
    private fun initOrderType() {
        // Restores the last picked type, defaulting to limit. The branches repeat the picker
        // callback in onViewCreated, so a layout change for one type has to be made in both
        // places.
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
    /**
     * Asset pushes end here: maxima, cost and post-only are recomputed, then the balance label is
     * refreshed. currentAvailableValue is updated last, so this pass of updateMaxView still uses
     * the previous balance.
     */
    override fun refreshData() {
        super.refreshData()
        if (viewCreated) {
            updateMaxView()
            calculateCost()
            setPostStatus()

            updateAvbl()
        }
    }
    /**
     * Reads the persisted conditional sub-type (limit by default) and sets mPriceTypeIndex,
     * mPriceType and the visible view to match. An unrecognised value keeps the previous index and
     * price type.
     */
    private fun initConditionPriceType() {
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
        mBinding.conditionType.text = mTypeList[mPriceTypeIndex]
    }
    //设置postOnly
    private fun setPostStatus() {
        //GTC有Post， IOC 和 FOK 没有 Post
        if (PriceType.PriceType_limit == mPriceType && mBinding.gFIChooseBilateral.text.toString().equals("GTC", true)) {
            // Post-only is enabled only for limit pricing when the label reads GTC,
            // case-insensitively. Trailing orders price as limit and setGFIStatus leaves them only
            // GTC, so they qualify too.
            ViewUtils.toggleCheckView(mBinding.tradePostBilateral, true)
        } else {
            ViewUtils.toggleCheckView(mBinding.tradePostBilateral, false)
        }
    }
    /**
     * Reads available_funds for the current portfolio from the shared data store and shows it with
     * 2 decimals, separators and " USDT". When the map or the entry is missing, both the label and
     * currentAvailableValue keep their earlier values.
     */
    private  fun updateAvbl() {
        if (mPortfolioId == null) {
            mBinding.availableValueBilateral.text = "--"
        } else {
            val assetMap = mUserRepo.mUserManager.getCopyTradingDataStore().portfolioAssets.value
            if (assetMap != null) {
                val asset = assetMap[mPortfolioId]
                if (asset != null) {
                    mBinding.availableValueBilateral.text = mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, asset.available_funds)) + " USDT"
                    currentAvailableValue = asset.available_funds
                }
            }
        }
    }
    /**
     * Rebuilds the time-in-force list and resets the selection to GTC. FOK is offered only for
     * non-trailing limit pricing. Only the GTC-only branch calls setPostStatus itself; the callers
     * run it again afterwards.
     */
    private  fun setGFIStatus() {
        mGFIList.clear()
        gfiIndex = 0
        //只有限价单，可以选择GTC，FOK
        if (PriceType.PriceType_limit == mPriceType && mOrderType != OrderType.TS) {
            mGFIList = arrayListOf("GTC","FOK")
            gfikey = mGFIList[0]
            mBinding.gFIChooseBilateral.text = mGFIList[0]
        } else {
            mGFIList = arrayListOf("GTC")
            gfikey = mGFIList[0]
            mBinding.gFIChooseBilateral.text = mGFIList[0]
            setPostStatus()
        }
    }
    //计算最新的最小下单金额
    fun updateMinView() {
        // Builds the minimum hint from the buy-side entry price. The amount is min_notional /
        // price, rounded up to volume accuracy and raised to min_trade_amount when compareNoEqual
        // ranks that higher. The cost is amount × price, rounded up to price accuracy and raised
        // to min_notional. Example: min_notional 5, price 2000, accuracy 3 gives 0.0025, rounded
        // to 0.003; with min_trade_amount 0.001 the amount stays 0.003 and the cost is 6.
        if (mInstrument != null) {
            val cPrice = calculateEntryOrderPrice(MakeOrderDir.Buy)
            val priceMutiply = mStringManager.showWithAccuracy(mInstrument!!.priceAccuracy, cPrice) //委托价格
            val min_notional = mInstrument!!.min_notional //最小下单价值
            val min_trade_amount = mInstrument!!.min_trade_amount //最小下单数量

            var minAmount: String = NumberUtils.divide(min_notional, priceMutiply)
            minAmount = StringsManager.showWithAccuracyUp(mInstrument!!.volumeAccuracy, minAmount) //反推最小数量，最小数量精度放大
            if (NumberUtils.compareNoEqual(min_trade_amount, minAmount)) {
                minAmount = min_trade_amount
            }

            var minCost = NumberUtils.mutiplu(minAmount, priceMutiply) //反算的最小下单价值
            minCost = StringsManager.showWithAccuracyUp(mInstrument!!.priceAccuracy, minCost) //下单价值，精度放大
            if (NumberUtils.compareNoEqual(min_notional, minCost)) {
                minCost = min_notional
            }

            // A cost not ranked above "0" is shown as 0, covering a zero or unparsable price.
            if (!NumberUtils.compareNoEqual(minCost, "0")) {
                minCost = "0"
            }

            //最小下单量提示
            if (mTradeUnit == TradeUnit.Amount) {
                mBinding.tradeAmountBilateral.hint = "\u2265 " + StringsManager.showWithAccuracyUp(mInstrument!!.volumeAccuracy, minAmount) //最小下单量
            } else {
                mBinding.tradeAmountBilateral.hint = "\u2265 " + StringsManager.showWithAccuracyUp(mInstrument!!.priceAccuracy, minCost) //最小下单价值
            }
        }
    }
    /**
     * Collects an entry price and size for the TP/SL dialog. The entry price is the typed price
     * for limit and for limit conditional orders, the last price for market orders, and the
     * trigger price for market conditional orders. Trailing orders are refused with a tip, and a
     * missing price or a size that is neither typed nor set on the slider stops here.
     */
    private fun handleTPSL() {
        if (mPortfolioId == null) {
            return
        }
        SystemUtils.hideKeyBoard(requireActivity())
        if (!mUserRepo.checkIsLogin(requireContext())) {
            return
        }
        val req = TradeTPSLReq()
        if (mOrderType == OrderType.TS) {
            mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_tpsl_nosupport_trailing), NoticeTipType.NOTICE)
            return
        } else if (mOrderType == OrderType.LIMIT) {
            if (mBinding.copyTradePriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_price_is_empty), NoticeTipType.NOTICE)

                return
            }
            req.entryPrice = mBinding.copyTradePriceBilateral.value
        } else if (mOrderType == OrderType.MARKET) {
            req.entryPrice = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.instrument_name]?.last_price.toString()
        } else if (mOrderType == OrderType.Conditional) {
            if (mPriceType == PriceType.PriceType_limit) {
                if (mBinding.copyTradePriceBilateral.value.isNullOrEmpty()) {
                    mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_price_is_empty), NoticeTipType.NOTICE)

                    return
                }
                req.entryPrice = mBinding.copyTradePriceBilateral.value
            } else {
                req.entryPrice = mBinding.copyTradeTriggerPriceBilateral.value
            }

        }

        if (mBinding.tradeAmountBilateral.value.isNullOrEmpty() && mBinding.copyTradeSeekBarBilateral.progress == 0) {
            mMessageShowUtil.showTip(requireActivity(), requireContext().getString(R.string.notice_size_is_empty), NoticeTipType.NOTICE)

            return
        }

        // In percentage mode both sides are sized from the maxima. Amount mode gives max ×
        // progress / 100. Price-unit mode converts value to volume: maxBuy 500, slider 50 and
        // entry 100 give 500 × (0.5 / 100) = 2.5.
        if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) {
            req.percent = true
            req.percentBuyAmount = if (mTradeUnit == TradeUnit.Amount) {
                orangex_divide(orangex_muti(maxBuy, mBinding.copyTradeSeekBarBilateral.progress), 100)
            } else orangex_muti(maxBuy, orangex_divide(orangex_divide(mBinding.copyTradeSeekBarBilateral.progress, 100), req.entryPrice))

            req.percentSellAmount = if (mTradeUnit == TradeUnit.Amount) {
                orangex_divide(orangex_muti(maxSell, mBinding.copyTradeSeekBarBilateral.progress), 100)
            } else orangex_muti(maxSell, orangex_divide(orangex_divide(mBinding.copyTradeSeekBarBilateral.progress, 100), req.entryPrice))
        } else {
            req.percent = false
            if (mTradeUnit == TradeUnit.Amount) {
                req.size = mBinding.tradeAmountBilateral.value
            } else {
                // A typed price-unit amount becomes volume by dividing by the entry price; for
                // example, 300 at price 100 gives 3.
                req.size = NumberUtils.divide(mBinding.tradeAmountBilateral.value, req.entryPrice)
            }
        }
        req.instrument = mInstrument
        req.priceType = mPriceType
        // The direction of any earlier TP/SL picks the preloaded leverage; with none set, buy-side
        // leverage is used.
        req.dir = if (mTradeTPSLEntity?.tpslDir == 1) MakeOrderDir.Sell else MakeOrderDir.Buy
        mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId!!)?.get(mInstrument?.instrumentKey)?.let {
            req.leverage = it.getLeverageValue(req.dir!!).toString()
        }
        req.mTradeTPSLEntity = mTradeTPSLEntity
        (CopyTradeTPSLDialog(
            mPortfolioId,
            req, PlaceOrderType.Bilateral,
            object : CopyTradeTPSLDialog.STPLCallBack {
                // The dialog result replaces the settings. The summary shows "take profit/stop
                // loss", coloured up and down, with a buy or sell title in long or short colour.
                override fun makeSTPLOrder(req: TradeTPSLEntity) {
                    mTradeTPSLEntity = req
                    mTradeTPSLEntity?.let {
                        ViewUtils.setFirstViewVisiable(mBinding.tpsLDetailRLBilateral, mBinding.commonTpslLLBilateral)
                        if (it.tpslDir == 0) {
                            mBinding.bilateralTpSlTitile.text = requireContext().resources.getString(R.string.perp_trade_buy)
                            mBinding.bilateralTpSlTitile.setTextColor(mColorManager.getColorLong())
                        } else {
                            mBinding.bilateralTpSlTitile.text = requireContext().resources.getString(R.string.perp_trade_sell)
                            mBinding.bilateralTpSlTitile.setTextColor(mColorManager.getColorShort())
                        }

                        val text = mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, it.take_profit_price) + "/" + mStringManager.formatOrderBookPrice(mInstrument?.priceAccuracy, it.stop_loss_price)
                        var showStr = text
                        // Past 16 characters the slash becomes a newline. The split index is taken
                        // from whichever separator remains, so the first span covers the take
                        // profit and the second starts one character after the separator;
                        // "105.5/95.2" splits at index 5.
                        if (text.length > 16) {
                            showStr = text.replace("/", "\n")
                        }
                        val spannable = SpannableStringBuilder(showStr)
                        val start = if (showStr.contains("/")) {
                            showStr.indexOf("/")
                        } else {
                            showStr.indexOf("\n")
                        }
                        spannable.setSpan(ForegroundColorSpan(mColorManager.getColorUp()), 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(ForegroundColorSpan(mColorManager.getColorDown()), start + 1, showStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                        mBinding.tpsLDetailValueBilateral.text = spannable
                    }


                }
            })).show(childFragmentManager, "")
    }
    /**
     * Maxima must be computed before cost, because calculateCost reads maxBuy and maxSell in
     * percentage mode.
     */
    fun calculateAll() {
        updateMaxView()
        calculateCost()
    }
    /**
     * Volume maximum for non-Multi margin: the smaller of what buying power allows
     * (caNorMaxBySize) and the room left under the leverage-tier cap (caNorMaxSizePosition),
     * returned as a Double string. Without an instrument it returns "0".
     */
    fun caNorRealMaxAmount(type: MakeOrderDir): String {
        mInstrument?.let {
            var maxSize = Math.min(caNorMaxBySize(type, it).toDouble(), caNorMaxSizePosition(type))
            return maxSize.toString()
        }
        return 0.toString()
    }
    private fun caNorMaxBySize(type: MakeOrderDir, mInstrument: Instrument): String {
        return calculateTitularMaxValue(type, mInstrument) ?: "0"
    }
    /**
     * Room under the tier cap, in volume. The cap comes from getPerpPositionConfig for the side's
     * leverage (20 when no config exists). It is reduced by the mark value of same-direction
     * non-Multi positions and by resting order value, then divided by min(entry, mark) for buys or
     * max(entry, mark) for sells. Example: cap 100000, 2 at mark 30000, orders 10000, buy entry
     * 29000 gives 30000 / 29000 ≈ 1.03.
     */
    private fun caNorMaxSizePosition(type: MakeOrderDir): Double {
        val mPerpMarketData = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]
        val mLeverage = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)
        var value = mLeverage?.getLeverageValue(type) ?: 20
        val perpConfig = mMarketManager.mPerpetualManager.getPerpPositionConfig(value, mPerpetualLeverageListData)


        val dir = if (type == MakeOrderDir.Buy) MakeOrderDir.Buy else MakeOrderDir.Sell
        val portfolioId = mPortfolioId
        val mPosition = portfolioId?.let { mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(it) }
        var allPosition = 0.0
        if (portfolioId != null) {
            mPosition?.let { positionList ->
                allPosition = positionList.filter {
                    it != null
                }.filter {
                    dir.value == it.direction
                }.filter {
                    mInstrument?.instrumentKey == it.instrument_name
                }.filter {
                    !MarginModeType.Multi.value.equals(it.margin_type, true)
                }.map { Math.abs(it.size) }.sum()
            }
        }


        val positionValue = NumberUtils.mutiplu(mPerpMarketData?.mark_price, allPosition)

        val openOrder = mPortfolioId?.let { mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(it) }
        var allOrder = 0.0
        if (mPortfolioId != null) {
            openOrder?.let { orderList ->
                allOrder = orderList.filter {
                    it != null
                }.filter {
                    dir.value.equals(it.direction, true)
                }.filter {
                    NumberUtils.compareNoEqual(it.amount, "0")
                }.filter {
                    mInstrument?.instrumentKey == it.instrument_name
                }.filter {
                    !MarginModeType.Multi.value.equals(it.margin_type, true)
                }.map {
                    // Each order counts only its unfilled remainder, priced at the higher of mark
                    // and order price; for example, 5 ordered with 2 filled at 100 against mark
                    // 102 gives 3 × 102 = 306.
                    val size = Math.abs(it.amount.toDouble()) - Math.abs(it.filled_amount.toDouble())
                    val price = if (mPerpMarketData == null) it.price else {
                        Math.max(mPerpMarketData.mark_price, it.price)
                    }
                    price * size
                }.sum()
            }
        }


        // The divisor stays "1" when no market data exists, so the room is returned as value
        // rather than volume.
        var divide: Any? = "1"
        if (mPerpMarketData != null) {
            divide = if (type == MakeOrderDir.Buy) {
                Math.min(calculateEntryOrderPrice(type).toDouble(), mPerpMarketData.mark_price)
            } else {
                Math.max(calculateEntryOrderPrice(type).toDouble(), mPerpMarketData.mark_price)
            }
        }
        val sub = NumberUtils.subtract(perpConfig, positionValue)
        val sub2 = NumberUtils.subtract(sub, allOrder.toString())
        var divideLottery = 0.0
        try {
            // A failed division is caught, and 0 is returned as the room.
            divideLottery = NumberUtils.divide(sub2, divide.toString())?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return divideLottery
    }

    //u本位跟单
    fun caNorRealMaxU(type: MakeOrderDir): String {
        // Same minimum as caNorRealMaxAmount but in price units: buying-power volume times the
        // entry price against the tier room in value.
        return mInstrument?.let {
            var maxU = Math.min(caNorTitularMaxByU(type, it).toDouble(), caNorMaxUPosition(type).toDouble())
            maxU.toString()
        } ?: 0.toString()
    }
    fun caNorTitularMaxByU(type: MakeOrderDir, instrument: Instrument?): String {
        val canMaxBySize = caNorMaxBySize(type, instrument ?: return "0")
        // With no instrument, the elvis return gives "0" before any maths runs.
        return mutiplu(canMaxBySize, calculateEntryOrderPrice(type))
    }
    /**
     * 逐仓最大可用 U 持仓
     * */
    private fun caNorMaxUPosition(type: MakeOrderDir): String {
        // Tier room in value, with no price division: cap minus the mark value of same-direction
        // non-Multi positions minus resting order value. Example: 100000 − 60000 − 10000 = 30000.
        // The default leverage is 20 when no config exists.
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        val currentLev: Int =mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?:20
        var canMaxPositionU: String = mMarketManager.mPerpetualManager.getPerpPositionConfig(
            currentLev,
            mPerpetualLeverageListData
        )
        val targetDirection = if (type == MakeOrderDir.Buy) MakeOrderDir.Buy.value else MakeOrderDir.Sell.value
        val SumOccupation = mPortfolioId?.let {
            mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { it.direction == targetDirection }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        val realSize: String = mutiplu(markObj?.mark_price, SumOccupation)
        val realOrderSize = mPortfolioId?.let {
            mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { compareNoEqual(it.amount, "0") }
            ?.filter { targetDirection.equals(it.direction, true) }
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf {
                val remainingAmount = Math.abs(it.amount.toDouble()) - Math.abs(
                    it.filled_amount.toDouble()
                )
                val orderPrice = if (markObj == null) it.price else
                    Math.max(markObj.mark_price, it.price )
                orderPrice * remainingAmount } ?: 0.0

        return subtract(subtract(canMaxPositionU, realSize), realOrderSize.toString())
    }
    /**
     * Closable volume: a sell closes buy-direction positions and a buy closes sell-direction ones,
     * so the filter picks the opposite direction. Non-Multi sizes are summed as absolute values,
     * and 0 means nothing to close.
     */
    private fun calculateCloseSizeMax(type: MakeOrderDir): String {
        val SumOccupation = mPortfolioId?.let {
            mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(
                it
            )
        }?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { if (type == MakeOrderDir.Sell) it.direction == MakeOrderDir.Buy.value else it.direction == MakeOrderDir.Sell.value }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        return SumOccupation.toString()
    }
    /**
     * Same opposite-direction sum, valued at the current mark price; "0" when there is no
     * portfolio.
     */
    private fun calculateCloseValueMax(type: MakeOrderDir): String {
        val portfolioId = mPortfolioId ?: return 0.0.toString()

        val SumOccupation = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(
            portfolioId
        )?.filterNotNull()
            ?.filter { mInstrument?.instrumentKey == it.instrument_name }
            ?.filter { if (type == MakeOrderDir.Sell) it.direction == MakeOrderDir.Buy.value else it.direction == MakeOrderDir.Sell.value }
            ?.filter { !MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0

        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        return mutiplu(markObj?.mark_price, SumOccupation)
    }
    /**
     * Multi-margin volume maximum: buying-power volume against caMultiMaxSizePosition; "0" without
     * an instrument.
     */
    fun caMultiNewMaxAmount(type: MakeOrderDir): String {
        val maxBysize = caMultiMaxBySize(type, mInstrument ?: return "0")

        val maxPositionSizePerp = caMultiMaxSizePosition(type)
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
    fun caMultiMaxBySize(type: MakeOrderDir, instrument: Instrument?): String = calculateTitularMaxValue(type = type, instrument = instrument) ?: "0"
    /**
     * 全仓用来做最大持仓量的地方
     * */
    private fun caMultiMaxSizePosition(type: MakeOrderDir): String {
        // Unlike the non-Multi version, this sums Multi positions of both directions, matched by
        // case-insensitive instrument_name, and ignores resting orders. The remaining cap is
        // divided by max(mark, entry) for either side, or by the entry price alone when there is
        // no market data.
        val portfolioId = mPortfolioId ?: return 0.0.toString()
        val SumOccupation = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(
            portfolioId
        )
            ?.filter { it.instrument_name.equals(mInstrument?.instrument_name, ignoreCase = true) }
            ?.filter { MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)


        val currentLev: Int =mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?: 20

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
        // Buying-power volume from calculateTitularMaxValue, converted to value at this side's
        // entry price.
        val canMaxBySize = caMultiMaxBySize(type, instrument)
        val calculateEntryOrderPrice = calculateEntryOrderPrice(type)
        return mutiplu(canMaxBySize, calculateEntryOrderPrice)
    }
    /**
     * 全仓最大可用 U 持仓
     * */
    private fun caMultiMaxUPosition(type: MakeOrderDir): String {
        // Multi-margin value room: the tier cap for the side's leverage minus the mark value of
        // all Multi positions on the instrument, with no direction filter.
        val portfolioId = mPortfolioId ?: return 0.0.toString()
        val SumOccupation = mUserRepo.mUserManager.getCopyTradingDataStore().positions.value?.get(
            portfolioId
        )
            ?.filter { it.instrument_name.equals(mInstrument?.instrument_name, ignoreCase = true) }
            ?.filter { MarginModeType.Multi.value.equals(it.margin_type, true) }
            ?.sumOf { Math.abs(it.size) } ?: 0.0
        val markObj: MarketData? = mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.marketDataKey)
        val currentLev: Int =mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.getLeverageValue(type)?:20
        return subtract(
            mMarketManager.mPerpetualManager.getPerpPositionConfig(
                currentLev,
                mPerpetualLeverageListData
            ), mutiplu(markObj?.mark_price, SumOccupation)
        )
    }
    /**
     * Needs both a portfolio and an instrument, otherwise the old maxima stay. On the open tab,
     * limit pricing with an empty or zero entry price yields "0"; otherwise margin type picks the
     * Multi or non-Multi formula and the trade unit picks volume or value. The close tab uses
     * closable size or value.
     */
    fun updateMaxView() {
        if (mPortfolioId == null || mInstrument == null) return
        val configs = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value
        // The margin type comes from this portfolio's config for the instrument; when it is
        // absent, the non-Multi formulas run.
        val marginType = configs?.get(mPortfolioId)?.get(mInstrument?.instrumentKey)?.marginType
        maxBuy = if (mTabIndex == 0) {
            when (mPriceType) {
                PriceType.PriceType_limit -> {
                    if (!StringsManager.isNullOrEmpty(calculateEntryOrderPrice(MakeOrderDir.Buy)) && !NumberUtils.equal(
                            calculateEntryOrderPrice(MakeOrderDir.Buy), "0"
                        )
                    ) {
                        if (MarginModeType.Multi.value.equals(marginType, true)) {
                            if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Buy) else caMultiNewUAmount(
                                MakeOrderDir.Buy
                            )
                        } else {
                            if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Buy) else caNorRealMaxU(
                                MakeOrderDir.Buy
                            )
                        }
                    } else {
                        "0"
                    }
                }

                else -> {
                    if (MarginModeType.Multi.value.equals(marginType, true)) {
                        if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Buy) else caMultiNewUAmount(
                            MakeOrderDir.Buy
                        )
                    } else {
                        if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Buy) else caNorRealMaxU(
                            MakeOrderDir.Buy
                        )
                    }

                }
            }
        } else {
            if (mTradeUnit == TradeUnit.Amount) calculateCloseSizeMax(MakeOrderDir.Buy) else calculateCloseValueMax(
                MakeOrderDir.Buy
            )
        }

        maxSell = if (mTabIndex == 0) {
            when (mPriceType) {
                PriceType.PriceType_limit -> {
                    if (!StringsManager.isNullOrEmpty(calculateEntryOrderPrice(MakeOrderDir.Sell)) && !NumberUtils.equal(
                            calculateEntryOrderPrice(MakeOrderDir.Sell), "0"
                        )
                    ) {
                        if (MarginModeType.Multi.value.equals(marginType, true)) {
                            if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Sell) else caMultiNewUAmount(
                                MakeOrderDir.Sell
                            )
                        } else {
                            if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Sell) else caNorRealMaxU(
                                MakeOrderDir.Sell
                            )
                        }
                    } else {
                        "0"
                    }
                }

                else -> {
                    if (MarginModeType.Multi.value.equals(marginType, true)) {
                        if (mTradeUnit == TradeUnit.Amount) caMultiNewMaxAmount(MakeOrderDir.Sell) else caMultiNewUAmount(
                            MakeOrderDir.Sell
                        )
                    } else {
                        if (mTradeUnit == TradeUnit.Amount) caNorRealMaxAmount(MakeOrderDir.Sell) else caNorRealMaxU(
                            MakeOrderDir.Sell
                        )
                    }
                }
            }
        } else {
            if (mTradeUnit == TradeUnit.Amount) calculateCloseSizeMax(MakeOrderDir.Sell) else calculateCloseValueMax(
                MakeOrderDir.Sell

            )
        }

        // Results that fail compare against 0 become "0", so a cap already used up shows zero
        // instead of a negative maximum.
        if (!NumberUtils.compare(maxBuy, 0)) {
            maxBuy = "0"
        }
        if (!NumberUtils.compare(maxSell, 0)) {
            maxSell = "0"
        }
        mInstrument?.let { ins ->
            val unit: String
            val accuracy: Int
            if (mTradeUnit == TradeUnit.Amount) {
                unit = ins.volumeUnit
                accuracy = ins.volumeAccuracy
            } else {
                unit = ins.priceUnit
                accuracy = 2
            }

            // Values that compare at or above 1000000 use the abbreviated showAmountWithUnit form;
            // smaller ones are rounded to the unit's accuracy and given separators.
            mBinding.buyMaxValueBilateral.text = if (NumberUtils.compare(maxBuy, "1000000"))
                "≈ ${mStringManager.showAmountWithUnit(maxBuy)} $unit"
            else "≈ ${mStringManager.formatSeparated(mStringManager.showWithAccuracy(accuracy, maxBuy))} $unit"

            mBinding.sellMaxValueBilateral.text = if (NumberUtils.compare(maxSell, "1000000"))
                "≈ ${mStringManager.showAmountWithUnit(maxSell)} $unit"
            else "≈ ${mStringManager.formatSeparated(mStringManager.showWithAccuracy(accuracy, maxSell))} $unit"

            updateSeekDescri()
        }

    }
    /**
     * In percentage mode each side shows its maximum × progress / 100 (maxBuy 2 at 25% gives 0.5),
     * and the tip hides at 0%. In amount mode both sides show the typed amount unchanged, and an
     * empty field hides the tip.
     */
    private fun updateSeekDescri() {
        var mInstrumentDecimal: Int? = if (mTradeUnit == TradeUnit.Amount) {
            mInstrument?.volumeAccuracy
        } else {
            2
        }

        if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) {
            if (mBinding.copyTradeSeekBarBilateral.progress == 0) {
                mBinding.seekDescriAllTip.visibility = View.INVISIBLE
            } else {
                mBinding.seekDescriAllTip.visibility = View.VISIBLE
                var buyValue = mStringManager.showWithAccuracy(
                    mInstrumentDecimal,
                    (maxBuy.multiplyAll(mBinding.copyTradeSeekBarBilateral.progress)).divideValues(
                        100
                    )
                )
                mBinding.seekDescriBuy.text = if (NumberUtils.compare(
                        buyValue,
                        "1000000"
                    )
                ) mStringManager.showAmountWithUnit(buyValue) else buyValue

                var sellValue = mStringManager.showWithAccuracy(
                    mInstrumentDecimal,
                    (maxSell.multiplyAll(mBinding.copyTradeSeekBarBilateral.progress)).divideValues(
                        100
                    )
                )
                mBinding.seekDescriSell.text = if (NumberUtils.compare(
                        sellValue,
                        "1000000"
                    )
                ) mStringManager.showAmountWithUnit(sellValue) else sellValue
            }
        } else {
            if (mBinding.tradeAmountBilateral.text != null && mBinding.tradeAmountBilateral.text?.isNotEmpty() == true) {
                mBinding.seekDescriAllTip.visibility = View.VISIBLE
                var buyValue = mBinding.tradeAmountBilateral.text.toString()
                mBinding.seekDescriBuy.text =
                    if (NumberUtils.compare(buyValue, "1000000")) mStringManager.showAmountWithUnit(
                        buyValue
                    )
                    else mStringManager.showWithAccuracy(mInstrumentDecimal, buyValue)

                var sellValue = mBinding.tradeAmountBilateral.text.toString()
                mBinding.seekDescriSell.text =
                    if (NumberUtils.compare(sellValue, "1000000")) mStringManager.showAmountWithUnit(
                        sellValue
                    )
                    else mStringManager.showWithAccuracy(mInstrumentDecimal, sellValue)

            } else {
                mBinding.seekDescriAllTip.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Margin cost, open tab only. The order value is entry price × amount in amount mode, or the
     * typed value or share of the maximum in price-unit mode; it is divided by that side's
     * leverage. Example: entry 100, amount 2 and leverage 10 give 20. Logged-out users see dashes.
     */
    private fun calculateCost() {
        if (mTabIndex != 0) return
        if (mUserRepo.mUserManager.isLoggedIn) {
            // With no amount and the slider at 0, or limit pricing with no price, both costs show
            // 0 instead of dividing empty values.
            if ((mBinding.tradeAmountBilateral.text == null || mBinding.tradeAmountBilateral.text?.isEmpty() == true) && mBinding.copyTradeSeekBarBilateral.progress == 0) {
                mBinding.buyCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                mBinding.sellCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                return
            }
            if (mPriceType == PriceType.PriceType_limit && (mBinding.copyTradePriceBilateral.value.isNullOrEmpty())) {
                mBinding.buyCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                mBinding.sellCostValueBilateral.text = "≈ 0 ${mInstrument?.priceUnit ?: ""}"
                return
            }

            val buyKey: String = calculateEntryOrderPrice(MakeOrderDir.Buy)
            var amount: String = if (mTradeUnit == TradeUnit.Amount) {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) buyKey.multiplyAll(
                    maxBuy.multiplyAll(mBinding.copyTradeSeekBarBilateral.progress).divideValues(
                        100
                    )
                ) else buyKey.multiplyAll(mBinding.tradeAmountBilateral.value)
            } else {
                // In price-unit mode the maximum is already a value, so only the progress fraction
                // is applied: 40% of 500 gives 200.
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) maxBuy.multiplyAll(
                    mBinding.copyTradeSeekBarBilateral.progress.divideValues(100)
                ) else mBinding.tradeAmountBilateral.value
            }

            // The cost is the order value divided by the configured leverage
            mPortfolioId?.let {
                // When the portfolio has no config for this instrument, the cost label keeps its
                // previous text.
                mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.let {
                    it[mPortfolioId]?.get(mInstrument?.instrumentKey)?.let {
                        val leverage = it.getLeverageValue(MakeOrderDir.Buy)
                        val buyCost = NumberUtils.divide(amount, leverage)
                        mBinding.buyCostValueBilateral.text =
                            "≈ ${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, buyCost))} ${mInstrument?.priceUnit ?: ""}"
                    }
                }
            }

            val sellKey: String = calculateEntryOrderPrice(MakeOrderDir.Sell)
            amount = if (mTradeUnit == TradeUnit.Amount) {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) sellKey.multiplyAll(
                    maxSell.multiplyAll(mBinding.copyTradeSeekBarBilateral.progress).divideValues(
                        100
                    )
                ) else sellKey.multiplyAll(mBinding.tradeAmountBilateral.value)
            } else {
                if (mBinding.tradePercentBilateral.visibility == View.VISIBLE) maxSell.multiplyAll(
                    mBinding.copyTradeSeekBarBilateral.progress.divideValues(100)
                ) else mBinding.tradeAmountBilateral.value
            }

            mPortfolioId?.let {
                mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.let {
                    it[mPortfolioId]?.get(mInstrument?.instrumentKey)?.let {
                        val leverage = it.getLeverageValue(MakeOrderDir.Sell)
                        val sellCost = NumberUtils.divide(amount, leverage)
                        mBinding.sellCostValueBilateral.text =
                            "≈ ${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, sellCost))} ${mInstrument?.priceUnit ?: ""}"
                    }
                }
            }
        } else {
            mBinding.buyCostValueBilateral.text = "--${mInstrument?.priceUnit ?: ""}"
            mBinding.sellCostValueBilateral.text = "--${mInstrument?.priceUnit ?: ""}"
        }
    }
    /**
     * Returns the price the order is assumed to fill at, per order type. Any null or empty result
     * becomes "0", which updateMaxView treats as no price for limit pricing.
     */
    fun calculateEntryOrderPrice(type: MakeOrderDir): String {
        val data = mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]
        var entryPrice = when (mOrderType) {
            OrderType.LIMIT -> {
                mBinding.copyTradePriceBilateral.value
            }

            OrderType.MARKET -> {
                // Market orders are priced at the mark price, not the order book.
                mMarketManager.mPerpetualManager.mPerpMarketHashMap[mInstrument?.marketDataKey]?.mark_price.toString()
            }

            OrderType.Conditional -> {
                // Limit conditional orders use the typed price; market conditional orders use the
                // trigger price, or the mark price until a trigger is typed.
                if (mPriceType == PriceType.PriceType_limit) {
                    mBinding.copyTradePriceBilateral.value
                } else if (mBinding.copyTradeTriggerPriceBilateral.value.isNullOrEmpty()) {
                    data?.mark_price.toString()
                } else {
                    mBinding.copyTradeTriggerPriceBilateral.value
                }
            }

            // Trailing orders offset the mark by the gap in the price field: mark 100 with gap 2
            // gives 98 for a buy and 102 for a sell. Without market data the result is null and
            // becomes "0".
            OrderType.TS -> {
                data?.run {
                    if (type == MakeOrderDir.Buy) {
                        NumberUtils.subtract(data.mark_price.toString(), mBinding.copyTradePriceBilateral.value)
                    } else {
                        NumberUtils.add(data.mark_price.toString(), mBinding.copyTradePriceBilateral.value)
                    }
                }
            }

            null -> throw NoWhenBranchMatchedException()
        }
        if (entryPrice.isNullOrEmpty()) {
            entryPrice = "0"
        }
        return entryPrice
    }
    //计算当前方向的最大可下单量
    private fun calculateTitularMaxValue(
        type: MakeOrderDir,
        instrument: Instrument?,
    ): String? {
        // Buying-power volume: calculateTitularAvailable divided by (unit price × fee ratio +
        // entry loss). The first ask and bid come from the proxy; a side that reads 0 or -1, or a
        // missing proxy, which gives a zeroed array, falls back to the mark price.
        val data = mMarketManager.mPerpetualManager.mPerpMarketHashMap[instrument?.marketDataKey]

        var result: String? = ""
        val orderBookArray = mOrderBookProxy?.getOrderBookFirst() ?: DoubleArray(2)
        //盘口一档价格,无效时取标记价格
        var askFirst: String? = if (orderBookArray[0] == 0.0
                || orderBookArray[0] == -1.0
        ) data?.mark_price.toString() else orderBookArray[0].toString()
        var bidFirst: String? = if (orderBookArray[1] == 0.0
                || orderBookArray[1] == -1.0
        ) data?.mark_price.toString() else orderBookArray[1].toString()
        // For a buy, the taker rate applies when compareNoEqual ranks the entry above the mark,
        // otherwise the maker rate, and the ratio is 1 + rate. Example: buying power 9950, entry
        // and ask 100, rate 0.0005 gives 100.05 plus an entry loss of 0.1, so 9950 / 100.15 ≈
        // 99.35.
        if (type == MakeOrderDir.Buy) {
            val fee = calculateEntryOrderPrice(type)
            val takerFee = if (NumberUtils.compareNoEqual(
                    calculateEntryOrderPrice(type),
                    data?.mark_price.toString()
                )
            ) mInstrument?.taker_commission else mInstrument?.maker_commission
            val takerFeeRatio = NumberUtils.add("1", takerFee)
            var itemPrice =
                if (askFirst != null) if (NumberUtils.compare(
                        fee,
                        askFirst
                    )
                ) NumberUtils.mutiplu(askFirst, takerFeeRatio) else NumberUtils.mutiplu(
                    fee,
                    takerFeeRatio
                ) else NumberUtils.mutiplu(fee, takerFeeRatio)
            val entryLoss = calculateEntryLoss(type, askFirst, bidFirst)
            val totalOrderPrice = NumberUtils.add(itemPrice, entryLoss)
            result = NumberUtils.divide(
                calculateTitularAvailable(
                    type,
                    mInstrument?.instrumentKey
                ), totalOrderPrice
            )
        } else {
            // For a sell, the taker rate and the mark price apply when the mark ranks above the
            // entry; otherwise the maker rate and the entry price. The bid is then weighed against
            // that price in the same way as the ask for buys.
            val takerFee =
                if (NumberUtils.compareNoEqual(
                        data?.mark_price.toString(),
                        calculateEntryOrderPrice(type)
                    )
                ) mInstrument?.taker_commission else mInstrument?.maker_commission
            val sellPrice =
                if (NumberUtils.compareNoEqual(
                        data?.mark_price.toString(),
                        calculateEntryOrderPrice(type)
                    )
                ) data?.mark_price.toString() else calculateEntryOrderPrice(
                    type
                )
            val takerFeeRatio = NumberUtils.add("1", takerFee)
            var itemPrice =
                if (bidFirst != null) if (NumberUtils.compare(
                        bidFirst,
                        sellPrice
                    )
                ) NumberUtils.mutiplu(bidFirst, takerFeeRatio) else NumberUtils.mutiplu(
                    sellPrice,
                    takerFeeRatio
                ) else NumberUtils.mutiplu(sellPrice, takerFeeRatio)
            val entryLoss = calculateEntryLoss(type, askFirst, bidFirst)
            val totalOrderPrice = NumberUtils.add(itemPrice, entryLoss)
            result = NumberUtils.divide(
                calculateTitularAvailable(
                    type,
                    mInstrument?.instrumentKey
                ), totalOrderPrice
            )
        }
        return result
    }
    //开销费,开仓损失(Slippage Calculate)
    fun calculateEntryLoss(type: MakeOrderDir, askFirst: String?, bidFirst: String?): Double {
        // Slippage allowance of 0.1% of the first-level price; trailing orders add none. With
        // limit pricing it applies only to orders that would cross: a buy priced above the ask or
        // a sell priced below the bid. Market pricing always adds it, so an ask of 100 adds 0.1.
        if (mOrderType == OrderType.TS) {
            //如果是移动委托,就不考虑开仓损失
            return 0.0
        }
        var entryLoss: String? = "0"
        if (mPriceType == PriceType.PriceType_limit) {
            //限价
            val price =
                (if (mBinding!!.copyTradePriceBilateral.value.isNullOrEmpty()) "0" else mBinding!!.copyTradePriceBilateral.value)
            entryLoss = if (type == MakeOrderDir.Buy && NumberUtils.compareNoEqual(price, askFirst)
            ) {
                NumberUtils.mutiplu(askFirst, 0.001)
            } else if (type == MakeOrderDir.Sell && NumberUtils.compareNoEqual(bidFirst, price)) {
                NumberUtils.mutiplu(bidFirst, 0.001)
            } else {
                " 0.0"
            }
        } else {
            entryLoss = if (type == MakeOrderDir.Buy) NumberUtils.mutiplu(
                askFirst,
                0.001
            ) else NumberUtils.mutiplu(bidFirst, 0.001)
        }
        return entryLoss.toDouble()
    }
    //计算用户currentAvailableValue * 当前Ins该方向设置的杠杆倍数
    fun calculateTitularAvailable(type: MakeOrderDir, insKey: String?): String {
        // Buying power is the side's leverage × currentAvailableValue × 0.995. Example: leverage
        // 10 and 1000 available give 9950. The leverage is looked up through mInstrument; insKey
        // only guards against null.
        if (insKey == null || mPortfolioId == null) {
            return "0"
        }
        val insLevel = NumberUtils.mutiplu(
            mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value?.get(mPortfolioId)
                ?.get(
                    mInstrument?.instrumentKey
                )?.getLeverageValue(type).toString(), currentAvailableValue
        )
        val maxAvolValue =
            NumberUtils.mutiplu(insLevel, "0.995") //购买力预留千5
        return maxAvolValue
    }
    //Ordering
    fun makeOrder(type: MakeOrderViewType) {
        // Does nothing unless checkDataRead passes and both an instrument and a portfolio exist.
        // Time-in-force is read from the label text, so a label that is none of the three leaves
        // it unset.
        if (!checkDataRead(type) || mInstrument == null || mPortfolioId == null) {
            return
        }

        val req = CopyTradeMakeOrderReq(mInstrument?.instrument_name!!, mPortfolioId!!)

        when (mBinding!!.gFIChooseBilateral.text.toString()) {
            "FOK" -> req.time_in_force = TimeInForce.FOK.value
            "GTC" -> req.time_in_force = TimeInForce.GTC.value
            "IOC" -> req.time_in_force = TimeInForce.IOC.value
        }

        when (mOrderType) {
            OrderType.LIMIT -> {
                if (mPriceType == PriceType.PriceType_limit) {
                    req.price = mBinding!!.copyTradePriceBilateral.value
                }
            }

            OrderType.Conditional -> {
                // Conditional orders always send the trigger price and its type, and send a price
                // only for the limit sub-type.
                val data =
                    mMarketManager.mPerpetualManager.mPerpMarketHashMap.get(mInstrument?.instrument_name)
                req.trigger_price = mBinding!!.copyTradeTriggerPriceBilateral.value
                req.trigger_price_type = mTriggerPriceType!!.value
                if (mPriceType == PriceType.PriceType_limit) {
                    req.price = mBinding!!.copyTradePriceBilateral.value
                }
                // The reference price is the last or mark price, per trigger type. When
                // compare(reference, trigger) holds, open long and close short become IF_TOUCHED
                // and the others STOP; otherwise the mapping flips. Without market data
                // condition_type stays unset.
                val triggerValue =
                    if (mTriggerPriceType == StplPriceType.StplPriceType_LastPrice) data?.last_price else data?.mark_price
                triggerValue?.let {
                    val conditionType = if (NumberUtils.compare(
                            it.toString(), req.trigger_price
                        )
                    ) {
                        when (type) {
                            MakeOrderViewType.OpenLong -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.OpenShort -> ConditionType.STOP

                            MakeOrderViewType.CloseLong -> ConditionType.STOP
                            MakeOrderViewType.CloseShort -> ConditionType.IF_TOUCHED
                        }.value
                    } else {
                        when (type) {
                            MakeOrderViewType.OpenLong -> ConditionType.STOP
                            MakeOrderViewType.OpenShort -> ConditionType.IF_TOUCHED

                            MakeOrderViewType.CloseLong -> ConditionType.IF_TOUCHED
                            MakeOrderViewType.CloseShort -> ConditionType.STOP
                        }.value
                    }
                    req.condition_type = conditionType
                }
            }

            OrderType.TS -> {
                req.condition_type = ConditionType.TRAILING.value
                // Trailing orders send the price field as trail_price and no price.
                req.trail_price = mBinding!!.copyTradePriceBilateral.value
            }

            else -> {}
        }


        // TP/SL types are sent as integer strings, and both prices are copied unchanged.
        mTradeTPSLEntity?.let {
            req.take_profit_type = it.take_profit_type?.value?.toInt().toString()
            req.take_profit_price = it.take_profit_price
            req.stop_loss_type = it.stop_loss_type?.value?.toInt().toString()
            req.stop_loss_price = it.stop_loss_price
        }

        //平仓
        req.reduce_only = mTabIndex != 0
        //只做maker
        req.post_only = mBinding!!.tradePostBilateral.isChecked && mBinding!!.tradePostBilateral.isEnabled
        req.advanced = "usdt"
        req.type = mPriceType!!.value
        // Flags an amount given in the price unit rather than in volume, and whether it is a
        // percentage.
        req.market_amount_order = getMTradeUnit() != TradeUnit.Amount
        req.percent_amount_order = mBinding!!.tradePercentBilateral.visibility == View.VISIBLE
        req.makeOrderViewType = type
        // Percentage orders send progress / 100 with 4 decimals, so 50 is sent as 0.5000, instead
        // of a size.
        if (req.percent_amount_order) {
            //百分比
            val p = mBinding!!.copyTradeSeekBarBilateral.progress
            req.amount =
                mStringManager.showWithAccuracy(4, p.divideValues(100))
        } else {
            //金额
            req.amount = mBinding!!.tradeAmountBilateral.text.toString()
        }
        makeSure(req)
    }
    private fun checkDataRead(type: MakeOrderViewType): Boolean {
        // Close buttons are blocked when nothing can be closed. Closing long checks maxSell and
        // closing short checks maxBuy, which on the close tab hold closable size.
        if (type == MakeOrderViewType.CloseLong && NumberUtils.equal(
                maxSell,
                "0"
            )
        ) {
            //购买力极限值（ 开空）为0
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.close_no_long_tip),
                NoticeTipType.NOTICE
            )
            SystemUtils.hideKeyBoard(requireActivity())
            return false
        } else if (type == MakeOrderViewType.CloseShort && NumberUtils.equal(
                maxBuy,
                "0"
            )
        ) {
            //购买力极限值（ 开多）为0
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.close_no_short_tip),
                NoticeTipType.NOTICE
            )
            SystemUtils.hideKeyBoard(requireActivity())
            return false
        }


        // Required price fields differ by type: conditional needs a trigger, plus a price for the
        // limit sub-type; trailing needs the gap; limit pricing needs a price. Each failure shows
        // a tip and focuses the missing field.
        if (mOrderType == OrderType.Conditional) {
            //触发价格为空 或者限价价格为空 就提示不可下单
            if (mBinding!!.copyTradeTriggerPriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.triggerprice_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(mBinding!!.copyTradeTriggerPriceBilateral)
                return false
            }
            //限价
            else if (PriceType.PriceType_limit == mPriceType
                && TextUtils.isEmpty(mBinding!!.copyTradePriceBilateral.value)
            ) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_price_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(mBinding!!.copyTradePriceBilateral)
                return false
            }
        } else if (mOrderType == OrderType.TS) {
            if (mBinding!!.copyTradePriceBilateral.value.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_trailing_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(mBinding!!.copyTradePriceBilateral)
                return false
            }
        } else if (PriceType.PriceType_limit == mPriceType
            && TextUtils.isEmpty(mBinding!!.copyTradePriceBilateral.value)
        ) {
            mMessageShowUtil.showTip(
                requireActivity(),
                resources.getString(R.string.notice_price_is_empty),
                NoticeTipType.NOTICE
            )
            SystemUtils.showKeyBoard(mBinding!!.copyTradePriceBilateral)
            return false
        }

        // A percentage order needs a label and a non-zero slider; an amount order needs typed
        // text.
        if (mBinding!!.tradePercentBilateral.visibility == View.VISIBLE) {
            //百分比
            if (mBinding!!.tradePercentBilateral.text.isNullOrEmpty() || mBinding!!.copyTradeSeekBarBilateral.progress == 0) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_size_is_empty),
                    NoticeTipType.NOTICE
                )
                return false
            }
        } else {
            //金额
            if (mBinding!!.tradeAmountBilateral.text.isNullOrEmpty()) {
                mMessageShowUtil.showTip(
                    requireActivity(),
                    resources.getString(R.string.notice_size_is_empty),
                    NoticeTipType.NOTICE
                )
                SystemUtils.showKeyBoard(mBinding!!.tradeAmountBilateral)
                return false
            }
        }
        return true
    }
    private fun makeSure(req: CopyTradeMakeOrderReq) {
        // Without the confirmation preference the order is sent at once. Otherwise a dialog shows
        // cost (only for opening orders), the leverage for the order's side, and both maxima.
        if (MMKVUtil.getInstance().getBooleanValye("orangex_makeOrderNeedSure")) {
            var costStr: String? = null
            when (req.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> {
                    costStr = mBinding.buyCostValueBilateral.text.toString()
                }
                MakeOrderViewType.OpenShort -> {
                    costStr = mBinding.sellCostValueBilateral.text.toString()
                }
                else -> {}
            }
            // OpenLong and CloseLong read buy-side leverage, and the other two read sell-side
            // leverage.
            var makeOrderDir = if (req.makeOrderViewType == MakeOrderViewType.OpenLong || req.makeOrderViewType == MakeOrderViewType.CloseLong) {
                MakeOrderDir.Buy
            } else {
                MakeOrderDir.Sell
            }
            val conditionType = req.condition_type
            if (conditionType == ConditionType.TRAILING.value) {
                mPortfolioId?.let {
                    MakeSureMakeTeacherOrderDialog(
                        childFragmentManager,
                        req,
                        mInstrument,
                        ConditionType.parseOfString(req.condition_type),
                        null,
                        costStr,
                        (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value as Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?)?.get(it)?.get(mInstrument?.instrumentKey)?.getLeverageValue(makeOrderDir)?.toString(),
                        maxBuy,
                        maxSell,
                        object : MakeSureMakeTeacherOrderDialog.CallBack {
                            override fun sure() {
                                // sure() calls the request overload of makeOrder, so validation is
                                // not repeated after confirmation.
                                makeOrder(req)
                            }
                        }).show(requireActivity() as Activity)
                }
            } else {
                // Non-trailing orders get a liquidation estimate from the maxima, the order book
                // and the leverage tiers; an estimate that compareNoEqual ranks below "0" is shown
                // as "--".
                val liquePrice = TeacherTradeLiquePriceUtils.calculateBilateralLiquePrice(
                    makeOrderDir,
                    mPortfolioId,
                    maxBuy,
                    maxSell,
                    req,
                    mOrderBookProxy?.orderBookFirst,
                    mPerpetualLeverageListData,
                    mMarketManager
                )
                val displayLiquePrice = if (liquePrice != null && NumberUtils.compareNoEqual("0", liquePrice)) {
                    "--"
                } else {
                    liquePrice
                }
                mPortfolioId?.let {
                    MakeSureMakeTeacherOrderDialog(
                        childFragmentManager,
                        req,
                        mInstrument,
                        ConditionType.parseOfString(req.condition_type),
                        displayLiquePrice,
                        costStr,
                        (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value as Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?)?.get(it)?.get(mInstrument?.instrumentKey)?.getLeverageValue(makeOrderDir)?.toString(),
                        maxBuy,
                        maxSell,
                        object : MakeSureMakeTeacherOrderDialog.CallBack {
                            override fun sure() {
                                makeOrder(req)
                            }
                        }).show(requireActivity() as Activity)
                }
            }
        } else {
            makeOrder(req)
        }
    }
    /**
     * Sends the built request. The local success tip is shown before the network call returns.
     */
    fun makeOrder(params: CopyTradeMakeOrderReq) {
        VibrateUtils.setVibrateCommon()
        mMessageShowUtil.showTradeLocalTip(
            requireActivity() as Activity,
            mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        // Open long is LONG/buy, open short SHORT/sell, close long LONG/sell and close short
        // SHORT/buy.
        when (params.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                params.position_side = "LONG"
                params.direction = "buy"
            }
            MakeOrderViewType.OpenShort -> {
                params.position_side = "SHORT"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseLong -> {
                params.position_side = "LONG"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseShort -> {
                params.position_side = "SHORT"
                params.direction = "buy"
            }
            else -> {}
        }
        val request = WebRequest<CopyTradeMakeOrderReq>()
        request.params = params
        // The subscription is tied to the fragment's lifecycle through lifecycleTransformer,
        // unlike the leverage fetch.
        mCopyRepo.copyTradePlaceOrder(request).compose(
            observableHelper.lifecycleTransformer(this@CopyPlaceOrderTeacherFragment)
        ).subscribe(object : WebRequestObserver<Any>(exceptionManager) {
            // A success clears TP/SL, the slider, the price and the amount; a failure clears TP/SL
            // and the slider but keeps the price and amount for a retry, and shows the server
            // message.
            override fun onSuccess(data: Any?) {
                resetTPSL()
                resetSeekBar(true)
                resetPriceAndAmount()
            }

            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                resetTPSL()
                resetSeekBar(true)
                mMessageShowUtil.showTip(
                    requireActivity() as Activity, errorData.errorMessage, NoticeTipType.ERROR
                )
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }
    /**
     * Returns to amount entry with the slider at 0. Passing false keeps the typed amount, which
     * the amount watcher relies on when it resets only the slider.
     */
    private fun resetSeekBar(amount: Boolean) {
        if (amount) {
            mBinding.tradeAmountBilateral.setText("")
        }
        mBinding.tradePercentBilateral.setText("")
        ViewUtils.setFirstViewVisiable(mBinding.tradeAmountBilateral, mBinding.tradePercentBilateral)
        mBinding.copyTradeSeekBarBilateral.setProgress(0f)
    }
    /**
     * Clearing both fields fires their watchers, which recompute maxima and cost.
     */
    private fun resetPriceAndAmount() {
        mBinding.copyTradePriceBilateral.setText("")
        mBinding.tradeAmountBilateral.setText("")
    }
    /**
     * Drops the TP/SL settings and shows the add button again in place of the summary row.
     */
    private fun resetTPSL() {
        mTradeTPSLEntity = null
        mBinding.tpsLDetailValueBilateral.setText("")

        ViewUtils.setFirstViewVisiable(mBinding.commonTpslLLBilateral, mBinding.tpsLDetailRLBilateral)
    }
    /**
     * Builds the open/close tab strip from mTitles. A click selects the page and calls
     * switchOpenOrClose with the tab index, so index 0 has to be the open tab. The line indicator
     * is transparent, so only title styling marks the selection.
     */
    private fun initMagicIndicator() {
        mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator?.adjustMode = true
        mCommonNavigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = HomeColorTransitionPagerTitleView(context)

                commonPagerTitleView.text =
                    mTitles[index]
                commonPagerTitleView.normalColor =
                    resources.getColor(R.color.text_title_sub, null)
                commonPagerTitleView.selectedColor =
                    resources.getColor(R.color.text_title_main, null)
                commonPagerTitleView.selectType = 1
                commonPagerTitleView.normarType = 0
                commonPagerTitleView.selectBack = resources.getDrawable(R.drawable.btn_4)
                commonPagerTitleView.indictorTextSize = 12f
                commonPagerTitleView.setOnClickListener {
                    commonPagerTitleView.isSelected = true
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchOpenOrClose(index)
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.transparent))
                return indicator
            }
        })
        mBinding.selectSingleAndBilateral.navigator = mCommonNavigator
        mFragmentContainerHelper.attachMagicIndicator(mBinding.selectSingleAndBilateral)
    }
    /**
     * The page and mTabIndex are set before anything is recalculated, so maxima and cost follow
     * the new tab. TP/SL and the amount and slider are cleared. The close tab hides the TP/SL and
     * cost rows and relabels both maxima as maximum close.
     */
    private fun switchOpenOrClose(index: Int) {
        mFragmentContainerHelper.handlePageSelected(index)
        mTabIndex = index
        updateMakeOrderBtnStatus()
        updateMaxView()
        calculateCost()
        resetTPSL()
        resetSeekBar(true)
        if (index == 0) {
            mBinding.tpslRLBilateral.visibility = View.VISIBLE
            mBinding.buyCostBilateral.visibility = View.VISIBLE
            mBinding.sellCostBilateral.visibility = View.VISIBLE
            mBinding.buyMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.trade_max_buy)
            mBinding.sellMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.trade_max_sell)
            mBinding.tradeLongBilateral.text =
                requireContext().resources.getString(R.string.open_long)
            mBinding.tradeShortBilateral.text =
                requireContext().resources.getString(R.string.open_short)
        } else {
            mTradeTPSLEntity = null
            mBinding.tpslRLBilateral.visibility = View.GONE
            mBinding.buyCostBilateral.visibility = View.GONE
            mBinding.sellCostBilateral.visibility = View.GONE
            mBinding.buyMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.max_close)
            mBinding.sellMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.max_close)
            mBinding.tradeLongBilateral.text =
                requireContext().resources.getString(R.string.close_short)
            mBinding.tradeShortBilateral.text =
                requireContext().resources.getString(R.string.close_long)
        }
    }
}
