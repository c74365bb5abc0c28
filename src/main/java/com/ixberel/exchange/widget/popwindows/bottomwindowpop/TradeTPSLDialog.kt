/*
 * Shows a bottom-sheet dialog where the user sets a take-profit and a stop-loss trigger for an
 * order on one instrument, either as a price or as a percent, and previews the expected profit or
 * loss and return for each. The request object passed in supplies the instrument, the side, the
 * entry price or order type, and the quantity. Any earlier values are filled back in from it.
 * Ticker data, first from a history query and then from the live market stream between onResume
 * and onPause, fills mMarketData; it supplies the entry price for market orders and triggers a
 * refresh of both previews. Dropdowns, preset percent radio buttons and text watchers all update
 * the shared unit, price-type and direction fields, then call setTPNotice or setSLNotice. Tapping
 * the title checks the entered triggers against the entry price, then hands a TradeTPSLEntity to
 * the callback and dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.PopSetTpslTradeBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLReq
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
 * Dialog fragment that collects take-profit and stop-loss settings. req is read throughout and
 * written back once: switchLongOrShort stores the chosen direction in req.direction.
 * mPlaceOrderType decides whether the long/short tab strip is shown, and mCallBack receives the
 * validated result.
 */
@AndroidEntryPoint
class TradeTPSLDialog(val req: TradeTPSLReq, val mPlaceOrderType: PlaceOrderType, val mCallBack: STPLCallBack) :
    Hilt_TradeTPSLDialog() {

    /**
     * Holds the view binding. It is assigned in onCreateView, and every later access goes through
     * mBinding.
     */
    private var _binding: PopSetTpslTradeBinding? = null

    /**
     * Throws if it is read before onCreateView has assigned _binding, so only lifecycle callbacks
     * from that point on may use it.
     */
    val mBinding get() = _binding!!

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mMarketRepository: MarketRepository

    /**
     * Tab selected in the long/short strip: 0 for Buy, 1 for Sell. It is copied into
     * TradeTPSLEntity.index on submit.
     */
    var mTabIndex = 0

    /**
     * Index into mPriceTypeList for the stop-loss trigger signal: 0 is last price, 1 is mark
     * price. It is passed to the dropdown so the current choice shows as selected.
     */
    private var slPriceTypeIndex = 0
    /**
     * Index into mUnitList for the stop-loss unit: 0 is the instrument price unit, 1 is percent.
     */
    private var slSpinnerIndex = 0
    /**
     * Take-profit counterpart of slPriceTypeIndex. setData also sets it from a backfilled entity.
     */
    private var tpPriceTypeIndex = 0
    /**
     * Take-profit counterpart of slSpinnerIndex. A preset percent radio button can also set it to
     * 1.
     */
    private var tpSpinnerIndex = 0

    // 订单方向
    var mDir = MakeOrderDir.Buy
    /**
     * Take-profit preview template with {PriceUnit}, {PriceType}, {price}, {RPL} and {ROE}
     * placeholders. {PriceUnit} is filled once in onViewCreated and the rest on every setTPNotice.
     */
    private var tpContent: String = ""
    private var slContent: String = ""

    /**
     *    止盈 触发信号类型
     */
    var tpPriceTypeValue = StplPriceType.StplPriceType_LastPrice

    /**
     *     止损 触发信号
     */
    var slPriceTypeValue = StplPriceType.StplPriceType_LastPrice

    /**
     *    止盈 接受金额或百分比
     */
    var tpInputUnitValue = TPSLUnit.PriceUnit

    /**
     *    止损 接受金额或百分比
     */
    var slInputUnitValue = TPSLUnit.PriceUnit

    // 单位选择item
    private var mUnitList = ArrayList<String>()

    /**
     * Supplies the long/short colours for the instrument name and the up/down colours for profit
     * and loss in the previews.
     */
    val mColorManager: ColorManager by lazy { ColorManager.getInstance(requireContext()) }

    private val mUserManager: UserManager by lazy { UserManager.getInstance() }

    // 价格类型选择item
    private val mPriceTypeList: ArrayList<String> by lazy {
        arrayListOf(
            requireContext().resources.getString(R.string.market_last_price),
            requireContext().resources.getString(R.string.market_mark_price)
        )
    }

    // 头部开多/开空选择
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * Tracks the selected tab of the magic indicator. setData and the title clicks drive it
     * through handlePageSelected.
     */
    val mFragmentContainerHelper = FragmentContainerHelper()
    private val mTitles: ArrayList<String> by lazy {
        arrayListOf(resources.getString(R.string.perp_trade_buy), resources.getString(R.string.perp_trade_sell))
    }
    /**
     * Latest ticker for the instrument, or null until the history query or the stream delivers
     * one. For market orders it is the only entry-price source, so previews and validation see a
     * null entry price until it arrives.
     */
    var mMarketData: MarketData? = null
    /**
     * Disposes the live market subscription created in onResume. It stays null while no
     * subscription is active.
     */
    private var mDisposeMarketUpdates: (() -> Unit)? = null
    /**
     * Inflates the binding against the dialog's content view and docks the window to the bottom
     * edge at full width and content height. SOFT_INPUT_ADJUST_RESIZE makes the dialog shrink when
     * the keyboard opens, so the input fields stay visible.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The dialog and its window must already exist here; both non-null assertions throw
        // otherwise.
        val window = dialog!!.window!!
        val view = window.findViewById<ViewGroup>(android.R.id.content)
        _binding = PopSetTpslTradeBinding.inflate(inflater, view, false)
        PopwindowUtils.applyWindowBackground(requireContext(), window)
        val wl: WindowManager.LayoutParams = window.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(wl)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window.setAttributes(wl)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // Resize mode lets the keyboard push the bottom sheet up instead of covering the trigger
        // inputs.
        val softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        window.setSoftInputMode(softInputMode)
        return mBinding.root
    }

    /**
     * Wires the dialog's keyboard dismissal and header text, then calls initView and setData in
     * that order. The order matters: initView attaches the text watchers, so the text that setData
     * writes for a backfilled entity already refreshes the previews. The title click handler
     * validates and submits.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A press anywhere on the dialog's decor view hides the soft keyboard when a view holds
        // focus.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (dialog?.currentFocus!=null) {
                    val token = dialog?.currentFocus?.windowToken
                    if (token != null) {
                        val inputMethodManager =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(dialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view that was tapped still gets
            // the event.
            false
        }
        // Loads both preview templates before any notice method runs, because setTPNotice and
        // setSLNotice only replace placeholders in these strings.
        tpContent = requireContext().resources.getString(R.string.tpsl_notice_tp)
        slContent = requireContext().resources.getString(R.string.tpsl_notice_sl)
        mBinding.closeIcon.clickWithTrigger { setDismiss() }
        val instrument = req.instrument
        // Without an instrument, the header, the radio groups and mUnitList are never set.
        // initView then returns early, before it indexes mUnitList[0], which would fail on the
        // empty list.
        if (instrument != null) {
            tpContent = tpContent.replace("{PriceUnit}", instrument.priceUnit)
            slContent = slContent.replace("{PriceUnit}", instrument.priceUnit)

            mBinding.tipText.text =
                "${requireContext().getString(R.string.trade_tpsl)} - ${instrument.showName}"
            mBinding.tpRadioGroup.visibility = View.VISIBLE
            mBinding.slRadioGroup.visibility = View.VISIBLE
            // Fixes the unit list order that the rest of the class relies on: index 0 is the
            // instrument's price unit and index 1 is "%".
            mUnitList.add(instrument.priceUnit)
            mUnitList.add("%")
        }
        initView(view)
        setData()

        // Submit handler. Each side is checked only when its field is enabled and non-empty. A
        // percent entry is first converted to a trigger price. The price must be above zero and on
        // the correct side of the entry price. Any failure focuses the field, shows a tip and
        // aborts without calling back.
        mBinding.titleText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            // Becomes true once at least one side passes its checks. If both fields are empty, it
            // stays false and the user gets a tip instead of an empty order.
            var isRight = false
            val tradeTPSLEntity = TradeTPSLEntity()
            // Records the side as 0 or 1 from the currently selected tab.
            tradeTPSLEntity.index = if (mTabIndex == 0) 0 else 1

            // Market orders have no price of their own, so the latest ticker price stands in for
            // the entry. Limit-style orders use req.price.
            val entryPrice = if (req.priceType == PriceType.PriceType_market) {
                mMarketData?.last_price?.toString()
            } else {
                req.price
            }
            // Take-profit check. In percent mode the field holds a percent such as "10", so
            // calculateTPPrice turns it into a price before it is compared.
            if (mBinding.tpTriggerEdit.isEnabled && !mBinding.tpTriggerEdit.value.isNullOrEmpty()) {
                // 按金额校验
                var content = if (tpInputUnitValue == TPSLUnit.PriceUnit) {
                    mBinding.tpTriggerEdit.value
                } else {
                    // 按百分比校验
                    calculateTPPrice(mBinding.tpTriggerEdit.value!!)
                }
                // Rejects a trigger that compareNoEqual does not place above "0", including a
                // percent that maps to the clamped result of 0.
                if (!NumberUtils.compareNoEqual(content, "0")) {
                    mBinding.tpTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip(requireActivity(),requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                    return@setOnClickListener
                }
                tradeTPSLEntity.triggerPriceType = tpPriceTypeValue
                tradeTPSLEntity.triggerPrice = content
                // For a long position, the take-profit must satisfy compareNoEqual against the
                // entry price. Otherwise the tip quotes the entry price, formatted with the
                // instrument's accuracy and tick.
                if (mDir == MakeOrderDir.Buy) {
                    if (NumberUtils.compareNoEqual(content, entryPrice)) {
                        isRight = true
                    } else {
                        mBinding.tpTriggerEdit.requestFocus()
                        content =
                            requireContext().resources.getString(R.string.tpsl_pos_notice_tp_lower_open)
                                .replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        req.instrument?.priceAccuracy,
                                        entryPrice,
                                        req.instrument?.priceTick
                                    )
                                )
                        mMessageShowUtil.showTip(requireActivity(),content, NoticeTipType.NOTICE)
                        return@setOnClickListener
                    }
                } else {
                    // For a short position, the take-profit is rejected when compare(content,
                    // entryPrice) holds, and the tip quotes the formatted entry price.
                    if (NumberUtils.compare(content, entryPrice)) {
                        mBinding.tpTriggerEdit.requestFocus()
                        content =
                            requireContext().resources.getString(R.string.tpsl_pos_notice_tp_more_open)
                                .replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        req.instrument?.priceAccuracy,
                                        entryPrice,
                                        req.instrument?.priceTick
                                    )
                                )
                        mMessageShowUtil.showTip(requireActivity(),content, NoticeTipType.NOTICE)
                        return@setOnClickListener
                    } else {
                        isRight = true
                    }
                }
            }
            // Stop-loss check, mirroring the take-profit one. The result goes into price and
            // priceType rather than the trigger fields. A percent is converted by
            // calculateSLPrice.
            if (mBinding.slTriggerEdit.isEnabled && !mBinding.slTriggerEdit.value.isNullOrEmpty()) {
                // 按金额校验
                var content = if (slInputUnitValue == TPSLUnit.PriceUnit) {
                    mBinding.slTriggerEdit.value
                } else {
                    // 按百分比校验
                    calculateSLPrice(mBinding.slTriggerEdit.value!!)
                }
                // The same above-zero rule as the take-profit, applied to the stop-loss price.
                if (!NumberUtils.compareNoEqual(content, "0")) {
                    mBinding.slTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip( requireActivity(),requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                    return@setOnClickListener

                }
                tradeTPSLEntity.priceType = slPriceTypeValue
                tradeTPSLEntity.price = content
                // A long stop-loss is rejected when compare(content, entryPrice) holds. A short
                // one must pass compareNoEqual against the entry price. Either failure shows a tip
                // with the formatted entry price.
                if (mDir == MakeOrderDir.Buy) {
                    if (NumberUtils.compare(content, entryPrice)) {
                        mBinding.slTriggerEdit.requestFocus()
                        content =
                            requireContext().resources.getString(R.string.tpsl_pos_notice_sl_more_open)
                                .replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        req.instrument?.priceAccuracy,
                                        entryPrice,
                                        req.instrument?.priceTick
                                    )
                                )
                        mMessageShowUtil.showTip(requireActivity(),content, NoticeTipType.NOTICE)
                        return@setOnClickListener
                    } else {
                        isRight = true
                    }
                } else {
                    if (NumberUtils.compareNoEqual(content, entryPrice)) {
                        isRight = true
                    } else {
                        mBinding.slTriggerEdit.requestFocus()
                        content =
                            requireContext().resources.getString(R.string.tpsl_pos_notice_sl_lower_open)
                                .replace(
                                    "{Price}",
                                    StringsManager.showPriceWithAccuracy(
                                        req.instrument?.priceAccuracy,
                                        entryPrice,
                                        req.instrument?.priceTick
                                    )
                                )
                        mMessageShowUtil.showTip(requireActivity(),content, NoticeTipType.NOTICE)
                        return@setOnClickListener
                    }
                }
            }
            // Reached only when no field produced a valid value. Focus goes to the take-profit
            // field when both fields are enabled, otherwise to whichever field is enabled.
            if (!isRight) {
                if (mBinding.tpTriggerEdit.isEnabled && mBinding.slTriggerEdit.isEnabled) {
                    mBinding.tpTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip( requireActivity(),requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)

                } else if (mBinding.slTriggerEdit.isEnabled) {
                    mBinding.slTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip( requireActivity(),requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)

                } else if (mBinding.tpTriggerEdit.isEnabled) {
                    mBinding.tpTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip(requireActivity(),requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                }
            } else {
                // Hands the filled entity to the caller before dismissing, so the callback runs
                // while the fragment is still attached.
                mCallBack.makeSTPLOrder(tradeTPSLEntity)
                setDismiss()
            }
        }
    }

    /**
     * Hides the keyboard for the dialog's view when one exists, then dismisses.
     * dismissAllowingStateLoss avoids an exception if this runs after the host has saved its
     * state.
     */
    fun setDismiss() {
        view?.let {
            SystemUtils.hideKeyBoard(requireContext(),it)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Subscribes to the instrument's ticker on each resume. It runs a one-shot history query for
     * an immediate snapshot and also listens to the live market subject filtered to the same
     * instrument_name. Both paths replace mMarketData and refresh the two previews.
     */
    override fun onResume() {
        super.onResume()
        req.instrument?.let { instrument->
            mMarketRepository.subscribeTicker(instrument.instrId)
            // The lifecycle transformer ties the request to this dialog, so a late result is not
            // delivered after the dialog is gone.
            mMarketRepository.queryHistoryTicker(QryHistoryTicker(instrument.instrument_name)).compose(observableHelper.lifecycleTransformer(this@TradeTPSLDialog, null))
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onSuccess(data: ArrayList<MarketData>?) {
                        // An empty or null result leaves mMarketData unchanged. Only the first
                        // element is used.
                        if (!data.isNullOrEmpty()){
                            mMarketData = data.first()
                            setTPNotice()
                            setSLNotice()
                        }
                    }
                })
            // Updates arrive on the IO scheduler and are observed on the main thread, because each
            // one touches views through the notice methods.
            val marketDisposable = mMarketManager.mRtnMarketPublishSubject.filter { it.instrument_name == instrument.instrument_name }
                .compose(observableHelper.applyIOThenMainScheduler()).subscribe {
                    mMarketData = it
                    setTPNotice()
                    setSLNotice()
                }
            // Keeps a closure that disposes the stream, so onPause can stop it without holding the
            // Disposable type in a field.
            mDisposeMarketUpdates = { marketDisposable.dispose() }
        }

    }

    /**
     * Undoes onResume: unsubscribes the ticker and disposes the market stream. The field is reset
     * to null so a second pause does nothing.
     */
    override fun onPause() {
        super.onPause()
        req.instrument?.let { instrument->
            mMarketRepository.unSubscribeTicker(instrument.instrId)
        }
        mDisposeMarketUpdates?.invoke()
        mDisposeMarketUpdates = null
    }

    /**
     * Sets the visibility of the long/short strip, then wires the trigger-signal and unit
     * dropdowns, the two text watchers and the preset percent radio groups. It returns early
     * without an instrument, leaving every control unwired.
     */
    @SuppressLint( "ClickableViewAccessibility", "SetTextI18n")
    private fun initView(view: View) {
        // 双向持仓模式下显示开多/开空选择
        if (mPlaceOrderType == PlaceOrderType.Bilateral) {
            mBinding.magicIndicator.visibility = View.VISIBLE
        } else {
            mBinding.magicIndicator.visibility = View.GONE
        }
        // This early return is what keeps the mUnitList[0] reads below from running on an empty
        // list.
        if (req.instrument == null) {
            return
        }
        // The strip is built even when it is hidden for non-bilateral orders, because setData
        // calls handlePageSelected on its helper either way.
        initMagicIndicator()
        mBinding.tpHintText.text = mPriceTypeList[tpPriceTypeIndex]
        mBinding.tpHintText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            val token = view.windowToken
            SystemUtils.hideKeyBoard(requireActivity(), token)
            // 收起键盘后延迟弹出
            mBinding.tpHintText.postDelayed({
                // The dropdown receives the current index so the active signal is marked. A choice
                // updates the label, the index and tpPriceTypeValue, then refreshes the preview,
                // whose wording names the chosen signal.
                val pop = SelectItemDropPop(requireContext(),mPriceTypeList, tpPriceTypeIndex,object : SelectItemDropPop.SelectItemDropCallBack {
                    override fun onItemSelected(index: Int) {
                        val content = mPriceTypeList[index]

                        mBinding.tpHintText.text = content
                        tpPriceTypeIndex = index
                        require(index >= 0 && index < mPriceTypeList.size)
                        // Maps the dropdown position to the signal: 0 means last price and
                        // anything else means mark price, matching the order of mPriceTypeList.
                        tpPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                        setTPNotice()
                    }
                })
                pop.showAt(mBinding.tpHintText)
            }, 200)
        }
        // 设置止损触发信号
        mBinding.slHintText.text = mPriceTypeList[slPriceTypeIndex]
        // Stop-loss signal picker. It works like the take-profit one but writes the sl fields and
        // calls setSLNotice.
        mBinding.slHintText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            val token = view.windowToken
            SystemUtils.hideKeyBoard(requireActivity(), token)
            // 收起键盘后延迟弹出
            mBinding.slHintText.postDelayed({
                SelectItemDropPop(requireContext(),mPriceTypeList, slPriceTypeIndex,object : SelectItemDropPop.SelectItemDropCallBack {
                    override fun onItemSelected(index: Int) {
                        val content = mPriceTypeList[index]
                        mBinding.slHintText.text = content
                        slPriceTypeIndex = index
                        require(index >= 0 && index < mPriceTypeList.size)
                        slPriceTypeValue = if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                        setSLNotice()
                    }
                }).showAt(mBinding.slHintText)
            }, 200)
        }
        // 设置输入单位 price/percent
        mBinding.tpUnitText.text = mUnitList[0]
        // Both fields start in price-unit mode, so the hint starts with the price wording.
        changehint(mBinding.tpTriggerEdit, TPSLUnit.PriceUnit)
        mBinding.tpUnitText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            val token = view.windowToken
            SystemUtils.hideKeyBoard(requireActivity(), token)
            // 收起键盘后延迟弹出
            mBinding.tpUnitText.postDelayed({
                // Unit picker for take-profit. Every switch clears the field so a number typed in
                // one unit is never read in the other. It then refreshes the preview.
                SelectItemDropPop(requireContext(),mUnitList, tpSpinnerIndex,object : SelectItemDropPop.SelectItemDropCallBack {
                    override fun onItemSelected(index: Int) {
                        val content = mUnitList[index]
                        tpSpinnerIndex = index
                        mBinding.tpUnitText.text = content
                        tpInputUnitValue = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
                        // 切换单位后清空输入
                        if (index == 0) {
                            // When returning to price mode, acurrency is restored to the
                            // instrument's priceAccuracy if it was left at 0 by percent mode, or
                            // if isTpPercentRGClear is set.
                            if (isTpPercentRGClear || mBinding.tpTriggerEdit.acurrency == 0) {
                                req.instrument?.let { ins ->
                                    mBinding.tpTriggerEdit.acurrency = ins.priceAccuracy
                                }
                            }
                            // Also clears any preset radio choice, since those presets only make
                            // sense as percents.
                            mBinding.tpTriggerEdit.setText("")
                            mBinding.tpRadioGroup.clearCheck()
                        } else {
                            // Percent mode sets acurrency to 0 and focuses the field for typing.
                            mBinding.tpTriggerEdit.setText("")
                            // This differs from price mode, where acurrency follows the
                            // instrument's priceAccuracy.
                            mBinding.tpTriggerEdit.acurrency = 0
                            mBinding.tpTriggerEdit.requestFocus()
                        }
                        setTPNotice()
                        setInputHint()
                    }
                }).showAt(mBinding.tpUnitText)
            }, 200)
        }
        mBinding.slUnitText.text = mUnitList[0]
        changehint(mBinding.slTriggerEdit, TPSLUnit.PriceUnit)
        mBinding.slUnitText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            val token = view.windowToken
            SystemUtils.hideKeyBoard(requireActivity(), token)
            // 收起键盘后延迟弹出
            mBinding.slUnitText.postDelayed({
                SelectItemDropPop(requireContext(),mUnitList, slSpinnerIndex,object : SelectItemDropPop.SelectItemDropCallBack {
                    override fun onItemSelected(index: Int) {
                        val content = mUnitList[index]
                        slSpinnerIndex = index
                        mBinding.slUnitText.text = content
                        slInputUnitValue = if (index == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
                        // 切换单位后清空输入
                        if (index == 0) {
                            if (isSlPercentRGClear || mBinding.slTriggerEdit.acurrency == 0) {
                                req.instrument?.let { ins ->
                                    mBinding.slTriggerEdit.acurrency = ins.priceAccuracy
                                }
                            }
                            mBinding.slTriggerEdit.setText("")
                            mBinding.slRadioGroup.clearCheck()
                        } else {
                            mBinding.slTriggerEdit.setText("")
                            mBinding.slTriggerEdit.acurrency = 0
                            mBinding.slTriggerEdit.requestFocus()
                        }
                        setSLNotice()
                        setInputHint()
                    }
                }).showAt(mBinding.slUnitText)
            }, 200)
        }
        // Any user edit resets the field background, drops any preset radio selection because the
        // text no longer matches it, and recomputes the preview.
        val tpTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.tpTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_input_enabled_4)
                // -1 means nothing is checked, so clearCheck only runs when a preset is active.
                if (mBinding.tpRadioGroup.checkedRadioButtonId != -1) {
                    mBinding.tpRadioGroup.clearCheck()
                }
                setTPNotice()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        // The watcher is kept in a local variable so the radio listener can detach and reattach
        // this same instance.
        mBinding.tpTriggerEdit.addTextWatcher(tpTextWatcher)
        val slTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.slTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_input_enabled_4)
                if (mBinding.slRadioGroup.checkedRadioButtonId != -1) {
                    mBinding.slRadioGroup.clearCheck()
                }
                setSLNotice()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        mBinding.slTriggerEdit.addTextWatcher(slTextWatcher)
        // A preset percent switches the take-profit unit to percent if needed and writes the
        // preset value into the field. The watcher is detached during the write; otherwise it
        // would see the new text and immediately clear the radio button just checked.
        mBinding.tpRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (isTpPercentRGClear) {
                // When isTpPercentRGClear is set, this change is skipped and the flag is reset, so
                // only one change is ignored.
                isTpPercentRGClear = false
                return@setOnCheckedChangeListener
            }
            // clearCheck also fires this listener. A button found under checkedId that is not
            // checked ends the handling.
            val rb = group.findViewById<View>(checkedId)
            if (rb != null && rb is RadioButton) {
                if (!rb.isChecked) {
                    return@setOnCheckedChangeListener
                }
            }
            // Example: tapping the 25 preset while the unit is the price unit sets the unit to "%"
            // (index 1), sets acurrency to 0, writes "25", and moves the cursor to the end.
            if (checkedId !=  -1 ){
                if (tpInputUnitValue == TPSLUnit.PriceUnit) {
                    tpInputUnitValue = TPSLUnit.PERCENT
                    tpSpinnerIndex = 1
                    mBinding.tpUnitText.text = mUnitList[1]
                }
                // Detaching before setText is required because tpTextWatcher would otherwise clear
                // the check on the text change.
                mBinding.tpTriggerEdit.removeTextWatcher(tpTextWatcher)
                mBinding.tpTriggerEdit.acurrency = 0
                when (checkedId) {
                    R.id.tpPercent10 -> mBinding.tpTriggerEdit.setText("10")
                    R.id.tpPercent25 -> mBinding.tpTriggerEdit.setText("25")
                    R.id.tpPercent50 -> mBinding.tpTriggerEdit.setText("50")
                    R.id.tpPercent100 -> mBinding.tpTriggerEdit.setText("100")
                    R.id.tpPercent150 -> mBinding.tpTriggerEdit.setText("150")
                    R.id.tpPercent200 -> mBinding.tpTriggerEdit.setText("200")
                }
                // setTPNotice is called explicitly here because the watcher that would normally
                // trigger it is detached.
                if (!mBinding.tpTriggerEdit.value.isNullOrEmpty()){
                    mBinding.tpTriggerEdit.setSelection(mBinding.tpTriggerEdit.value.length)
                    setTPNotice()
                }
                // Reattaches the same watcher instance so typing after a preset clears it again.
                mBinding.tpTriggerEdit.addTextWatcher(tpTextWatcher)
            }

        }
        // Stop-loss preset listener. It follows the same order as the take-profit one, using the
        // presets 5, 10, 20, 40, 50 and 75.
        mBinding.slRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (isSlPercentRGClear) {
                isSlPercentRGClear = false
                return@setOnCheckedChangeListener
            }
            val rb = group.findViewById<View>(checkedId)
            if (rb != null && rb is RadioButton) {
                if (!rb.isChecked) {
                    return@setOnCheckedChangeListener
                }
            }
            // A preset forces percent mode and acurrency 0 before the value is written, with
            // slTextWatcher detached during the write.
            if (checkedId != -1){
                if (slInputUnitValue == TPSLUnit.PriceUnit) {
                    slInputUnitValue = TPSLUnit.PERCENT
                    slSpinnerIndex = 1
                    mBinding.slUnitText.text = mUnitList[1]
                }
                // Unlike the take-profit listener, this sets acurrency before detaching the
                // watcher. Neither step changes the text, so the order makes no difference here.
                mBinding.slTriggerEdit.acurrency = 0
                mBinding.slTriggerEdit.removeTextWatcher(slTextWatcher)
                when (checkedId) {
                    R.id.slPercent5 -> mBinding.slTriggerEdit.setText("5")
                    R.id.slPercent10 -> mBinding.slTriggerEdit.setText("10")
                    R.id.slPercent20 -> mBinding.slTriggerEdit.setText("20")
                    R.id.slPercent40 -> mBinding.slTriggerEdit.setText("40")
                    R.id.slPercent75 -> mBinding.slTriggerEdit.setText("75")
                    R.id.slPercent50 -> mBinding.slTriggerEdit.setText("50")
                }
                if (!mBinding.slTriggerEdit.value.isNullOrEmpty()){
                    mBinding.slTriggerEdit.setSelection(mBinding.slTriggerEdit.value.length)
                    setSLNotice()
                }
                mBinding.slTriggerEdit.addTextWatcher(slTextWatcher)
            }
        }
    }

    /**
     * Checked at the top of the take-profit radio listener, which skips one change and resets the
     * flag. The unit picker also reads it when restoring acurrency.
     */
    private var isTpPercentRGClear = false

    private var isSlPercentRGClear = false
    /**
     * Applies the request to the views: side and tab, coloured instrument name, input accuracy,
     * enabled controls, and any earlier take-profit and stop-loss. With nothing to fill back in,
     * both previews are drawn directly.
     */
    private fun setData() {
        // A null req.direction keeps the default Buy side and tab 0.
        req.direction?.let {
            // Buy selects tab 0 and any other direction selects tab 1, keeping mDir and mTabIndex
            // consistent.
            mDir = it
            if (it == MakeOrderDir.Buy) {
                mTabIndex = 0
                mFragmentContainerHelper.handlePageSelected(mTabIndex)
            } else {
                mTabIndex = 1
                mFragmentContainerHelper.handlePageSelected(mTabIndex)
            }
        }
        // Both inputs start at the instrument's priceAccuracy, since both begin in price mode.
        req.instrument?.let {
            mBinding.slTriggerEdit.acurrency = it.priceAccuracy
            mBinding.tpTriggerEdit.acurrency = it.priceAccuracy
            // Colours the first occurrence of showName in the header set in onViewCreated: the
            // long colour for Buy and the short colour otherwise.
            if (MakeOrderDir.Buy == mDir) {
                var tempText = mBinding.tipText.text.toString()
                val ss = SpannableStringBuilder(tempText)
                var name = it.showName
                val start =
                    tempText.indexOf(name, 0, false)
                name = it.showName
                ss.setSpan(
                    ForegroundColorSpan(mColorManager.getColorLong()),
                    start,
                    start + name.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tipText.text = ss
            } else {
                var tempText = mBinding.tipText.text.toString()
                val ss = SpannableStringBuilder(tempText)
                var name = it.showName
                val start =
                    tempText.indexOf(name, 0, false)
                name = it.showName
                ss.setSpan(
                    ForegroundColorSpan(mColorManager.getColorShort()),
                    start,
                    start + name.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tipText.text = ss
            }
            // Both sides' signal labels, inputs, unit pickers and radio groups are made visible
            // and enabled. The submit handler ignores a side whose input is disabled.
            setInputHint()
            mBinding.tpHintText.visibility = View.VISIBLE
            mBinding.tpTriggerEdit.setEnabled(true)
            mBinding.tpUnitText.visibility = View.VISIBLE
            mBinding.tpUnitText.setEnabled(true)
            mBinding.tpHintText.setEnabled(true)
            ViewUtils.enableRadioButtons(mBinding.tpRadioGroup)
            mBinding.slHintText.visibility = View.VISIBLE
            mBinding.slTriggerEdit.setEnabled(true)
            mBinding.slUnitText.visibility = View.VISIBLE
            mBinding.slUnitText.setEnabled(true)
            mBinding.slHintText.setEnabled(true)
            ViewUtils.enableRadioButtons(mBinding.slRadioGroup)
        }
        // Restores earlier settings. The signal type and label are restored only when both the
        // value and its type are present. The values are then written as text, which fires the
        // watchers that initView attached.
        if (req.tpslEntity != null) {
            // 回填标签
            req.tpslEntity.let {
                // The take-profit maps to triggerPrice and triggerPriceType, the same fields the
                // submit handler fills.
                if (it?.triggerPrice != null && it.triggerPriceType != null) {
                    it.triggerPriceType?.let { type->
                        tpPriceTypeValue = type
                        tpPriceTypeIndex = if (type == StplPriceType.StplPriceType_MarkPrice) 1 else 0
                    }
                    if (it.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                        mBinding.tpHintText.text =
                            requireContext().resources.getString(R.string.market_mark_price)
                    } else {
                        mBinding.tpHintText.text =
                            requireContext().resources.getString(R.string.market_last_price)
                    }
                }
                // Runs even when triggerPrice is null. The text is read in the current unit, which
                // is still the price unit at this point.
                mBinding.tpTriggerEdit.setText(it?.triggerPrice)
                if (it?.price != null && it.priceType != null) {
                    if (it.priceType == StplPriceType.StplPriceType_MarkPrice) {
                        mBinding.slHintText.text =
                            requireContext().resources.getString(R.string.market_mark_price)
                    } else {
                        mBinding.slHintText.text =
                            requireContext().resources.getString(R.string.market_last_price)
                    }
                    it.priceType?.let { type->
                        slPriceTypeValue = type
                        slPriceTypeIndex = if (type == StplPriceType.StplPriceType_MarkPrice) 1 else 0
                    }
                }
                // The stop-loss maps to price and priceType. Writing it fires slTextWatcher, which
                // refreshes the stop-loss preview.
                mBinding.slTriggerEdit.setText(it?.price)
            }
        } else {
            // The previews are drawn directly here; both notice methods return at once while their
            // fields are empty.
            setTPNotice()
            setSLNotice()
        }
    }

    /**
     * Converts a take-profit percent into a trigger price. The percent is divided by leverage and
     * applied to the entry price in the profitable direction: trigger = entry + side × entry ×
     * (percent / 100) / leverage. Example: a long with entry 100, percent 10 and leverage 10 gives
     * 100 + 100 × 0.1 / 10 = 101. A short gives 99.
     */
    fun calculateTPPrice(percent: String): String? {
        if (StringsManager.isNullOrEmpty(percent)) {
            return null
        }
        // Example: "25" becomes 0.25.
        val percentNum = NumberUtils.divide(percent, "100")
        // 做空乘以-1
        val condition = if (mDir == MakeOrderDir.Buy) "1" else "-1"
        // Market orders use the latest ticker price, which may still be null. Other order types
        // use req.price.
        val entryPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.price
        }
        // rp is the signed price move at full percent, before leverage is applied.
        val rp = NumberUtils.mutiplu(NumberUtils.mutiplu(condition, entryPrice), percentNum)
        val mUserPerpetual = mUserManager.mUserPerpetualHM[req.instrument?.instrumentKey]
        // Leverage comes from the user's perpetual settings for this instrument and the current
        // side.
        var tpPrice = NumberUtils.divide(rp, mUserPerpetual?.getLeverageValue(mDir))
        tpPrice = NumberUtils.add(tpPrice, entryPrice)
        // If the computed text cannot be parsed, the exception is printed and result stays 0.0, so
        // the caller gets a formatted zero. The submit check then rejects it as not above zero.
        var result = 0.0
        try {
            // Clamps at zero, so a large short take-profit such as 200% at leverage 1 cannot go
            // below 0.
            result = Math.max(tpPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rounds to the instrument's accuracy and tick, so the previews and submitted values use
        // the same formatting as displayed prices.
        return StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,result.toString(), req.instrument?.priceTick)
    }

    /**
     * Converts a stop-loss percent into a trigger price against the position, using the same
     * formula as calculateTPPrice with the sign reversed. Example: a long with entry 100, percent
     * 20 and leverage 5 gives 100 − 100 × 0.2 / 5 = 96. A short gives 104.
     */
    fun calculateSLPrice(percent: String): String? {
        if (StringsManager.isNullOrEmpty(percent)) {
            return null
        }
        // The divisor is the number 100, whereas calculateTPPrice passes the string "100".
        val percentNum = NumberUtils.divide(percent, 100)
        // 做多乘以-1
        val condition = if (mDir == MakeOrderDir.Buy) "-1" else "1"
        val entryPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.price
        }
        // For a long, condition is -1, so rp is negative and the trigger lands below the entry
        // price.
        val rp = NumberUtils.mutiplu(NumberUtils.mutiplu(condition, entryPrice), percentNum)
        val mUserPerpetual = mUserManager.mUserPerpetualHM[req.instrument?.instrumentKey]
        // Applies the same leverage lookup as calculateTPPrice for the current side.
        var slPrice = NumberUtils.divide(rp, mUserPerpetual?.getLeverageValue(mDir))
        slPrice = NumberUtils.add(slPrice, entryPrice)
        var result = 0.0
        try {
            // Clamps at zero, and falls back to 0.0 on a parse failure, just as calculateTPPrice
            // does.
            result = Math.max(slPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy,result.toString(), req.instrument?.priceTick)
    }

    /**
     * Called after unit changes and from setData.
     */
    private fun setInputHint() {
    }

    /**
     * Rebuilds the take-profit preview from the current field, unit and signal. It returns at once
     * when the field is empty, so clearing the field leaves the previous preview text in place.
     * The resolved trigger price fills the template; profit and return take the colour for their
     * sign, and the signal name takes the common value colour.
     */
    private fun setTPNotice() {
        // Early exit: everything below assumes non-empty input.
        if (mBinding.tpTriggerEdit.value.isNullOrEmpty()){
            return
        }
        // In percent mode this text is a percent, and it is swapped for the computed trigger price
        // below.
        var price: String? = mBinding.tpTriggerEdit.value
        val roi: String
        // In percent mode the typed value is shown as the return itself, rounded to 0 decimals;
        // for example "25" shows "25%". In price mode the return is derived from the price with
        // calculateROI.
        if (TPSLUnit.PERCENT == tpInputUnitValue) {
            val percentPrice = calculateTPPrice(price!!)
            roi = mStringManager.showWithAccuracy(0, price)+"%"
            price = percentPrice
        } else {
            roi = calculateROI(price!!)
        }
        // Picks the signal name that replaces {PriceType}.
        val priceTypeContent: String = if (tpPriceTypeValue == StplPriceType.StplPriceType_MarkPrice) {
            requireContext().resources.getString(R.string.asset_mark_price)
        } else {
            requireContext().resources.getString(R.string.chart_last_price)
        }
        // calculateTPPrice can return null, so the price is checked before the full preview is
        // built. The fallback branch hides the view and shows dashes.
        if (price!=null && price.isNotEmpty()) {
            mBinding.tpValueText.visibility = View.VISIBLE
            // 多单乘以 1  空单乘以-1
            val condition = if (mDir == MakeOrderDir.Buy) "1" else "-1"
            val entryPrice = if (req.priceType == PriceType.PriceType_market) {
                mMarketData?.last_price?.toString()
            } else {
                req.price
            }
            // Price difference from the entry, using the same market versus limit rule as the
            // submit handler.
            val otherPrice = NumberUtils.subtract(price, entryPrice)
            // Position size comes from the per-side percent amounts when req.percent is set,
            // otherwise from req.quantity.
            val amount = if (req.percent) {
                if (mDir == MakeOrderDir.Buy)req.percentBuyAmount else req.percentSellAmount
            } else {
                req.quantity
            }
            // Expected P&L = (trigger − entry) × side × size. Example: a long of size 2, entry
            // 100, trigger 101 gives +2.00. A short of the same size gives -2.00.
            val rp = NumberUtils.mutiplu(NumberUtils.mutiplu(otherPrice, condition), amount)
            // Defaults to the up colour with a "+" prefix, which is what percent mode always
            // shows.
            var rpColor = mColorManager.getColorUp()
            var startTPContent = "+"+mStringManager.showWithAccuracy(2, rp)
            // Only price mode looks at the sign. A price below the entry for a long turns the
            // figure to the down colour and drops the "+".
            if (TPSLUnit.PERCENT != tpInputUnitValue) {
                if (NumberUtils.compare(rp, 0)) {
                    startTPContent = "+"+mStringManager.showWithAccuracy(2, rp)
                    rpColor = mColorManager.getColorUp()
                } else {
                    startTPContent = mStringManager.showWithAccuracy(2, rp)
                    rpColor = mColorManager.getColorDown()
                }
            }
            // Formats the trigger with accuracy and tick, then with the order-book style. The
            // resulting string must appear verbatim in the content for its span to be placed.
            val showPrice =  mStringManager.formatOrderBookPrice(req.instrument?.priceAccuracy,
                StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, price, req.instrument?.priceTick))
            // Fills the remaining placeholders.
            val content = tpContent.replace("{PriceType}", priceTypeContent)
                .replace("{price}", showPrice)
                .replace("{RPL}", startTPContent)
                .replace("{ROE}", roi)
            // Each span start comes from indexOf, which finds the first match. If one value's text
            // also appears earlier in the sentence, its colour lands on the earlier match.
            val notice = SpannableStringBuilder(content)
            val priceTypeStart = content.indexOf(priceTypeContent)
            val entryPriceStart = content.indexOf(showPrice)
            val rplStart = content.indexOf(startTPContent)
            val roiStart = content.indexOf(roi)
            // Only the signal name takes the common value colour; the price, P&L and return share
            // rpColor.
            notice.setSpan(
                ForegroundColorSpan(mColorManager.getCommonValueColor()),
                priceTypeStart,
                priceTypeStart + priceTypeContent.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                entryPriceStart,
                entryPriceStart + showPrice.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                rplStart,
                rplStart + startTPContent.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                roiStart,
                roiStart + roi.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Shows the coloured sentence in tpValueText, which the branch above made visible.
            mBinding.tpValueText.text = notice
        } else {
            // Reached only when a percent conversion returned null or empty.
            mBinding.tpValueText.visibility = View.GONE
            val content = tpContent.replace("{PriceType}", priceTypeContent)
                .replace("{price}", "--")
                .replace("{RPL}", "--")
                .replace("{ROE}", "--")
            mBinding.tpValueText.text = content
        }
    }

    /**
     * Stop-loss version of setTPNotice. It writes to percentText and uses the same template
     * filling. In percent mode the return shows as a negative percent and the default colour is
     * down, without "+".
     */
    private fun setSLNotice() {
        // Returns at once on empty input, like setTPNotice.
        if (mBinding.slTriggerEdit.value.isNullOrEmpty()){
            return
        }
        var price: String? = mBinding.slTriggerEdit.value
        val roi: String
        if (price == null) {
            mBinding.percentText.visibility = View.GONE
        } else {
            mBinding.percentText.visibility = View.VISIBLE
        }
        // In percent mode the typed value is treated as a loss: "-" is prepended to the rounded
        // value, so "20" shows "-20%".
        if (TPSLUnit.PERCENT == slInputUnitValue) {
            val percentPrice = calculateSLPrice(price!!)
            // This roi string is also the indexOf key for its span, so it must match the text
            // substituted into the template.
            roi = "-" + mStringManager.showWithAccuracy(0, price) + "%"
            price = percentPrice
        } else {
            roi = calculateROI(price!!)
        }
        val priceType = if (slPriceTypeValue == StplPriceType.StplPriceType_MarkPrice) {
            requireContext().resources.getString(R.string.asset_mark_price)
        } else {
            requireContext().resources.getString(R.string.chart_last_price)
        }
        // P&L uses the same formula as the take-profit preview: (price − entry) × side × size,
        // with size taken from the per-side percent amount or from req.quantity.
        if (price!=null && price.isNotEmpty()) {
            mBinding.percentText.visibility = View.VISIBLE
            // 多单乘以 1  空单乘以-1
            val condition = if (mDir == MakeOrderDir.Buy) "1" else "-1"
            val entryPrice = if (req.priceType == PriceType.PriceType_market) {
                mMarketData?.last_price?.toString()
            } else {
                req.price
            }
            // Example: a long of size 1, entry 100, stop 96 gives -4.00, shown in the down colour.
            val otherPrice = NumberUtils.subtract(price, entryPrice)
            val amount = if (req.percent) {
                if (mDir == MakeOrderDir.Buy)req.percentBuyAmount else req.percentSellAmount
            } else {
                req.quantity
            }
            // Same sign handling as the take-profit preview, via condition.
            val rp = NumberUtils.mutiplu(NumberUtils.mutiplu(otherPrice, condition), amount)
            // Down colour with no "+" is the percent-mode default. Price mode recolours by the
            // sign of rp.
            var rpColor = mColorManager.getColorDown()
            var startSLContent = mStringManager.showWithAccuracy(2, rp)
            // In price mode a positive rp still gets "+" and the up colour, even for a stop-loss.
            if (TPSLUnit.PERCENT != slInputUnitValue) {
                if (NumberUtils.compare(rp, 0)) {
                    startSLContent = "+"+mStringManager.showWithAccuracy(2, rp)
                    rpColor = mColorManager.getColorUp()
                } else {
                    startSLContent = mStringManager.showWithAccuracy(2, rp)
                    rpColor = mColorManager.getColorDown()
                }
            }
            val showPrice =  mStringManager.formatOrderBookPrice(req.instrument?.priceAccuracy,
                StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, price, req.instrument?.priceTick))
            val content = slContent.replace("{PriceType}", priceType)
                .replace("{price}", showPrice)
                .replace("{RPL}", startSLContent)
                .replace("{ROE}", roi)
            // Spans here use EXCLUSIVE_EXCLUSIVE where the take-profit ones use
            // INCLUSIVE_INCLUSIVE. The flags only affect text typed at a span's edges, and this
            // text is only ever replaced wholesale.
            val notice = SpannableStringBuilder(content)
            val priceTypeStart = content.indexOf(priceType)
            val entryPriceStart = content.indexOf(showPrice)
            val rplStart = content.indexOf(startSLContent)
            val roiStart = content.indexOf(roi)
            // Colours the signal name in the same way as setTPNotice.
            notice.setSpan(
                ForegroundColorSpan(mColorManager.getCommonValueColor()),
                priceTypeStart,
                priceTypeStart + priceType.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                entryPriceStart,
                entryPriceStart + showPrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                rplStart,
                rplStart + startSLContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notice.setSpan(
                ForegroundColorSpan(rpColor),
                roiStart,
                roiStart + roi.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Writes the built preview to the stop-loss view.
            mBinding.percentText.text = notice
        } else {
            // Fallback for an empty computed price: the view is hidden and the text shows dashes.
            mBinding.percentText.visibility = View.GONE
            val content = slContent.replace("{PriceType}", priceType)
                .replace("{price}", "--")
                .replace("{RPL}", "--")
                .replace("{ROE}", "--")
            mBinding.percentText.text = content
        }
    }

    /**
     * Turns a close price into a return percent on margin: ROE × leverage × 100, shown with 2
     * decimals. Example: a long with entry 100, close 101 and leverage 10 gives 0.01 × 10 × 100 =
     * 10.00%.
     */
    private fun calculateROI(closePrice: String): String {
        val mUserPerpetual = mUserManager.mUserPerpetualHM[req.instrument?.instrumentKey]
        val leverage = mUserPerpetual?.getLeverageValue(mDir)
        // Leverage goes in as text through toString on the value looked up for the current side.
        val res = NumberUtils.mutiplu(NumberUtils.mutiplu(calculateROE(closePrice), leverage.toString()), "100")
        return mStringManager.showWithAccuracy(2, res) + "%"
    }

    /**
     * Relative price move from the entry, signed so that a favourable move is positive: (close −
     * entry) / entry, multiplied by -1 for Sell. Example: a short with entry 100 and close 95
     * gives 0.05.
     */
    private fun calculateROE(closePrice: String): String {
        val entryPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.price
        }
        // Uses the same entry rule as the rest of the class: the latest ticker price for market
        // orders, otherwise req.price.
        return NumberUtils.mutiplu(NumberUtils.divide(NumberUtils.subtract(closePrice,entryPrice),entryPrice),if (mDir == MakeOrderDir.Buy)"1" else "-1")
    }

    /**
     * Receives the validated result. index holds the tab, triggerPrice and triggerPriceType hold
     * the take-profit, and price and priceType hold the stop-loss. A side left empty keeps
     * whatever TradeTPSLEntity's defaults are.
     */
    interface STPLCallBack {
        fun makeSTPLOrder(req: TradeTPSLEntity)
    }



    /**
     * Builds the two-tab Buy/Sell strip. Adjust mode spreads the titles across the width. A tap
     * selects the tab through the shared helper and switches the side with switchLongOrShort.
     */
    private fun initMagicIndicator() {
        mCommonNavigator = CommonNavigator(requireContext())
        // Adjust mode divides the width between the two titles.
        mCommonNavigator!!.isAdjustMode = true
        mCommonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Each title shows the text from mTitles in the sub colour, or in the main colour with
            // the btn_4 background when selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor =
                    resources.getColor(R.color.text_title_sub, null)
                simplePagerTitleView.selectedColor =
                    resources.getColor(R.color.text_title_main, null)
                simplePagerTitleView.setSelectType(1)
                simplePagerTitleView.setNormarType(0)
                simplePagerTitleView.setSelectBack(resources.getDrawable(R.drawable.btn_4))
                // A tap updates the helper before switchLongOrShort resets the inputs for the new
                // side.
                simplePagerTitleView.setOnClickListener {
                    simplePagerTitleView.isSelected = true
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchLongOrShort(index)
                }
                return simplePagerTitleView
            }
            // The line indicator is given the transparent colour, so the background on the
            // selected title is what marks the selection.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.transparent))
                return indicator
            }

        }
        // The helper must be attached after the navigator is set, so later handlePageSelected
        // calls from setData reach the strip.
        mBinding.magicIndicator.setNavigator(mCommonNavigator)
        mFragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
    }

  /**
   * Sets the field hint at size 12: the price wording for PriceUnit and the percent wording
   * otherwise. initView only calls it with PriceUnit.
   */
  fun changehint(view: PriceEditText, unit: TPSLUnit) {
        if (TPSLUnit.PriceUnit == unit) {
            view.setHintText(12, getString(R.string.tpsl_hint_usdt))
        } else {
            view.setHintText(12, getString(R.string.tpsl_hint_percent))
        }
    }

    /**
     * Switches to the tapped side. It resets both units to the price unit and clears both inputs,
     * which fires the watchers and drops any preset radio choice. It also writes the side into
     * req.direction and re-colours the instrument name for the new side.
     */
    private fun switchLongOrShort(index: Int) {
        mTabIndex = index
        // Tab 0 is Buy and tab 1 is Sell, matching the order of mTitles and setData.
        mDir = if (index == 0) MakeOrderDir.Buy else MakeOrderDir.Sell
        // 重置输入单位
        tpInputUnitValue = TPSLUnit.PriceUnit
        // Percent entries are discarded along with the text, so the previews never reuse a percent
        // typed for the other side.
        slInputUnitValue = TPSLUnit.PriceUnit
        tpSpinnerIndex = 0
        slSpinnerIndex = 0

        // The watchers fire, clearing the radio checks. Their notice calls return early on empty
        // text.
        mBinding.tpTriggerEdit.setText("")
        mBinding.slTriggerEdit.setText("")
        // Writes the side back into the shared request object, so the caller sees the latest
        // choice through req as well as through the entity index.
        req.direction = mDir
        // Without an instrument, the unit labels, accuracy and header colouring are left
        // unchanged.
        req.instrument?.let {
            mBinding.tpUnitText.text = mUnitList[0]
            mBinding.slUnitText.text = mUnitList[0]
            mBinding.tpTriggerEdit.acurrency = it.priceAccuracy
            mBinding.slTriggerEdit.acurrency = it.priceAccuracy

            // Re-applies the long or short colour to the instrument name in the header, in the
            // same way as setData.
            if (MakeOrderDir.Buy == mDir) {
                var tempText = mBinding.tipText.text.toString()
                val ss = SpannableStringBuilder(tempText)
                var name = it.showName
                val start =
                    tempText.indexOf(name, 0, false)
                name = it.showName
                ss.setSpan(
                    ForegroundColorSpan(mColorManager.getColorLong()),
                    start,
                    start + name.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tipText.text = ss
            } else {
                var tempText = mBinding.tipText.text.toString()
                val ss = SpannableStringBuilder(tempText)
                var name = it.showName
                val start =
                    tempText.indexOf(name, 0, false)
                name = it.showName
                ss.setSpan(
                    ForegroundColorSpan(mColorManager.getColorShort()),
                    start,
                    start + name.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tipText.text = ss
            }
        }
    }
}
