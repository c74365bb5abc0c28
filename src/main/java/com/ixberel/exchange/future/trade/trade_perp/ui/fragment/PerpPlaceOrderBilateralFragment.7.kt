package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.trade.PlaceOrderCallback
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.trade.placeorder.OpenOrdersDataEvent
import com.ixberel.exchange.future.trade.placeorder.OrderPlaceMethodEvent
import com.ixberel.exchange.future.trade.placeorder.PositionListDataEvent
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.utils.DataSaveUtils.KEY_STPL_PRICE_TYPE
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : MyBaseFragment(R.layout.fragment_perpetual_trade_bilateral) {
    private var _binding: FragmentPerpetualTradeBilateralBinding? = null
    /**
     * Throws if used while _binding is null, so it is only safe between the view being bound and
     * released.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var accessControlHandler: AccessControlHandler

    private var instrument: Instrument? = null
    private var currentFragment: MyBaseFragment? = null

    private val itemList = ArrayList<Any>()

    private var orderType: OrderType = OrderType.Limit

    private var priceType: PriceType = PriceType.PriceType_limit
    private var stplPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice

    private var quantityPrecision: Int = 4

    private var userEntity: PlaceOrderUserEntity? = null
    private var tradeOrderManager: TradeOrderTwoManager? = null
    private var callback: PlaceOrderCallback? = null

    private val mmkvUtil = MMKVUtil()
    private val tabHelper = FragmentContainerHelper()

    /**
     * Created on first use and holds a reference to this fragment.
     */
    private val perpPlaceOrderBilateralCallback: PerpPlaceOrderBilateralCallback by lazy {
        PerpPlaceOrderBilateralCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Keeps Android from restoring the old price text on its own when the view is
            // recreated from saved state.
            priceInput.getEditView().isSaveEnabled = false
            restoreOrderType()
            val navigator = CommonNavigator(requireContext()).apply {
                isAdjustMode = true
                this.adapter = IndicatorAdapter(this@PerpPlaceOrderBilateralFragment)
            }
            tabIndicator.setNavigator(navigator)
            tabHelper.attachMagicIndicator(tabIndicator)

            applyInstrument(false)
            updateTabLabels()

            typeRow.setDebouncedClickListener{ showOrderTypes() }
            quantityLabel.setDebouncedClickListener{ showQuantityUnits() }

            // A default of 2 is used when nothing is stored. StplPriceType.safe turns the stored
            // int into the enum.
            val theLastPrice = mmkvUtil.getInt(2, KEY_STPL_PRICE_TYPE)
            stplPriceType = StplPriceType.safe(theLastPrice)
            // Only the last-price type shows the more_number text. Every other type shows the
            // settlement price text.
            feeRateLabel.text = if (stplPriceType == StplPriceType.StplPriceType_LastPrice) stringsManager.getAppString(context, R.string.more_number) else stringsManager.getAppString(context, R.string.Settlement_price)
            feeRateLabel.setDebouncedClickListener{ showStplPrice() }
            infoIcon.setOnClickListener{ showFeeRateInfo() }
            helpIcon.setOnClickListener{ showLeverageInfo() }
            profitLabel.setDebouncedClickListener{ popProfitAndLoss() }

            // The escaped dollar passes the literal ${PROGRESS} placeholder to the seek bar
            // instead of a Kotlin string template.
            leverageSeekBar.setIndicatorTextFormat("\${PROGRESS}%")
            leverageSeekBar.setOnSeekChangeListener(SeekChangeListener(this@PerpPlaceOrderBilateralFragment))

            unitLabel.setDebouncedClickListener{ showUnitOptions() }
            marginLabel.setDebouncedClickListener{ showMarginAndInterval() }
            // Nullable because this view is not in every layout variant, so the listener is only
            // set where it exists.
            arrowIcon?.setDebouncedClickListener{ showTransferAlert() }
            buyLabel.setDebouncedClickListener{ updateTransferType() }
            sliderRow.setDebouncedClickListener{ showTriggerPrice() }
            submitLabel.setDebouncedClickListener{ submitAlert() }
            questionIcon.setDebouncedClickListener{ showPlaceOrderHelpDialog() }
            optionLabel.setDebouncedClickListener{ showAdvancedOptions() }
            riskLabel.setDebouncedClickListener{ showRiskLimit() }
            // Nullable for the same reason; the max action is only wired where the row exists.
            maxRow?.setDebouncedClickListener{ maxQuantityAction() }
            priceInput.addTextChangedListener(PriceInputWatcher(this@PerpPlaceOrderBilateralFragment))
            amountInput.addTextChangedListener(AmountInputWatcher(this@PerpPlaceOrderBilateralFragment))
            quantityInput.addTextChangedListener(QuantityInputWatcher(this@PerpPlaceOrderBilateralFragment))

            dashedDivider.setDebouncedClickListener{ toggleQuantityInput() }
        }

        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(PerpPlaceOrderBilateralFragment::class.java, CommonNewDialogEvent::class.java)

        observeEvent(PerpPlaceOrderBilateralFragment::class.java, OrderPlaceMethodEvent::class.java)
        //仓位
        handleEvent<PositionListDataEvent>(
            PerpPositionFragment::class.java,
            PerpPlaceOrderBilateralFragment::class.java
        ) { onPositionListData(it) }
        //订单
        handleEvent<OpenOrdersDataEvent>(
            PerpOpenOrderFragment::class.java,
            PerpPlaceOrderBilateralFragment::class.java
        ) { onOpenOrdersData(it) }
        //刷新保证金
        userEntity?.let { updateAvailableBalance(it) }
    }

    private fun submitTrade() {
        // The order manager is refreshed only for a logged-in user; otherwise nothing happens.
        if (userAccountDataStore.loginState.isLogin()) {
            tradeOrderManager?.refresh()
        }
    }

    private fun getOrderPrice(dir: MakeOrderDir): String {
        val handicap = marketManager.handicap

        val data = handicap.marketDataMap[instrument?.marketDataKey]
        var orderPrice: String? = when (orderType) {
            OrderType.Limit -> {
                binding.priceInput.value
            }

            OrderType.Market -> {
                marketManager.handicap.marketDataMap[instrument?.marketDataKey]?.mark_price.toString()
            }

            // A plan order with a limit price type takes the price input. Any other price type
            // takes the amount input, and uses the mark price when that input is empty.
            OrderType.PlanPrice -> {
                if (priceType == PriceType.PriceType_limit) {
                    binding.priceInput.value
                } else {
                    val v = binding.amountInput.value
                    if (v.isNullOrEmpty()) {
                        data?.mark_price.toString()
                    } else {
                        binding.amountInput.value
                    }
                }
            }

            // With market data, a buy places the price input below the mark price and a sell
            // places it above. For example, mark 100 and input 5 give 95 for a buy and 105 for a
            // sell. Without market data the result is null and falls back to "0".
            OrderType.StopLossAndTakeProfit -> {
                if (data != null) {
                    if (dir == MakeOrderDir.Buy) {
                        NumberUtils.subtractStrings(data.mark_price.toString(), binding.priceInput.value)
                    } else {
                        NumberUtils.addStrings(data.mark_price.toString(), binding.priceInput.value)
                    }
                } else {
                    null
                }
            }
        }
        // A null or empty price is always returned as "0", so callers never get an empty string.
        if (orderPrice == null || orderPrice.isEmpty()) {
            orderPrice = "0"
        }
        return orderPrice
    }
}
