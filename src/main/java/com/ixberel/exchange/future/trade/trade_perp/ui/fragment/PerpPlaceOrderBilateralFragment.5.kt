package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.trade.placeorder.TradeOrderManager
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import kotlin.Lazy

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : MyBaseFragment() {

    val uiDataProvider = object : TradeOrderManager.UIDataProvider {
    }

    val iView = object : TradeOrderManager.IView {
    }

    var tradeOrderManager: TradeOrderTwoManager? = null

    var _binding: FragmentPerpetualTradeBilateralBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    var orderTypeLabels: ArrayList<String>? = null
    var priceType: PriceType? = null
    var orderType: OrderType? = null

    var instrument: Instrument? = null

    // 0: the minimum value also respects min_notional, 1: only min_trade_amount applies
    var minOrderType: Int = 0

    var baseBuyPrice: String? = null
    var baseSellPrice: String? = null

    var minOrderValueLong: BigDecimal = BigDecimal.ZERO
    var amountMinValue: BigDecimal = BigDecimal.ZERO
    var amountValue: BigDecimal = BigDecimal.ZERO

    var isRevised = false

    /**
     * Lazy so that resume and pause register and unregister the same Observer instance; a new
     * instance would never be removed.
     */
    val alertPanel1: Lazy<Observer<Any>> = lazy {
        Observer<Any> { refreshOrderState() }
    }

    override fun onFragmentResumed() {
        // Added on resume and removed on pause, so account changes refresh the order state only
        // while the fragment is in the foreground.
        userAccountDataStore.accountHolder.getAccount().changes.addObserver(alertPanel1.value)
    }

    override fun onFragmentPaused() {
        userAccountDataStore.accountHolder.getAccount().changes.removeObserver(alertPanel1.value)
    }

    fun updateMinOrderValue() {
        val hint = when (tradeUnit) {
            TradeUnit.Amount -> {
                baseStringManager.formatLocalizedString(context, R.string.quantity)
            }

            TradeUnit.Cost -> {
                baseStringManager.formatLocalizedString(context, R.string.cost)
            }

            else -> {
                baseStringManager.formatLocalizedString(context, R.string.percent)
            }
        }
        binding.quantityInput.setHint(hint)

        // Reset before the instrument check, so with no instrument both minimums stay zero instead
        // of keeping the previous instrument's values.
        minOrderValueLong = BigDecimal.ZERO
        amountMinValue = BigDecimal.ZERO
        if (instrument == null) {
            return
        }

        val price = getOrderPrice(MakeOrderDir.Buy)
        val priceStr =
            stringManager.showWithAccuracy(instrument!!.priceAccuracy, price)

        val minNotional = instrument!!.min_notional
        val minTradeAmount = instrument!!.min_trade_amount

        // Minimum quantity is min_notional divided by price, raised to min_trade_amount when that
        // is larger. With min_notional 5, price 2000 and volumeAccuracy 4 this gives 0.0025; a
        // min_trade_amount of 0.01 replaces it, and the value is 0.01 × 2000 = 20.
        var minUnitStr = NumberUtils.divideStrings(minNotional, priceStr)
        minUnitStr = stringManager.showWithAccuracyUp(instrument!!.volumeAccuracy, minUnitStr)
        if (NumberUtils.isGreaterThanStrings(minTradeAmount, minUnitStr)) {
            minUnitStr = minTradeAmount
        }

        // In mode 1, min_notional is ignored and the quantity is exactly min_trade_amount.
        if (minOrderType == 1) {
            minUnitStr = minTradeAmount
        }
        var value = NumberUtils.multiplyStrings(minUnitStr, priceStr)
        value = stringManager.showWithAccuracyUp(instrument!!.priceAccuracy, value)

        // In mode 0 the order value is never below min_notional.
        if (minOrderType == 0 && NumberUtils.isGreaterThanStrings(minNotional, value)) {
            value = minNotional
        }

        // A zero or negative result, for example from a zero price, is shown as "0".
        if (!NumberUtils.isGreaterThanStrings(value, "0")) {
            value = "0"
        }

        var minValue = when (tradeUnit) {
            TradeUnit.Amount -> {
                stringManager.showWithAccuracyUp(instrument!!.volumeAccuracy, minUnitStr)
            }

            TradeUnit.Cost -> {
                val minOrderValueLong2 = tradeOrderManager?.minInfo?.minCostAmountBuy
                    ?: BigDecimal.ZERO
                val minOrderValueShort2 = tradeOrderManager?.minInfo?.minCostAmountSell
                    ?: BigDecimal.ZERO
                minOrderValueLong = minOrderValueLong2
                amountMinValue = minOrderValueShort2

                // A single hint must cover both sides, so the larger of the buy and sell cost
                // minimums is shown, at 2 decimals.
                val maxValue = minOrderValueLong2.max(minOrderValueShort2)
                stringManager.showWithAccuracyUp(2, maxValue.toPlainString())
            }

            else -> {
                stringManager.showWithAccuracyUp(instrument!!.priceAccuracy, value)
            }
        }
        amountValue = BigDecimalPool.fromString(minValue)

        // Any side without a positive minimum of its own falls back to the displayed minimum, so
        // both fields always end up set.
        if (minOrderValueLong <= BigDecimal.ZERO) {
            minOrderValueLong = amountValue
        }
        if (amountMinValue <= BigDecimal.ZERO) {
            amountMinValue = amountValue
        }

        val testMinValue =
            "#Check# minOrderValueShort:" + amountMinValue + " minOrderValueLong:" + minOrderValueLong
        println(testMinValue)
    }

    fun updateAmountLabels() {
        //Long
        val stepSize = if (tradeUnit == TradeUnit.Amount) {
            instrument?.volumeAccuracy
        } else {
            2
        }

        if (binding.profitLabel.visibility == View.VISIBLE) {

            // A zero slider position or the Cost unit leaves nothing to show, so the detail row is
            // hidden.
            if (binding.leverageSeekBar.progress == 0 || tradeUnit == TradeUnit.Cost) {
                binding.detailGroup.visibility = View.INVISIBLE
                return
            }
            binding.detailGroup.visibility = View.VISIBLE

            val price1 = baseBuyPrice
            // The slider progress is a percentage of the base price. For example, price 200 at
            // progress 50 gives 100.
            var value1 = multiplyAll(price1, binding.leverageSeekBar.progress)
            value1 = divideValues(value1, 100)
            value1 = stringManager.showWithAccuracy(stepSize, value1)
            // Values of 1000 or more are shortened with formatAmountWithUnit1.
            if (NumberUtils.isGreaterOrEqualStrings(value1, "1000")) {
                value1 = stringManager.formatAmountWithUnit1(value1)
                binding.limitLabel.text = value1
            } else {
                binding.limitLabel.text = value1
            }
            //Short
            val price2 = baseSellPrice
            var value2 = multiplyAll(price2, binding.leverageSeekBar.progress)
            value2 = divideValues(value2, 100)
            value2 = stringManager.showWithAccuracy(stepSize, value2)
            if (NumberUtils.isGreaterOrEqualStrings(value2, "1000")) {
                value2 = stringManager.formatAmountWithUnit1(value2)
                binding.marketLabel.text = value2
            } else {
                binding.marketLabel.text = value2
            }

        } else {

            val currentText = binding.quantityInput.text
            // Without slider mode, both labels mirror the typed quantity. They are hidden when the
            // field is empty or the unit is Cost.
            if (currentText == null || currentText.isEmpty() || (tradeUnit == TradeUnit.Cost)) {
                binding.detailGroup.visibility = View.INVISIBLE
                return
            }
            binding.detailGroup.visibility = View.VISIBLE

            val value1 = binding.quantityInput.text.toString()
            if (NumberUtils.isGreaterOrEqualStrings(value1, "1000")) {
                val value12 = stringManager.formatAmountWithUnit1(value1)
                binding.limitLabel.text = value12
            } else {
                binding.limitLabel.text = value1
            }
            val value2 = binding.quantityInput.text.toString()
            if (NumberUtils.isGreaterOrEqualStrings(value2, "1000")) {
                val value22 = stringManager.formatAmountWithUnit1(value2)
                binding.marketLabel.text = value22
            } else {
                binding.marketLabel.text = value2
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager: StringsManager = stringManager
        // Created in onCreate, before any view exists, so the manager is ready before the
        // callbacks that use it.
        tradeOrderManager = TradeOrderTwoManager(
            uiDataProvider, iView, manager
        )
    }

    override fun onInstrumentChanged(ins: Instrument) {
        // Compared before the field is overwritten. Before the view exists, the instrument is only
        // stored.
        val changed = ins.instrumentKey != instrument?.instrumentKey
        instrument = ins
        if (isViewReady) {
            // The position-config request is bound to this fragment's lifecycle.
            val observable: Observable<*> = tradeRepository
                .getPositionConfig(PositionConfigReq(ins.instrument_name, "perpetual"))
                .compose(observableHelper.bindToLifecycle(this, null))
            val manager: ExceptionManager = exceptionManager
            observable.subscribe(object : MyObserver<Any>(manager) {
            })
            applyInstrument(changed)
        }
    }

    override fun onRefreshData() {
        orderTypeLabels = OrderType.createOrderTypes()
    }

    var currentPosition: Int = 0
    override fun onLeverageChanged(position: Int) {
        // currentPosition changes only when a tab is actually selected, so a call made before the
        // view is ready is applied again on the next call.
        if (currentPosition != position && isViewReady) {
            currentPosition = position
            selectTab(position)
        }
    }

    override fun setOrderBookProxy(proxy: OrderBookProxy?) {
        baseFragment = proxy as MyBaseFragment?

    }

    var baseFragment: MyBaseFragment? = null

    override fun onMarginModeChanged(marginModeType: MarginModeType?) {
        if (isViewReady) {
            refreshOrderState()
        }
    }

    override fun onPriceChanged(price: Double?) {
        if (orderType == OrderType.TS) return
        // Only an empty limit-price field is filled, so a price the user typed is never
        // overwritten. Trailing-stop orders are skipped.
        if (priceType == PriceType.PriceType_limit && binding.priceInput.value.isNullOrEmpty()) {
            val price2 = stringManager.showWithAccuracy(instrument?.priceAccuracy, price)
            binding.priceInput.setText(price2)
        }
    }

    var userEntity: PlaceOrderUserEntity? = null

    override fun onUserEntityChanged(userEntity: PlaceOrderUserEntity?) {
        this.userEntity = userEntity
        if (isViewReady) {
            updateAvailableBalance(userEntity)
        }
    }

    override fun onAmountChanged(amount: String?) {
        if (orderType == OrderType.TS) return
        if (amount == null) return
        // The amount is written into the price field at price accuracy.
        val qty = stringManager.showWithAccuracy(instrument?.priceAccuracy, amount)
        binding.priceInput.setText(qty)
        val entryPrice = stringManager.showWithAccuracy(instrument?.priceAccuracy, amount)
        // The edit view is swapped for a static copy while it animates. The listener swaps them
        // back when the animation ends.
        binding.priceInput.editView.visibility = View.GONE
        binding.priceInput.editShow.visibility = View.VISIBLE
        binding.priceInput.editShow.text = entryPrice

        val editShow: View = binding.priceInput.editShow
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.update_price_animation)
        // A repeat count of 1 makes the animation play twice.
        animation.setRepeatCount(1)
        animation.setInterpolator(AccelerateDecelerateInterpolator())
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.priceInput.editShow.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.priceInput.editView.visibility = View.VISIBLE
                binding.priceInput.editShow.visibility = View.GONE
                binding.priceInput.editShow.text = entryPrice
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        editShow.startAnimation(animation)

        CommonUtilsOfSystem.showSoftKeyboard(binding.priceInput)
        // The cursor moves to the end of the new text once the keyboard opens.
        val textLength = binding.priceInput.value.length
        binding.priceInput.setSelection(textLength)
    }
}
