/*
 * A bottom-anchored dialog collects take-profit and stop-loss triggers for a demo-trading order,
 * each as an absolute price or a percentage, and passes the checked result to STPLCallBack.
 * onViewCreated builds labels, selectors and text watchers from tradeReq. After that, every edit,
 * unit change, price-type change or market tick goes through refreshTpValues or refreshSlValues.
 * Those convert the input to a price, compute PnL and ROE through buildNoticeText and
 * calculateRoePercent, and paint the notice line with applyColoredText. The reference price is
 * shared state: tradeReq.price for non-market orders, otherwise latestMarketData, which onResume
 * fills and onPause stops updating. The confirm handler on titleText validates each side against
 * that reference price and returns the entity when at least one side passes.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopSetTpslTradeBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * contractKey is used only to look up leverage in the demo-trading portfolio config. tradeReq
 * supplies the instrument, direction, order price type, entry price, sizes and an optional saved
 * TP/SL. tradePop receives the confirmed entity.
 */
@AndroidEntryPoint
class DemoTradeTPSLDialog(private val contractKey: String, val tradeReq: TradeTPSLReq, private val tradePop: DemoTradeTPSLDialog.STPLCallBack) : Hilt_DemoTradeTPSLDialog() {
    /**
     * Throws if read before onCreateView has assigned binding.
     */
    private val tradeBinding get() = binding!!
    /**
     * Fixed to Bilateral, so the direction indicator at the top is always shown.
     */
    private val placeOrderType = PlaceOrderType.Bilateral

    /** 最新行情，用于按最新价计算 */
    private var latestMarketData: MarketData? = null

    /** Disposes the live market-data subscription started in onResume. */
    private var stopMarketUpdates: (() -> Unit)? = null

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    /**
     * Templates loaded in onViewCreated with {PriceUnit} already substituted; the {PriceType},
     * {price}, {RPL} and {ROE} tokens are filled later by buildNoticeText or resetPlaceholder.
     */
    private var tpPlaceholder = ""
    private var slPlaceholder = ""

    /**
     * Per-side trigger price type and input unit; the selector callbacks and the saved-entity
     * prefill change them, and refresh and confirm read them.
     */
    var slPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice
    private var tpPriceType: StplPriceType = StplPriceType.StplPriceType_LastPrice
    var tpUnit: TPSLUnit = TPSLUnit.PriceUnit
    var slUnit: TPSLUnit = TPSLUnit.PriceUnit

    /**
     * Index 0 holds the instrument's price unit and index 1 holds "%", matching the
     * position-to-unit mapping in TpUnitCallBack and SlUnitCallBack.
     */
    private val unitLabels = ArrayList<String>()
    private val quoteUnitLabels = ArrayList<String>()

    val colorManager: ColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }

    /**
     * Position 0 is last price and 1 is mark price, the same mapping the price-type callbacks use
     * to pick the StplPriceType.
     */
    private val tradeTypeList: ArrayList<String> by lazy {
        arrayListOf(
            stringsManager.getOnlineString(context, R.string.last_Price),
            stringsManager.getOnlineString(context, R.string.mark_Price)
        )
    }

    /**
     * Current selections passed to SelectItemDropPop so the drop-down marks the active item;
     * directionIndex is 0 for Buy and 1 otherwise and is copied into entity.index on confirm.
     */
    var slPriceTypeIndex = 0
    var tpPriceTypeIndex = 0
    var slUnitIndex = 0
    var tpUnitIndex = 0
    var directionIndex = 0
    var orderDir: MakeOrderDir = MakeOrderDir.Buy

    @Inject
    lateinit var mMarketDataStore: MarketDataStore
    private var slUsePriceUnit = false
    private var tpUsePriceUnit = false
    var binding: PopSetTpslTradeBinding? = null
    private val userManager: UserManager by lazy { UserManager.getInstance() }
    var slTextWatcher: SlTextWatcher? = null
    var tpTextWatcher: TpTextWatcher? = null

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mMarketManager: MarketManager

    data class PnlData(val pnl: String, val side: String, val size: String)

    /** 止盈止损提示文案及其着色数据 */
    data class NoticeTextData(val text: String, val priceType: String, val price: String, val pnl: String, val roe: String, val color: Int)

    /** Receives the checked TP/SL entity once the user confirms. */
    fun interface STPLCallBack {
        fun makeSTPLOrder(req: TradeTPSLEntity)
    }

    /**
     * Inflates the layout into the window's content container and turns the window into a
     * full-width, content-height sheet pinned to the bottom; SOFT_INPUT_ADJUST_RESIZE lets the
     * keyboard shrink it rather than cover the edits.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val window = dialog!!.window!!
        val container = window.findViewById<View>(android.R.id.content) as ViewGroup
        binding = PopSetTpslTradeBinding.inflate(inflater, container)
        PopwindowUtils.applyWindowBackground(requireContext(), window)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setType(1000)
        window.attributes = layoutParams
        window.setType(1000)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return tradeBinding.root
    }

    /**
     * Mirrors onResume: disposes the live tick subscription and unsubscribes the ticker, so each
     * resume starts a fresh pair; nulling the handle keeps a later pause from disposing twice.
     */
    override fun onPause() {
        super.onPause()
        stopMarketUpdates?.invoke()
        stopMarketUpdates = null
        tradeReq.instrument?.let { ins ->
            mMarketDataStore.unsubscribeTicker(ins.instrId)
        }
    }

    /**
     * Runs only when tradeReq has an instrument; otherwise latestMarketData stays null. It first
     * removes the instrument's channel, then fetches a one-shot ticker snapshot and opens a live
     * stream, and both refresh the notices on the main thread.
     */
    override fun onResume() {
        super.onResume()
        tradeReq.instrument?.let { ins ->
            mMarketDataStore.removeChannel(ins.instrId)
            mMarketDataStore.getTickers(QryHistoryTicker(ins.instrument_name)).compose(observableHelper.applyIOThenMainScheduler()).subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                override fun onResult(data: ArrayList<MarketData>?) {
                    data?.let {
                        // An empty snapshot leaves latestMarketData and the notices untouched.
                        if (it.isNotEmpty()) {
                            latestMarketData = it.first()
                            refreshTpValues()
                            refreshSlValues()
                        }
                    }
                }
            })

            // The shared subject carries ticks for every instrument, so only those whose
            // instrument_name matches this instrument reach the refresh.
            val marketDisposable = mMarketManager.marketDataSubject.filter {
                ins.instrument_name == it.instrument_name
            }.compose(observableHelper.applyIOThenMainScheduler()).subscribe {
                latestMarketData = it
                refreshTpValues()
                refreshSlValues()
            }
            // Kept as a closure so onPause can stop the stream without holding the disposable
            // type.
            stopMarketUpdates = { marketDisposable.dispose() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installed before the view content is wired; the listener reads tradeBinding only when
        // touched.
        setupOutsideClick()

        // Loaded unconditionally, so resetPlaceholder still has a template when there is no
        // instrument; {PriceUnit} is substituted just below only when one exists.
        tpPlaceholder = stringsManager.getOnlineString(context, R.string.trade_trackingCo_notice_profit)
        slPlaceholder = stringsManager.getOnlineString(context, R.string.trade_trackingCo_notice_loss)

        tradeBinding.closeIcon.setDebouncedClickListener { dismiss() }

        tradeReq.instrument?.let {
            tpPlaceholder = tpPlaceholder.replace("{PriceUnit}", it.priceUnit)
            slPlaceholder = slPlaceholder.replace("{PriceUnit}", it.priceUnit)

            // fullText ends with showName, so the indexOf at the span step below always finds it.
            val fullText = requireContext().getString(R.string.sllll_Market_Options_Take_Profit) + " - " + it.showName

            tradeBinding.tipText.text = fullText

            tradeBinding.tpRadioGroup.visibility = View.VISIBLE
            tradeBinding.slRadioGroup.visibility = View.VISIBLE

            // Order matters: the unit callbacks treat position 0 as price and anything else as
            // percent.
            unitLabels.apply {
                this.clear()
                add(it.priceUnit)
                add("%")
            }

            quoteUnitLabels.apply {
                clear()
                add(requireContext().getString(R.string.common_Hint_Sl_Coin_Price).replace("{baseCoin}", it.priceUnit))
                add(requireContext().getString(R.string.common_Hint_Sl_Coin_Percent))
            }
        }

        tradeBinding.magicIndicator.visibility = if (placeOrderType == PlaceOrderType.Bilateral) View.VISIBLE else View.GONE

        // Every selector, watcher and radio listener is wired only when an instrument exists;
        // unitLabels is filled in the block above under the same condition, so unitLabels[0] is
        // present here.
        tradeReq.instrument?.let { ins ->
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = TpslIndicatorAdapter()

            tradeBinding.magicIndicator.navigator = commonNavigator

            fragmentContainerHelper.attachMagicIndicator(tradeBinding.magicIndicator)

            // Both indices start at 0, so both sides begin on last price with the price unit.
            tradeBinding.tpHintText.text = tradeTypeList[tpPriceTypeIndex]
            setupTPPriceTypeSelector()
            tradeBinding.slHintText.text = tradeTypeList[slPriceTypeIndex]
            setupSLPriceTypeSelector()

            tradeBinding.tpUnitText.text = unitLabels[0]
            setupTPUnitSpinner()
            tradeBinding.slUnitText.text = unitLabels[0]
            setupSLUnitSpinner()

            // Watchers are attached before the saved-entity prefill further down, so the setText
            // calls there fire them and draw the notices.
            tpTextWatcher = TpTextWatcher().also { watcher -> tradeBinding.tpTriggerEdit.addTextWatcher(watcher) }
            slTextWatcher = SlTextWatcher().also { watcher -> tradeBinding.slTriggerEdit.addTextWatcher(watcher) }

            // The flag tells the shared listener which edit to fill: false for take-profit, true
            // for stop-loss.
            tradeBinding.tpRadioGroup.setOnCheckedChangeListener(TpslRadioListener(false))
            tradeBinding.slRadioGroup.setOnCheckedChangeListener(TpslRadioListener(true))
        }

        // A null direction leaves orderDir at Buy and directionIndex at 0; otherwise the matching
        // tab is preselected.
        tradeReq.direction?.let { dir ->
            orderDir = dir
            if (dir == MakeOrderDir.Buy) {
                directionIndex = 0
                fragmentContainerHelper.handlePageSelected(0, true)
            } else {
                directionIndex = 1
                fragmentContainerHelper.handlePageSelected(1, true)
            }
        }

        // Price is the starting unit, so both edits take the instrument's tick and accuracy here;
        // SlUnitCallBack and TpUnitCallBack restore them when switching back from percent.
        tradeReq.instrument?.let {
            tradeBinding.slTriggerEdit.updatePrice(it.priceTick, it.priceAccuracy)
            tradeBinding.tpTriggerEdit.updatePrice(it.priceTick, it.priceAccuracy)

            val fullText = tradeBinding.tipText.text.toString()
            val content = SpannableStringBuilder(fullText)
            val proIndex = fullText.indexOf(it.showName)
            // The instrument name in the title takes the long color for Buy and the short color
            // for the other side.
            val color = if (MakeOrderDir.Buy == orderDir) colorManager.getColorLong() else colorManager.getColorShort()
            content.setSpan(ForegroundColorSpan(color), proIndex, proIndex + it.showName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tradeBinding.tipText.text = content

            setHintForUnit(tradeBinding.tpTriggerEdit, TPSLUnit.PriceUnit)

            tradeBinding.tpHintText.visibility = View.VISIBLE
            tradeBinding.tpTriggerEdit.isEnabled = true
            tradeBinding.tpUnitText.visibility = View.VISIBLE
            tradeBinding.tpUnitText.isEnabled = true
            tradeBinding.tpHintText.isEnabled = true
            ViewUtils.enableRadioButtons(tradeBinding.tpRadioGroup)
            setHintForUnit(tradeBinding.slTriggerEdit, TPSLUnit.PriceUnit)
            tradeBinding.slHintText.visibility = View.VISIBLE
            tradeBinding.slTriggerEdit.isEnabled = true
            tradeBinding.slUnitText.visibility = View.VISIBLE
            tradeBinding.slUnitText.isEnabled = true
            tradeBinding.slHintText.isEnabled = true
            ViewUtils.enableRadioButtons(tradeBinding.slRadioGroup)
        }

        // TP is restored from triggerPrice/triggerPriceType and SL from price/priceType, each only
        // when both of its fields are present; the setText calls go through the watchers and
        // refresh the notices.
        tradeReq.tpslEntity?.let {
            if (it.triggerPrice != null && it.triggerPriceType != null) {
                tpPriceType = it.triggerPriceType!!
                tradeBinding.tpHintText.text = if (tradeReq.tpslEntity?.triggerPriceType == StplPriceType.StplPriceType_MarkPrice)
                    stringsManager.getOnlineString(context, R.string.mark_Price)
                else
                    stringsManager.getOnlineString(context, R.string.last_Price)

                tradeBinding.tpTriggerEdit.setText(tradeReq.tpslEntity?.triggerPrice)
            }
            if (tradeReq.tpslEntity?.price != null && tradeReq.tpslEntity?.priceType != null) {
                tradeBinding.slHintText.text = if (tradeReq.tpslEntity?.priceType == StplPriceType.StplPriceType_MarkPrice)
                    stringsManager.getOnlineString(context, R.string.mark_Price)
                else
                    stringsManager.getOnlineString(context, R.string.last_Price)
                tradeReq.tpslEntity?.priceType?.let {
                    slPriceType = it
                }
                tradeBinding.slTriggerEdit.setText(tradeReq.tpslEntity?.price)
            }
        } ?: run {
            // With no saved entity both refreshes run, but each returns at once while its edit is
            // empty.
            refreshTpValues()
            refreshSlValues()
        }

        // Confirm, as in the perp TradeTPSLDialog: each enabled, non-empty side becomes an absolute
        // price checked against the entry price; one valid side is enough to send the entity back.
        tradeBinding.titleText.setOnClickListener {
            tradeBinding.slTriggerEdit.clearFocus()
            tradeBinding.tpTriggerEdit.clearFocus()
            // Sides that are disabled or empty leave their fields in the entity unset.
            val entity = TradeTPSLEntity()
            entity.index = if (directionIndex == 0) 0 else 1
            // Same reference price as the notices: latest last_price for market orders,
            // tradeReq.price otherwise.
            val entryPrice = if (tradeReq.priceType == PriceType.PriceType_market) latestMarketData?.last_price?.toString() else tradeReq.price
            // Focuses the offending edit and shows a notice tip; used with
            // return@setOnClickListener so the first failure stops all later checks and nothing is
            // sent.
            fun reject(edit: PriceEditText, tip: String) {
                edit.requestFocus()
                mMessageShowUtil.showTip(requireActivity(), tip, NoticeTipType.NOTICE)
            }
            // Builds a rejection message with {Price} replaced by the entry price formatted to the
            // instrument's accuracy and tick.
            fun priceTip(resId: Int) = requireContext().getString(resId).replace("{Price}",
                StringsManager.showPriceWithAccuracy(tradeReq.instrument?.priceAccuracy, entryPrice, tradeReq.instrument?.priceTick))
            var isRight = false
            val tpEdit = tradeBinding.tpTriggerEdit
            // In percent mode the entry is converted to an absolute price with the same formula
            // the notice uses, so the validated price matches what was shown.
            if (tpEdit.isEnabled && !tpEdit.value.isNullOrEmpty()) {
                val content = if (tpUnit == TPSLUnit.PriceUnit) tpEdit.value else calculateTpPrice(tpEdit.value)
                // The price must pass NumberUtils.compareNoEqual against "0", otherwise the
                // generic toast_right_price tip is shown.
                if (!NumberUtils.compareNoEqual(content, "0")) return@setOnClickListener reject(tpEdit, getString(R.string.toast_right_price))
                entity.triggerPriceType = tpPriceType
                entity.triggerPrice = content
                // For Buy, the take-profit must pass compareNoEqual against the entry price; for
                // the other side it is rejected when NumberUtils.compare(content, entryPrice)
                // holds.
                if (orderDir == MakeOrderDir.Buy && !NumberUtils.compareNoEqual(content, entryPrice))
                    return@setOnClickListener reject(tpEdit, priceTip(R.string.tpsl_pos_notice_tp_lower_open))
                if (orderDir != MakeOrderDir.Buy && NumberUtils.compare(content, entryPrice))
                    return@setOnClickListener reject(tpEdit, priceTip(R.string.tpsl_pos_notice_tp_more_open))
                isRight = true
            }
            val slEdit = tradeBinding.slTriggerEdit
            // Stop-loss mirrors the take-profit checks with the direction tests swapped, using its
            // own unit and price type.
            if (slEdit.isEnabled && !slEdit.value.isNullOrEmpty()) {
                val content = if (slUnit == TPSLUnit.PriceUnit) slEdit.value else calculateSlPrice(slEdit.value)
                if (!NumberUtils.compareNoEqual(content, "0")) return@setOnClickListener reject(slEdit, getString(R.string.toast_right_price))
                entity.priceType = slPriceType
                entity.price = content
                if (orderDir == MakeOrderDir.Buy && NumberUtils.compare(content, entryPrice))
                    return@setOnClickListener reject(slEdit, priceTip(R.string.tpsl_pos_notice_sl_more_open))
                if (orderDir != MakeOrderDir.Buy && !NumberUtils.compareNoEqual(content, entryPrice))
                    return@setOnClickListener reject(slEdit, priceTip(R.string.tpsl_pos_notice_sl_lower_open))
                isRight = true
            }
            // One valid side is enough; the entity goes to the callback and the dialog closes.
            if (isRight) {
                tradePop.makeSTPLOrder(entity)
                dismiss()
            } else if (tpEdit.isEnabled || slEdit.isEnabled) {
                reject(if (tpEdit.isEnabled) tpEdit else slEdit, getString(R.string.toast_right_price))
            }
        }
    }

    /** 设置点击外部关闭 */
    private fun setupOutsideClick() {
        // Compares the raw screen coordinates of a press against the root view's on-screen
        // rectangle and dismisses on any press outside it.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 获取点击位置
                val touchX = event.rawX.toInt()
                val touchY = event.rawY.toInt()

                // 获取 PopView 的位置
                val location = IntArray(2)
                tradeBinding.root.getLocationOnScreen(location)
                val popViewLeft = location[0]
                val popViewTop = location[1]
                val popViewRight = popViewLeft + tradeBinding.root.width
                val popViewBottom = popViewTop + tradeBinding.root.height

                // 检查点击位置是否在 PopView 之外
                if (touchX < popViewLeft || touchX > popViewRight || touchY < popViewTop || touchY > popViewBottom) {
                    // 点击位置不在弹窗内部时关闭
                    dismiss()
                }
            }
            // Returning false leaves the event unconsumed, so touches inside the sheet still reach
            // its views.
            false
        }
    }

    /** 价格类型对应的文案 */
    private fun stplPriceTypeLabel(type: StplPriceType) =
        if (type == StplPriceType.StplPriceType_MarkPrice)
            stringsManager.getOnlineString(context, R.string.mark_Price_Type)
        else
            stringsManager.getOnlineString(context, R.string.last_Price_Type)

    /** 创建提示和盈亏数据 */
    private fun buildNoticeText( textResId: String, priceType: String, price: String, roe: String, isSlUnit: Boolean, color: Int ): NoticeTextData {
        // The reference price is the latest ticker's last price for market orders and
        // tradeReq.price otherwise. For market orders it stays null until the first ticker
        // arrives in onResume.
        val quantity = if (tradeReq.priceType == PriceType.PriceType_market) latestMarketData?.last_price?.toString() else tradeReq.price
        // Direction sign: profit grows with price for Buy and shrinks for the other side.
        val direction = if (orderDir == MakeOrderDir.Buy) "1" else "-1"
        val cost = NumberUtils.subtract(price, quantity)
        // When closing a position, the multiplier is clientId for Buy and remark for the other
        // side. Otherwise it is tradeReq.quantity.
        val priceVal = if (tradeReq.closePosition) if (orderDir == MakeOrderDir.Buy) tradeReq.clientId else tradeReq.remark else tradeReq.quantity
        // PnL = (price − reference) × direction × multiplier. Example: reference 100, trigger 110,
        // Buy, multiplier 2 gives (10 × 1) × 2 = 20.
        val pnlValue = NumberUtils.multiply(NumberUtils.multiply(cost, direction), priceVal)

        var pnlColor = color
        // Percent mode keeps the caller's color and prefixes "+" only on the take-profit side. In
        // price mode the sign decides: a value above 0 gets "+" and the up color, while zero or
        // negative gets the down color.
        val pnlText = if (isSlUnit) {
            if (color == colorManager.getColorUp()) {
                "+" + stringsManager.showWithAccuracy(2, pnlValue)
            } else {
                stringsManager.showWithAccuracy(2, pnlValue)
            }
        } else if (NumberUtils.greaterThan(pnlValue, "0")) {
            ("+" + stringsManager.showWithAccuracy(2, pnlValue)).also { pnlColor = colorManager.getColorUp() }
        } else {
            stringsManager.showWithAccuracy(2, pnlValue).also { pnlColor = colorManager.getColorDown() }
        }

        // The price is rounded to the instrument's accuracy and tick, then passed through the
        // order-book formatter before it goes into the text.
        val priceStr = stringsManager.formatOrderBookPrice(tradeReq.instrument?.priceAccuracy, StringsManager.showPriceWithAccuracy(
            tradeReq.instrument?.priceAccuracy, price, tradeReq.instrument?.priceTick
        ))

        // Each token is replaced once per call to replace, which covers every occurrence in the
        // template.
        val content = textResId.replace("{PriceType}", priceType).replace("{price}", priceStr).replace("{RPL}", pnlText).replace("{ROE}", roe)
        return NoticeTextData(content, priceType, priceStr, pnlText, roe, pnlColor)
    }

    /** 刷新止盈数据 */
    private fun refreshTpValues() {
        // Nothing is redrawn while the edit is empty, so a cleared edit keeps its last notice
        // text.
        if (tradeBinding.tpTriggerEdit.value.isNullOrEmpty()) return
        val value = tradeBinding.tpTriggerEdit.value
        val isTpUnit = (tpUnit == TPSLUnit.PERCENT)
        val priceText = if (isTpUnit) calculateTpPrice(value) else value
        // In percent mode the typed number is itself the ROE, shown with 0 decimals; in price mode
        // ROE is derived from the typed price and the leverage.
        val roeText = if (isTpUnit) stringsManager.showWithAccuracy(0, value ?: "") + "%" else calculateRoePercent(value)

        val priceType = stplPriceTypeLabel(tpPriceType)

        // A null price shows the "--" template and hides the view; otherwise the notice is built
        // with the up color.
        if (priceText == null) {
            resetPlaceholder(tradeBinding.tpValueText, tpPlaceholder, priceType)
        } else {
            val text = buildNoticeText(tpPlaceholder, priceType, priceText, roeText, isTpUnit, colorManager.getColorUp())
            applyColoredText(tradeBinding.tpValueText, text, priceType, priceText, roeText, true)
        }
    }

    /** 刷新止损数据 */
    private fun refreshSlValues() {
        // Same early exit as the take-profit side.
        if (tradeBinding.slTriggerEdit.value.isNullOrEmpty()) return
        val value = tradeBinding.slTriggerEdit.value
        // The view is shown here before the notice is built; refresh runs only with a non-empty
        // value.
        tradeBinding.percentText.visibility = if (value == null) View.GONE else View.VISIBLE
        val isSlUnit = (slUnit == TPSLUnit.PERCENT)
        val priceText = if (isSlUnit) calculateSlPrice(value) else value
        // In percent mode the ROE is shown as the typed number with a leading "-", since the
        // percentage is a loss.
        val roeText = if (isSlUnit) "-" + stringsManager.showWithAccuracy(0, value ?: "") + "%" else calculateRoePercent(value)

        val priceType = stplPriceTypeLabel(slPriceType)

        if (priceText == null) {
            resetPlaceholder(tradeBinding.percentText, slPlaceholder, priceType)
        } else {
            // Built with the down color; in percent mode the PnL keeps whatever sign the formula
            // gives.
            val text = buildNoticeText(slPlaceholder, priceType, priceText, roeText, isSlUnit, colorManager.getColorDown())
            applyColoredText(tradeBinding.percentText, text, priceType, priceText, roeText, false)
        }
    }

    /**
     * Colors the price-type label with the sub-value color and the price, PnL and ROE with
     * data.color. Each span goes on the first match found by indexOf, and pieces not found in the
     * text stay uncolored.
     */
    private fun applyColoredText(view: TextView, data: NoticeTextData, priceType: String, price: String, roe: String, isTp: Boolean) {
        view.visibility = View.VISIBLE
        val spannable = SpannableStringBuilder(data.text)
        val flags = if (isTp) Spannable.SPAN_INCLUSIVE_INCLUSIVE else Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

        val priceIdx = data.text.indexOf(priceType)
        if (priceIdx >= 0) {
            spannable.setSpan(ForegroundColorSpan(colorManager.getCommonSubValueColor()), priceIdx, priceIdx + priceType.length, flags)
        }

        val priceStrIdx = data.text.indexOf(price)
        if (priceStrIdx >= 0) {
            spannable.setSpan(ForegroundColorSpan(data.color), priceStrIdx, priceStrIdx + price.length, flags)
        }

        val pnlIdx = data.text.indexOf(data.pnl)
        if (pnlIdx >= 0) {
            spannable.setSpan(ForegroundColorSpan(data.color), pnlIdx, pnlIdx + data.pnl.length, flags)
        }

        val roeIdx = data.text.indexOf(roe)
        if (roeIdx >= 0) {
            spannable.setSpan(ForegroundColorSpan(data.color), roeIdx, roeIdx + roe.length, flags)
        }

        view.text = spannable
    }

    /** 按目标价格计算收益率，未取到杠杆配置时按 20 倍计算 */
    private fun calculateRoePercent(value: String?): String {
        // Leverage comes from the portfolio config keyed by contractKey, then by the instrument's
        // instrumentKey, then getLeverageValue for orderDir; any missing level falls back to 20.
        val leverage = userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value?.get(contractKey)?.takeIf { it[tradeReq.instrument?.instrumentKey] != null }?.let { it[tradeReq.instrument?.instrumentKey]?.run { getLeverageValue(orderDir) } } ?: 20

        val latestPrice = if (tradeReq.priceType == PriceType.PriceType_market) latestMarketData?.last_price?.toString() else tradeReq.price
        val roe = NumberUtils.multiply(
            NumberUtils.multiply(
                NumberUtils.multiply(NumberUtils.divide(NumberUtils.subtract(value, latestPrice), latestPrice), if (orderDir == MakeOrderDir.Buy) "1" else "-1"),
                leverage.toString()
            ),
            "100"
        )
        return stringsManager.showWithAccuracy(0, roe) + "%"
    }

    /** 计算止损价格 */
    private fun calculateSlPrice(tpValue: String?): String? {
        // Empty input yields null, which the refresh turns into the "--" placeholder.
        if (tpValue.isNullOrEmpty()) return null
        val profitRatio = NumberUtils.divideBy(100, tpValue)
        // The sign is negative for Buy, so a stop-loss percentage moves the price below the
        // reference for Buy and above it for the other side.
        val multiplier = if (orderDir == MakeOrderDir.Buy) "-1" else "1"

        val latestPrice = if (tradeReq.priceType == PriceType.PriceType_market) latestMarketData?.last_price?.toString() else tradeReq.price
        // priceDelta = sign × reference × the ratio from divideBy; it is then combined with
        // leverage by divideBy and added to the reference price.
        val priceDelta = NumberUtils.multiply(NumberUtils.multiply(multiplier, latestPrice), profitRatio)

        val leverage = userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value?.get(contractKey)?.takeIf { it[tradeReq.instrument?.instrumentKey] != null }?.let { it[tradeReq.instrument?.instrumentKey]?.run { getLeverageValue(orderDir) } } ?: 20

        val slPrice = NumberUtils.add(NumberUtils.divideBy(leverage, priceDelta), latestPrice)
        var price = 0.0
        try {
            // Negative results are clamped to 0. If the string cannot be parsed, the error is
            // logged and the price stays 0.0.
            price = maxOf(slPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            LogUtil.logError("DemoTradeTPSLDialog calculateSLPrice", e)
        }
        // Rounded to the instrument's accuracy and tick, so percent-mode prices land on valid
        // price steps.
        return StringsManager.showPriceWithAccuracy(tradeReq.instrument?.priceAccuracy, price.toString(), tradeReq.instrument?.priceTick)
    }

    /** 计算止盈价格 */
    private fun calculateTpPrice(slValue: String?): String? {
        if (slValue.isNullOrEmpty()) return null
        // The percentage is turned into a ratio first, e.g. 50 becomes 0.5.
        val slRatio = NumberUtils.divide(slValue, "100")
        // Positive for Buy, so take-profit lies above the reference; for the other side it lies
        // below. Example: reference 100, Buy, 50 gives a delta of 1 × 100 × 0.5 = 50 before
        // leverage is applied.
        val multiplier = if (orderDir == MakeOrderDir.Buy) "1" else "-1"

        val latestPrice = if (tradeReq.priceType == PriceType.PriceType_market) latestMarketData?.last_price?.toString() else tradeReq.price
        val ratioDelta = NumberUtils.multiply(NumberUtils.multiply(multiplier, latestPrice), slRatio)

        val leverage = userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value?.get(contractKey)?.takeIf { it[tradeReq.instrument?.instrumentKey] != null }?.let { it[tradeReq.instrument?.instrumentKey]?.run { getLeverageValue(orderDir) } } ?: 20
        // Uses the same leverage lookup and 20 fallback as calculateRoePercent, then adds the
        // leveraged delta to the reference price.
        val tpPrice = NumberUtils.add(NumberUtils.divideBy(leverage, ratioDelta), latestPrice)
        var price = 0.0
        try {
            // Same clamping and parse-failure handling as calculateSlPrice.
            price = maxOf(tpPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            LogUtil.logError("DemoTradeTPSLDialog calculateTPPrice", e)
        }
        return StringsManager.showPriceWithAccuracy(tradeReq.instrument?.priceAccuracy, price.toString(), tradeReq.instrument?.priceTick)
    }

    /**
     * Used for both edits, so the stop-loss edit also shows the take_Profit_Price or
     * take_Profit_Percentage hint.
     */
    private fun setHintForUnit(textView: PriceEditText, unit: TPSLUnit) {
        if (TPSLUnit.PriceUnit == unit) {
            textView.setHintText(12, stringsManager.getOnlineString(context, R.string.take_Profit_Price))
        } else {
            textView.setHintText(12, stringsManager.getOnlineString(context, R.string.take_Profit_Percentage))
        }
    }

    companion object {
        /**
         * Hides the view and fills every token except {PriceType} with "--".
         */
        fun resetPlaceholder(view: TextView, placeholder: String, priceType: String) {
            view.visibility = View.GONE
            view.text = placeholder.replace("{PriceType}", priceType)
                .replace("{price}", "--")
                .replace("{RPL}", "--")
                .replace("{ROE}", "--")
        }
    }

    /**
     * Two tab titles backing the direction indicator; index 0 and 1 line up with directionIndex.
     */
    private val tabTitles by lazy { ArrayList<String>().apply { add(requireContext().getString(R.string.spot_market_order)); add(requireContext().getString(R.string.spot_limit_order)) } }
    /**
     * Shared by the direction preselection in onViewCreated and the tab clicks, which both move
     * the indicator through handlePageSelected.
     */
    val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Tab count comes from tabTitles. The indicator line uses the tradeBuy color, and each title
     * switches between theme colors and a selected background.
     */
    inner class TpslIndicatorAdapter : CommonNavigatorAdapter() {
        override fun getCount() = tabTitles.size

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(this@DemoTradeTPSLDialog.resources.getColor(R.color.tradeBuy))
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SecondColorTransitionPagerTitleView(context).apply {
                text = tabTitles[index]
                setNormalColor(this@DemoTradeTPSLDialog.resources.getColor(R.color.theme_t0, null))
                setSelectedColor(this@DemoTradeTPSLDialog.resources.getColor(R.color.theme_t1, null))

                setSelectType(1)
                setNormarType(0)

                setSelectBack(this@DemoTradeTPSLDialog.resources.getDrawable(R.drawable.tpsl_bt_bg))
                // A tab click only moves the indicator; it does not change orderDir or
                // directionIndex.
                setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index, true)
                }
            }
        }
    }

    /**
     * Each press opens a new drop-down over tradeTypeList with the current TP index marked, and
     * the selection is handled by TpPriceTypeCallBack.
     */
    private fun setupTPPriceTypeSelector() {
        tradeBinding.tpHintText.setOnClickListener { view ->
            val selectItemDropPop = SelectItemDropPop(requireContext(), tradeTypeList, tpPriceTypeIndex, TpPriceTypeCallBack())
            selectItemDropPop.showAsDropDown(view)
        }
    }

    private fun setupSLPriceTypeSelector() {
        tradeBinding.slHintText.setOnClickListener { view ->
            val selectItemDropPop = SelectItemDropPop(requireContext(), tradeTypeList, slPriceTypeIndex, SlPriceTypeCallBack())
            selectItemDropPop.showAsDropDown(view)
        }
    }

    /**
     * Opens the unit list, price unit or "%", with the current TP unit marked; the choice is
     * applied by TpUnitCallBack.
     */
    private fun setupTPUnitSpinner() {
        tradeBinding.tpUnitText.setOnClickListener { view ->
            val selectItemDropPop = SelectItemDropPop(requireContext(), unitLabels, tpUnitIndex, TpUnitCallBack())
            selectItemDropPop.showAsDropDown(view)
        }
    }

    private fun setupSLUnitSpinner() {
        tradeBinding.slUnitText.setOnClickListener { view ->
            val selectItemDropPop = SelectItemDropPop(requireContext(), unitLabels, slUnitIndex, SlUnitCallBack())
            selectItemDropPop.showAsDropDown(view)
        }
    }

    /**
     * Switching unit clears the edit, because a number typed for one unit means something else in
     * the other.
     */
    inner class TpUnitCallBack : SelectItemDropPop.SelectItemDropCallBack {
        override fun onItemSelected(position: Int) {
            tpUnitIndex = position
            tpUnit = if (position == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT

            binding!!.tpUnitText.text = unitLabels[position]
            // Clearing fires TpTextWatcher, which drops any quick-pick selection; its refresh
            // returns early on the empty text.
            binding!!.tpTriggerEdit.setText("")
            setHintForUnit(binding!!.tpTriggerEdit, tpUnit)
            // Price mode restores the instrument's tick and accuracy and clears the quick picks.
            // Percent mode sets acurrency to 0 on the edit.
            if (position == 0) {
                tradeReq.instrument?.let {
                    binding!!.tpTriggerEdit.updatePrice(it.priceTick, it.priceAccuracy)
                }
                tpUsePriceUnit = true
                binding!!.tpRadioGroup.clearCheck()
            } else {
                binding!!.tpTriggerEdit.acurrency = 0
            }

            refreshTpValues()
        }
    }

    /**
     * Same flow as TpUnitCallBack for the stop-loss edit, unit and quick picks.
     */
    inner class SlUnitCallBack : SelectItemDropPop.SelectItemDropCallBack {

        override fun onItemSelected(position: Int) {
            slUnitIndex = position
            slUnit = if (position == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT

            binding!!.slUnitText.text = unitLabels[position]
            binding!!.slTriggerEdit.setText("")
            setHintForUnit(binding!!.slTriggerEdit, slUnit)

            if (position == 0) {
                val ins = tradeReq.instrument
                if (ins != null) {
                    binding!!.slTriggerEdit.updatePrice(ins.priceTick, ins.priceAccuracy)
                }
                slUsePriceUnit = true
                binding!!.slRadioGroup.clearCheck()
            } else {
                binding!!.slTriggerEdit.acurrency = 0
            }

            refreshSlValues()
        }
    }

    /**
     * Updates the index, enum and label together. The notice is redrawn only when the edit has
     * text, because its label comes from stplPriceTypeLabel.
     */
    inner class TpPriceTypeCallBack : SelectItemDropPop.SelectItemDropCallBack {

        override fun onItemSelected(position: Int) {
            tpPriceTypeIndex = position
            tpPriceType = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice

            binding!!.tpHintText.text = tradeTypeList[position]
            if (binding!!.tpTriggerEdit.value.run { this.isNullOrEmpty() }) return
            refreshTpValues()
        }
    }

    /**
     * Stop-loss counterpart of TpPriceTypeCallBack.
     */
    inner class SlPriceTypeCallBack : SelectItemDropPop.SelectItemDropCallBack {
        override fun onItemSelected(position: Int) {
            slPriceTypeIndex = position
            binding!!.slHintText.text = tradeTypeList[position]

            slPriceType = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice

            if (binding!!.slTriggerEdit.value.run { this.isNullOrEmpty() }) return
            refreshSlValues()
        }
    }

    /**
     * Every change, typed or set in code, resets the edit background, drops any quick-pick check
     * and redraws the notice.
     */
    inner class TpTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.tpTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_round_edittext)
            // This also runs when TpslRadioListener writes a quick-pick value, so the pick is
            // unchecked right after it fills the field.
            if (binding!!.tpRadioGroup.checkedRadioButtonId != -1) binding!!.tpRadioGroup.clearCheck()
            refreshTpValues()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    inner class SlTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding!!.slTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_round_edittext)
            if (binding!!.slRadioGroup.checkedRadioButtonId != -1) binding!!.slRadioGroup.clearCheck()
            refreshSlValues()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /** 快捷比例选择，把选中项的数值填入对应输入框 */
    inner class TpslRadioListener(private val isSl: Boolean) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // clearCheck from the watchers and unit callbacks calls back with -1, which must not
            // overwrite the edit.
            if (checkedId == -1) return
            val radio = group.findViewById<RadioButton>(checkedId) ?: return
            val ratio = radio.text.toString().replace("%", "")
            if (isSl) {
                tradeBinding.slTriggerEdit.setText(ratio)
            } else {
                tradeBinding.tpTriggerEdit.setText(ratio)
            }
        }
    }

    /**
     * Focuses the given edit and shows the trigger-condition tip.
     */
    fun showPriceHint(text: PriceEditText) {
        text.requestFocus()
        mMessageShowUtil.showTip(requireActivity(), stringsManager.getOnlineString(context, R.string.hint_type_of_trigger_condition), NoticeTipType.NOTICE)
    }
}
