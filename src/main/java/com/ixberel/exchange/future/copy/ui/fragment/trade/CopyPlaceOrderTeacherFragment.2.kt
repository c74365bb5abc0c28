package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferActivity
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.NoTitlePop.SelectItemSupendPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : BaseCopyTradeFragment() {
    @Inject
    lateinit var mStringManager: StringsManager
    private var mTabIndex = 0
    private var mPortfolioId: String? = null
    private var mInstrument: Instrument? = null
    var mTradeTPSLEntity: TradeTPSLEntity? = null
    private var mIndex: Int = 0
    /**
     * Preselected row in mGFIList for the GFI popup.
     */
    private var gfiIndex: Int = 0

    /**
     * This is true only between onStartTrackingTouch and onStopTrackingTouch of the seek bar.
     */
    private var mSeekBarRookTracking = false

    /*
    * 买入卖出方案
    * */

    private var mPriceTypeList: ArrayList<String> = arrayListOf(
        OrderType.LIMIT.value,
        OrderType.MARKET.value,
        OrderType.Conditional.value,
        OrderType.TS.value
    )
    /**
     * LIMIT is the initial order type until a selection is made.
     */
    private var priceTypeKey: String = OrderType.LIMIT.value

    /*
    * gfi 选择列表
    * */
    private lateinit var mGFIList: ArrayList<String>
    private lateinit var  gfikey: String
    /*
    * 订单类型
    * */
    private lateinit var mOrderType: OrderType
    private lateinit var mPriceType: PriceType

    /*
    * 金额单位
    * */
    private lateinit var mAmountUnitList: ArrayList<String>

    /*
    * 条件触发类型
    * */
    private lateinit var mTriggerPriceType: StplPriceType

    /**
     * Row of mTypeList last chosen for conditional orders, where 0 is the limit variant.
     */
    private var mPriceTypeIndex = 0

    private val mmkvUtil: MMKVUtil = MMKVUtil.getInstance()

    private var mPlaceOrderCallback: PlaceOrderCallback? = null




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initMagicIndicator()
        initInstrumentInfo(false)
        switchOpenOrClose(mIndex)

        updateMakeOrderBtnStatus()
        // 点击下拉选择多方、空方 价格类型
        mBinding.priceTypeSelectBilateral.clickWithTrigger {
            SystemUtils.hideKeyBoard(requireActivity())
            // indexOf returns -1 when mOrderType is not one of the four listed choices. Falling
            // back to 0 keeps the preselected popup row in range.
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
            p.setCallBack {
                val priceType = mPriceTypeList[it]
                priceTypeKey = priceType
                mBinding.tradeTypeValueBilateral.text =
                    context?.let { it1 -> mStringManager.getStringByLocalMap(it1, priceType) }
                // The choice is stored as the OrderType string value, so this value has to match
                // what OrderType.parseOfString accepts.
                MMKVUtil.getInstance().saveValue("orangex_makeCopyOrderTypeKey",priceType)
                // Each branch records mOrderType and switches on only the inputs that type uses.
                // LIMIT, MARKET and TS set mPriceType directly, while Conditional calls
                // initConditionPriceType instead.
                when (OrderType.parseOfString(priceType)) {
                    OrderType.LIMIT -> {
                        mOrderType = OrderType.LIMIT
                        mPriceType = PriceType.PriceType_limit //多方价格类型
                        mBinding.tradeMarketItemBilateral.visibility = View.GONE
                        mBinding.conditionType.visibility = View.GONE
                        mBinding.copyTradePriceBilateral.visibility = View.VISIBLE
                        mBinding.priceOperateBilateral.visibility = View.VISIBLE
                        mBinding.conditionSelectLLBilateral.visibility = View.GONE

                        mBinding.copyTradePriceBilateral.setText("")
                        mBinding.copyTradePriceBilateral.isEnabled = true
                        mBinding.copyTradePriceBilateral.setHintSize(
                            resources.getString(R.string.trade_price),12
                        )
                        mBinding.copyTradePriceBilateral.setText("")
                    }
                    // Market orders hide and disable the price field. Clearing its text fires the
                    // price watcher, which reruns calculateAll and updateMinView without an old
                    // limit price.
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
                    // Trailing orders reuse the price field, with no tick buttons. Its hint marks
                    // the entered value as the trailing gap.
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
                // These run after every branch, including an unrecognised type, so the max size,
                // cost, TP/SL, GFI and post state follow the new order type.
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
                // Row 0 of mTypeList is the limit variant and every other row is market. Only the
                // limit variant shows the price field, and the background marks it as enabled.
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
                // Stored as PriceType.value under its own key, separate from the top-level order
                // type.
                MMKVUtil.getInstance().saveValue("orangex_makeConditionOrderTypeKey",mPriceType.value)
                updateMaxView()
                calculateCost()
                setPostStatus()
                resetTPSL()
            }
        }

        // 触发价格类型
        val intType = mmkvUtil.getIntValue("orangex_makeCopyConditionCompareTypeKey",StplPriceType.StplPriceType_LastPrice.value)
        mTriggerPriceType = StplPriceType.parseOfString(intType)
        mBinding.tradeTriggerPriceTypeValueBilateral.text = if(mTriggerPriceType == StplPriceType.StplPriceType_LastPrice) requireContext().getString(R.string.triger_last_price) else requireContext().getString(R.string.triger_mark_price)
        mBinding.tradeTriggerPriceTypeValueBilateral.clickWithTrigger {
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
            val currentCopyTradePrice = mBinding.copyTradePriceBilateral.value
            // Steps down by one tick_size. When the result fails the compareNoEqual check against
            // "0", the field is set to a single tick instead, or "0" with no instrument loaded.
            val minusPrice = NumberUtils.subtract(currentCopyTradePrice, mInstrument?.tick_size)
            if (NumberUtils.compareNoEqual(minusPrice,"0")) {
                mBinding.copyTradePriceBilateral.setText(minusPrice)
            } else {
                mBinding.copyTradePriceBilateral.setText(mInstrument?.tick_size ?: "0")
            }
            // setText leaves the cursor at the start, so it is moved to the end of the new value.
            mBinding.copyTradePriceBilateral.setSelection(mBinding.copyTradePriceBilateral.value.length)
        }


        // 多方 增加
        mBinding.priceAddBilateral.setOnClickListener {
            val currentCopyTradePrice = mBinding.copyTradePriceBilateral.value
            // Same rule as the decrease button, stepping up by one tick_size.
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
            // Tapping the percent display returns to manual entry. Both fields are emptied and the
            // amount field takes focus with the keyboard open.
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
        mBinding.copyTradeSeekBarBilateral.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Vibrates only on even progress values, so a drag ticks every 2 percent. A null
                // progress never matches 0, so it never vibrates.
                if (seekParams?.progress?.mod(2) == 0) {
                    VibrateUtils.setVibrateSeek()
                }
                // During a drag the percent field replaces the amount field and the typed amount
                // is cleared, so the two inputs never both hold a value.
                mBinding.tradePercentBilateral.visibility = View.VISIBLE
                mBinding.tradeAmountBilateral.visibility = View.INVISIBLE
                mBinding.tradeAmountBilateral.setText("")
                mBinding.tradePercentBilateral.setText("${seekParams?.progress}%")
                calculateCost()
                updateSeekDescri()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                // This flag stays true for the whole drag, so the amount watcher can tell the text
                // changes made by onSeeking apart from user typing.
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
            val mGfiSelect = SelectItemSupendPop(
                requireActivity(),
                mStringManager,
                mGFIList,
                gfiIndex,
                mBinding.gFIChooseBilateral.width,
                SelectItemContentType.TYPE_TRANSLATE,
                false
            )
            // The index and the key are kept in step, so gfikey is always the string at gfiIndex
            // in mGFIList.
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
            // Row 0 is the contract amount and any other row is USDT, matching the preselection
            // above. The callback hears the new unit before local fields are converted and
            // recalculated.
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
            // Transfer requires both a login and a portfolio. Without a portfolio id, a notice is
            // shown instead of opening the transfer screen.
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
            // Dropping the entity removes TP/SL from the next order. The detail row is swapped
            // back for the entry row.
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
                // Orders need a portfolio id. Without one, only a notice is shown and no order is
                // attempted.
                if(mPortfolioId == null)
                {
                    mMessageShowUtil.showTip(requireActivity(), resources.getString(R.string.copytrade_teacher_noportfolios),
                        NoticeTipType.NOTICE)
                    return@clickWithTrigger
                }
                // Tab 0 opens positions. On any other tab this long button closes a short instead,
                // with no TP/SL check.
                if (mTabIndex == 0) {
                    if (mTradeTPSLEntity == null) {
                        makeOrder(MakeOrderViewType.OpenLong)
                    } else {
                        // With TP/SL set, tpslDir 0 matches a long order and goes straight
                        // through. Any other direction first shows a confirmation dialog, and the
                        // order is placed only from its right-hand button.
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
                if (mTabIndex == 0) {
                    if (mTradeTPSLEntity == null) {
                        makeOrder(MakeOrderViewType.OpenShort)
                    } else {
                        // Mirror of the long side: tpslDir 1 matches a short order. On any other
                        // tab this button closes a long.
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

            // Every change to the price reruns calculateAll. updateMinView runs after the edited
            // text is in place.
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

            // The trigger price feeds the same calculations as the order price.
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

                // A typed amount changes the cost. The seek bar is re-synced only when the change
                // did not come from a drag.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    calculateCost()
                    // While the seek bar is being dragged, onSeeking clears this amount field,
                    // which fires this watcher. Skipping the seek-bar reset during a drag keeps
                    // that clear from snapping the bar back under the finger, so only typed
                    // amounts move the bar.
                    if (!mSeekBarRookTracking) {
                        resetSeekBar(false)
                        updateSeekDescri()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )

        // Runs last, after every watcher and click handler is attached, so any field text it sets
        // triggers the same recalculation as user input.
        initOrderType()
    }
}
