/*
 * Bottom-sheet dialog where the user sets take-profit and stop-loss triggers for a copy-trading
 * order, either as an absolute price or as a percent return that is turned into a price through
 * the portfolio's leverage. onViewCreated fills the notice templates and unit list from
 * req.instrument, initView wires the drop-downs, percent presets and text watchers, and setData
 * selects the direction and prefills any existing values. Every edit, unit or price-type change
 * and market tick calls setTPNotice or setSLNotice, which rebuild the colored preview of trigger
 * price, PnL and return from the reference open price. Tapping the title checks both sides against
 * that reference, builds a TradeTPSLEntity, hands it to mCallBack and dismisses. Market data is
 * subscribed in onResume and released in onPause, so mMarketData can be null until the first
 * history reply or tick arrives.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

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

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Constructor values: mPortfolioId and the instrument key of req pick the leverage used by every
 * percent conversion. req is read throughout, and its direction is overwritten when the user
 * switches tabs. mPlaceOrderType only decides whether the long/short tabs are visible. mCallBack
 * receives the built entity on a valid submit.
 */
@AndroidEntryPoint
//专为带单或跟随下的止盈止损弹窗
class CopyTradeTPSLDialog(
    val mPortfolioId: String?, val req: TradeTPSLReq, val mPlaceOrderType: PlaceOrderType,
    val mCallBack: STPLCallBack,
) : Hilt_CopyTradeTPSLDialog() {


    /**
     * Drops focus and hides the soft keyboard before dismissing, so the keyboard does not stay up
     * over the host screen. dismissAllowingStateLoss lets this run even after the host has saved
     * its state, where a plain dismiss would throw.
     */
    fun setDismiss() {
        // 如果输入框在焦点，先清除焦点
        val currentFocusedView = dialog?.currentFocus
        if (currentFocusedView != null) {
            currentFocusedView.clearFocus()
        }
        SystemUtils.clearFocus(requireActivity())
        // view is null when no view was created; the keyboard hide is then skipped.
        view?.apply {
            SystemUtils.hideKeyBoard(requireContext(), this)
        }
        dismissAllowingStateLoss()
    }


    /**
     * Backing field for the view binding, set in onCreateView.
     */
    private var _binding: PopSetTpslTradeBinding? = null

    /**
     * Non-null accessor used everywhere; reading it before onCreateView has run throws a
     * NullPointerException.
     */
    val mBinding get() = _binding!!

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Latest market snapshot for the instrument, filled by the history query and by pushed ticks
     * in onResume. Its last_price is the reference open price for market orders; while it is null,
     * those calculations run with a null open price.
     */
    private var mMarketData: MarketData? = null

    /**
     * Holds the history query and tick stream subscriptions started in onResume; onPause clears
     * it, so each resume starts fresh subscriptions without stacking old ones.
     */
    private val mDisposables = CompositeDisposable()


    /**
     * Inflates against the window's content view with attachToParent false, so root layout params
     * are resolved while the dialog attaches the returned view itself. The window is pinned to the
     * bottom at full width and content height, and SOFT_INPUT_ADJUST_RESIZE shrinks it when the
     * keyboard opens so the inputs stay visible. The dialog and its window must already exist
     * here; the double bang throws otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val window = dialog!!.window!!
        _binding = PopSetTpslTradeBinding.inflate(inflater, window.findViewById(android.R.id.content) as ViewGroup, false)
        window.let {
            PopwindowUtils.applyWindowBackground(requireContext(), it)
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            it.attributes = layoutParams
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any touch-down on the dialog hides the keyboard when a focused view holds a window
        // token. Returning false leaves the event unconsumed, so the decor view's normal handling
        // still runs.
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    //如果有软键盘的一些操作
                    if (dialog?.currentFocus != null && dialog?.currentFocus?.windowToken != null) {
                        val im: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        im.hideSoftInputFromWindow(dialog?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
            }
            false
        }
        // The notice templates carry the placeholders {PriceUnit}, {PriceType}, {price}, {RPL} and
        // {ROE}; {PriceUnit} is filled once below, the others on every notice refresh.
        tpContent = requireContext().resources.getString(R.string.tpsl_notice_tp)
        slContent = requireContext().resources.getString(R.string.tpsl_notice_sl)
        mBinding.closeIcon.clickWithTrigger {
            setDismiss()
        }

        // Without an instrument nothing here runs: the unit list stays empty and initView returns
        // before reading it. With one, mUnitList becomes [priceUnit, "%"], and position 0 versus 1
        // of that list is what the drop-downs map to TPSLUnit.PriceUnit versus PERCENT.
        req.instrument?.let {
            tpContent = tpContent.replace("{PriceUnit}", it.priceUnit)
            slContent = slContent.replace("{PriceUnit}", it.priceUnit)
            mBinding.tipText.text = "${requireContext().getString(R.string.trade_tpsl)} - ${it.showName}"
            mBinding.tpRadioGroup.visibility = View.VISIBLE
            mBinding.slRadioGroup.visibility = View.VISIBLE
            mUnitList.add(it.priceUnit)
            mUnitList.add("%")
        }

        // initView must run before setData: it attaches the tab indicator to
        // mFragmentContainerHelper and installs the text watchers, so the tab selection and
        // prefilled text from setData show up in the indicator and in the notices.
        initView(view)
        setData()


        // Tapping the title submits. Focus is cleared first so the edits stop taking keystrokes,
        // then take-profit and stop-loss are checked independently; any failed check focuses the
        // offending field, shows a tip and returns without calling the callback.
        mBinding.titleText.setOnClickListener {

            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()

            val instrument = req.instrument


            val trade = TradeTPSLEntity()

            // trade.index records the selected tab, 0 for long and 1 for short.
            if (mTabIndex == 0) {
                trade.index = 0
            } else {
                trade.index = 1
            }

            var checkTpNumber = false
            var takeProfitTypePrice: String? = null
            // The reference open price is the latest market last_price for market orders and
            // req.quantity (where the order panel hands its price) otherwise. For market orders it
            // stays null until onResume's history query or a pushed tick fills mMarketData.
            val mInputPrice = if (req.priceType == PriceType.PriceType_market) {
                mMarketData?.last_price?.toString()
            } else {
                req.quantity
            }
            // A disabled or empty take-profit field is skipped, leaving checkTpNumber false and
            // the trigger fields of trade unset.
            if (mBinding.tpTriggerEdit.isEnabled) {
                val result = mBinding.tpTriggerEdit.value
                if (!result.isNullOrEmpty()) {
                    checkTpNumber = true

                    // In percent mode the typed number is a return percentage that
                    // calculateTPPrice turns into a price; for example a long with open 100, input
                    // 10 and leverage 20 yields 100.5.
                    takeProfitTypePrice = if (tpInputUnitValue == TPSLUnit.PriceUnit) {        //止盈价
                        mBinding.tpTriggerEdit.value
                    } else {
                        //实际的止盈触发价
                        calculateTPPrice(mBinding.tpTriggerEdit.value)
                    }

                    // The resolved price must pass compareNoEqual against "0". The percent path
                    // can yield zero, because calculateTPPrice clamps at 0 and also returns 0 when
                    // parsing the sum fails.
                    if (NumberUtils.compareNoEqual(takeProfitTypePrice, "0")) {
                        trade.triggerPriceType = tpPriceTypeValue
                        trade.triggerPrice = takeProfitTypePrice
                        if (checkTpNumber) {
                            // A long's take-profit must pass compareNoEqual against the reference
                            // price, and a short's is rejected when compare against it is true.
                            // The tip shows the reference price, formatted with the instrument's
                            // accuracy and tick, in place of {Price}, not the typed value.
                            if (mDir == MakeOrderDir.Buy) {       //多    止盈 》
                                if (!NumberUtils.compareNoEqual(takeProfitTypePrice, mInputPrice)) {
                                    mBinding.tpTriggerEdit.requestFocus()
                                    val textTip = requireContext().resources.getString(R.string.tpsl_pos_notice_tp_lower_open)
                                    val showBsNotice = textTip.replace("{Price}", StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, mInputPrice, instrument?.priceTick))
                                    mMessageShowUtil.showTip(requireActivity(), showBsNotice, NoticeTipType.NOTICE)
                                    return@setOnClickListener
                                }
                            } else {   //空  止盈 《
                                if (NumberUtils.compare(takeProfitTypePrice, mInputPrice)) {
                                    mBinding.tpTriggerEdit.requestFocus()
                                    val textTip = requireContext().resources.getString(R.string.tpsl_pos_notice_tp_more_open)
                                    val showBsNotice = textTip.replace("{Price}", StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, mInputPrice, instrument?.priceTick))
                                    mMessageShowUtil.showTip(requireActivity(), showBsNotice, NoticeTipType.NOTICE)
                                    return@setOnClickListener
                                }
                            }
                        }
                    } else {
                        mBinding.tpTriggerEdit.requestFocus()
                        mMessageShowUtil.showTip(requireActivity(), requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                        return@setOnClickListener
                    }
                }
            }

            var checkSlNumber = false
            var stopLossPrice: String? = null

            // Stop-loss mirrors the take-profit path but writes priceType and price of trade, and
            // the direction checks are reversed: a long is rejected when compare against the
            // reference is true, and a short must pass compareNoEqual.
            if (mBinding.slTriggerEdit.isEnabled) {
                val result = mBinding.slTriggerEdit.value
                if (!result.isNullOrEmpty()) {
                    checkSlNumber = true
                    stopLossPrice = if (slInputUnitValue == TPSLUnit.PriceUnit) {
                        mBinding.slTriggerEdit.value
                    } else {
                        // For example a long with open 100, input 10 and leverage 20 gives 100 +
                        // (-1 × 100 × 0.1) / 20 = 99.5.
                        calculateSLPrice(mBinding.slTriggerEdit.value)
                    }
                    if (NumberUtils.compareNoEqual(stopLossPrice, "0")) {
                        trade.priceType = slPriceTypeValue
                        trade.price = stopLossPrice
                        if (checkSlNumber) {
                            if (mDir == MakeOrderDir.Buy) {       //多    止损 《
                                if (NumberUtils.compare(stopLossPrice, mInputPrice)) {
                                    mBinding.slTriggerEdit.requestFocus()
                                    val textTip = requireContext().resources.getString(R.string.tpsl_pos_notice_sl_more_open)
                                    val showBsNotice = textTip.replace("{Price}", StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, mInputPrice, instrument?.priceTick))
                                    mMessageShowUtil.showTip(requireActivity(), showBsNotice, NoticeTipType.NOTICE)
                                    return@setOnClickListener
                                }
                            } else {   //空    止损  》
                                if (!NumberUtils.compareNoEqual(stopLossPrice, mInputPrice)) {
                                    mBinding.slTriggerEdit.requestFocus()
                                    val textTip = requireContext().resources.getString(R.string.tpsl_pos_notice_sl_lower_open)
                                    val showBsNotice = textTip.replace("{Price}", StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, mInputPrice, instrument?.priceTick))
                                    mMessageShowUtil.showTip(requireActivity(), showBsNotice, NoticeTipType.NOTICE)
                                    return@setOnClickListener
                                }
                            }
                        }
                    } else {
                        mBinding.slTriggerEdit.requestFocus()
                        mMessageShowUtil.showTip(requireActivity(), requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                        return@setOnClickListener
                    }
                }
            }


            // Neither side produced a value: the tip goes to the take-profit field when both are
            // enabled, otherwise to whichever one is enabled, and nothing is submitted.
            if (!(checkTpNumber || checkSlNumber)) {
                if (mBinding.tpTriggerEdit.isEnabled && mBinding.slTriggerEdit.isEnabled) {
                    mBinding.tpTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip(requireActivity(), requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                } else if (mBinding.slTriggerEdit.isEnabled) {
                    mBinding.slTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip(requireActivity(), requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                } else if (mBinding.tpTriggerEdit.isEnabled) {
                    mBinding.tpTriggerEdit.requestFocus()
                    mMessageShowUtil.showTip(requireActivity(), requireContext().resources.getString(R.string.toast_right_price), NoticeTipType.NOTICE)
                }
                return@setOnClickListener
            }

            // Reached only when at least one side was filled and every filled side passed its
            // checks; the dialog closes right after handing over the entity.
            mCallBack.makeSTPLOrder(trade)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Wires the selectors and inputs once per view. Each selector first clears focus and hides the
     * keyboard, then opens its SelectItemDropPop 200 ms later, after the hide-keyboard request.
     * The chosen index is stored so the next popup opens on it.
     */
    private fun initView(view: View) {
        // The long/short tabs are shown only for bilateral orders. Otherwise the direction stays
        // as taken from req.direction.
        if (mPlaceOrderType == PlaceOrderType.Bilateral) {
            mBinding.magicIndicator.visibility = View.VISIBLE
        } else {
            mBinding.magicIndicator.visibility = View.GONE
        }


        // Everything below needs the instrument: the unit list is filled only when it exists, and
        // indexing it here would fail otherwise.
        req.instrument ?: return
        initMagicIndicator()
        // Price-type list position 0 is last price and 1 is mark price; the selectors and setData
        // use the same mapping.
        mBinding.tpHintText.text = mPriceTypeList[tpPriceIndex]
        mBinding.tpHintText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            SystemUtils.hideKeyBoard(requireActivity(), view.windowToken)
            mBinding.tpHintText.postDelayed({
                SelectItemDropPop(
                    requireContext(),
                    mPriceTypeList,
                    tpPriceIndex,
                    object : SelectItemDropPop.SelectItemDropCallBack {
                        override fun onItemSelected(position: Int) {
                            tpPriceIndex = position
                            // Changing the trigger price type only changes the label, the stored
                            // type and the notice text; the typed trigger value is untouched.
                            tpPriceTypeValue = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                            mBinding.tpHintText.text = mPriceTypeList[position]
                            setTPNotice()
                        }
                    }
                ).showAt(mBinding.tpHintText)
            }, 200)

        }
        mBinding.slHintText.text = mPriceTypeList[slPriceIndex]
        mBinding.slHintText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            SystemUtils.hideKeyBoard(requireActivity(), view.windowToken)
            mBinding.slHintText.postDelayed({
                SelectItemDropPop(
                    requireContext(),
                    mPriceTypeList,
                    slPriceIndex,
                    object : SelectItemDropPop.SelectItemDropCallBack {
                        override fun onItemSelected(position: Int) {
                            slPriceIndex = position
                            slPriceTypeValue = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                            mBinding.slHintText.text = mPriceTypeList[position]
                            setSLNotice()
                        }
                    }
                ).showAt(mBinding.slHintText)
            }, 200)
        }

        //止盈盈虧用什么名稱-> Dropdown menu 輸入隨便一個數字對應顯示的名稱
        mBinding.tpUnitText.setText(mUnitList[0])
        // Unit selector: position 0 is the instrument's price unit and restores the input's
        // decimal accuracy to priceAccuracy; position 1 is percent and leaves the accuracy as it
        // was. The field's text is kept, so the same number is then read in the new unit.
        mBinding.tpUnitText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            SystemUtils.hideKeyBoard(requireActivity(), view.windowToken)
            mBinding.tpUnitText.postDelayed({
                SelectItemDropPop(
                    requireContext(),
                    mUnitList,
                    tpSpinnerIndex,
                    object : SelectItemDropPop.SelectItemDropCallBack {
                        override fun onItemSelected(position: Int) {
                            tpSpinnerIndex = position
                            tpInputUnitValue = if (position == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
                            if (position == 0) req.instrument?.let { ins -> mBinding.tpTriggerEdit.acurrency = ins.priceAccuracy }
                            mBinding.tpUnitText.setText(mUnitList[position])
                            changehint(mBinding.tpTriggerEdit, tpInputUnitValue)
                            setTPNotice()
                        }
                    }
                ).showAt(mBinding.tpUnitText)
            }, 200)

        }

        mBinding.slUnitText.setText(mUnitList[0])
        mBinding.slUnitText.setOnClickListener {
            mBinding.slTriggerEdit.clearFocus()
            mBinding.tpTriggerEdit.clearFocus()
            SystemUtils.hideKeyBoard(requireActivity(), view.windowToken)
            mBinding.slUnitText.postDelayed({
                SelectItemDropPop(
                    requireContext(),
                    mUnitList,
                    slSpinnerIndex,
                    object : SelectItemDropPop.SelectItemDropCallBack {
                        override fun onItemSelected(position: Int) {
                            slSpinnerIndex = position
                            slInputUnitValue = if (position == 0) TPSLUnit.PriceUnit else TPSLUnit.PERCENT
                            if (position == 0) req.instrument?.let { ins -> mBinding.slTriggerEdit.acurrency = ins.priceAccuracy }
                            mBinding.slUnitText.setText(mUnitList[position])
                            changehint(mBinding.slTriggerEdit, slInputUnitValue)
                            setSLNotice()
                        }
                    }
                ).showAt(mBinding.slUnitText)
            }, 200)
        }
        //tp 监听文本变化
        val tpTextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //change border local
                mBinding.tpTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_input_enabled_4)
                // Checking first avoids a clearCheck, and the callback it fires, when no preset is
                // selected.
                if (mBinding.tpRadioGroup.checkedRadioButtonId != -1) {
                    mBinding.tpRadioGroup.clearCheck()
                }
                setTPNotice()
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        mBinding.tpTriggerEdit.addTextWatcher(tpTextWatcher)

        //sl 监听文本变化
        val slTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //change border local
                mBinding.slTriggerEdit.background = requireContext().getDrawable(R.drawable.bg_input_enabled_4)
                if (mBinding.slRadioGroup.checkedRadioButtonId != -1) {
                    mBinding.slRadioGroup.clearCheck()
                }
                setSLNotice()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        mBinding.slTriggerEdit.addTextWatcher(slTextWatcher)


        // Percent presets for take-profit. The clear flag swallows one callback and resets itself.
        // The isChecked test ignores callbacks for a button that is not checked, and the
        // clearCheck from the text watcher arrives with -1 and falls through the guard below.
        mBinding.tpRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (isTpPercentRGClear) {
                isTpPercentRGClear = false
                return@setOnCheckedChangeListener
            }
            val checkView: View? = group.findViewById(checkedId)
            if (checkView is RadioButton && !checkView.isChecked) {
                return@setOnCheckedChangeListener
            }
            // A preset forces percent mode and whole-number input. The text watcher is detached
            // while the preset text is written, because that write would otherwise clear the very
            // radio button just checked; it is reattached afterwards, and setTPNotice is called
            // directly since the watcher missed the change.
            if (checkedId != -1) {
                //取消自定义的输入框的值  并且这里需要是百分比整数的值
                if (tpInputUnitValue == TPSLUnit.PriceUnit) {
                    tpInputUnitValue = TPSLUnit.PERCENT
                    tpSpinnerIndex = 1
                    mBinding.tpUnitText.setText(mUnitList[1])
                }
                mBinding.tpTriggerEdit.removeTextWatcher(tpTextWatcher)
                // Accuracy 0 makes the field take whole numbers, matching the integer presets.
                mBinding.tpTriggerEdit.acurrency = 0
                when (checkedId) {
                    R.id.tpPercent10 -> {
                        mBinding.tpTriggerEdit.setText("10")
                    }

                    R.id.tpPercent25 -> {
                        mBinding.tpTriggerEdit.setText("25")
                    }

                    R.id.tpPercent50 -> {
                        mBinding.tpTriggerEdit.setText("50")
                    }

                    R.id.tpPercent100 -> {
                        mBinding.tpTriggerEdit.setText("100")
                    }

                    R.id.tpPercent150 -> {
                        mBinding.tpTriggerEdit.setText("150")
                    }

                    R.id.tpPercent200 -> {
                        mBinding.tpTriggerEdit.setText("200")
                    }
                }
                // The cursor goes to the end so further typing appends to the preset.
                mBinding.tpTriggerEdit.value?.let {
                    if (it.isNotEmpty()) {
                        //将光标移动到文本的最后一位
                        mBinding.tpTriggerEdit.setSelection(it.length)
                        setTPNotice()
                    }
                }
                mBinding.tpTriggerEdit.addTextWatcher(tpTextWatcher)
            }
        }


        // Stop-loss presets follow the same flag, guard and watcher handling as the take-profit
        // presets, with their own percent values.
        mBinding.slRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (isSlPercentRGClear) {
                isSlPercentRGClear = false
                return@setOnCheckedChangeListener
            }
            val checkView: View? = group.findViewById(checkedId)
            if (checkView is RadioButton && !checkView.isChecked) {
                return@setOnCheckedChangeListener
            }
            if (checkedId != -1) {

                //取消自定义的输入框的值  并且这里需要是百分比整数的值
                if (slInputUnitValue == TPSLUnit.PriceUnit) {
                    slInputUnitValue = TPSLUnit.PERCENT
                    slSpinnerIndex = 1
                    mBinding.slUnitText.setText(mUnitList[1])
                }
                mBinding.slTriggerEdit.acurrency = 0
                mBinding.slTriggerEdit.removeTextWatcher(slTextWatcher)
                when (checkedId) {
                    R.id.slPercent5 -> {
                        mBinding.slTriggerEdit.setText("5")
                    }

                    R.id.slPercent10 -> {
                        mBinding.slTriggerEdit.setText("10")
                    }

                    R.id.slPercent20 -> {
                        mBinding.slTriggerEdit.setText("20")
                    }

                    R.id.slPercent40 -> {
                        mBinding.slTriggerEdit.setText("40")
                    }

                    R.id.slPercent50 -> {
                        mBinding.slTriggerEdit.setText("50")
                    }

                    R.id.slPercent75 -> {
                        mBinding.slTriggerEdit.setText("75")
                    }
                }
                mBinding.slTriggerEdit.value?.let {
                    if (it.isNotEmpty()) {
                        //将光标移动到文本的最后一位
                        mBinding.slTriggerEdit.setSelection(it.length)
                        setSLNotice()
                    }
                }
                mBinding.slTriggerEdit.addTextWatcher(slTextWatcher)
            }
        }
    }


    //方向切换
    private fun switchLongOrShort(index: Int) {
        // Called when a tab is tapped. Both inputs are emptied and both units reset to the price
        // unit, because the same percent gives a different trigger price once the direction sign
        // flips. The chosen trigger price types are kept. req.direction is written too, so the
        // caller's request object now carries the new side.
        mTabIndex = index
        mDir = if (index == 0) MakeOrderDir.Buy else MakeOrderDir.Sell
        tpInputUnitValue=TPSLUnit.PriceUnit
        slInputUnitValue=TPSLUnit.PriceUnit
        mBinding.tpTriggerEdit.setText("")
        mBinding.slTriggerEdit.setText("")
        tpSpinnerIndex = 0
        slSpinnerIndex = 0
        req.direction = mDir
        req.instrument?.let {
            mBinding.tpUnitText.setText(mUnitList[0])
            mBinding.slUnitText.setText(mUnitList[0])
            mBinding.tpTriggerEdit.acurrency = it.priceAccuracy
            mBinding.slTriggerEdit.acurrency = it.priceAccuracy
            changehint(mBinding.tpTriggerEdit, tpInputUnitValue)
            changehint(mBinding.slTriggerEdit, slInputUnitValue)
            // Recolors the instrument name inside the title in the long or short color. The span
            // covers the first occurrence of showName in the current title text, which
            // onViewCreated built as the trade_tpsl string, " - " and showName.
            if (MakeOrderDir.Buy == mDir) {
                val placeStr = mBinding.tipText.text.toString()
                val textColor: ForegroundColorSpan = ForegroundColorSpan(mColorManager.getColorLong())
                val strColor = SpannableStringBuilder(placeStr)
                val start = placeStr.indexOf(it.showName)
                val end = start + it.showName.length
                strColor.setSpan(textColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tipText.text = strColor
            } else {
                val placeStr = mBinding.tipText.text.toString()
                val textColor: ForegroundColorSpan = ForegroundColorSpan(mColorManager.getColorShort())
                val strColor = SpannableStringBuilder(placeStr)
                val start = placeStr.indexOf(it.showName)
                val end = start + it.showName.length
                strColor.setSpan(textColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tipText.text = strColor
            }
        }
    }

    /**
     * Applies the starting state from req. A given direction selects the matching tab without
     * going through switchLongOrShort, so no input is cleared; without one, mDir keeps its Buy
     * default and the tab index stays 0.
     */
    private fun setData() {
        req.direction?.let {
            mDir = req.direction!!
            if (mDir == MakeOrderDir.Buy) {
                mTabIndex = 0
                mFragmentContainerHelper.handlePageSelected(mTabIndex)
            } else {
                mTabIndex = 1
                mFragmentContainerHelper.handlePageSelected(mTabIndex)
            }
        }
        // With an instrument, both inputs take its price accuracy, the title is colored for the
        // direction, and both sides are enabled together with their unit and price-type selectors
        // and preset buttons.
        req.instrument?.let {
            mBinding.slTriggerEdit.acurrency = it.priceAccuracy
            mBinding.tpTriggerEdit.acurrency = it.priceAccuracy

            if (MakeOrderDir.Buy == mDir) {
                val placeStr = mBinding.tipText.text.toString()
                val textColor: ForegroundColorSpan = ForegroundColorSpan(mColorManager.getColorLong())
                val strColor = SpannableStringBuilder(placeStr)
                val start = placeStr.indexOf(it.showName)
                val end = start + it.showName.length
                strColor.setSpan(textColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tipText.text = strColor
            } else {
                val placeStr = mBinding.tipText.text.toString()
                val textColor: ForegroundColorSpan = ForegroundColorSpan(mColorManager.getColorShort())
                val strColor = SpannableStringBuilder(placeStr)
                val start = placeStr.indexOf(it.showName)
                val end = start + it.showName.length
                strColor.setSpan(textColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tipText.text = strColor
            }
            changehint(mBinding.tpTriggerEdit, TPSLUnit.PriceUnit)
            setInputHint()

            mBinding.tpHintText.visibility = View.VISIBLE
            mBinding.tpTriggerEdit.isEnabled = true
            mBinding.tpUnitText.visibility = View.VISIBLE
            mBinding.tpUnitText.isEnabled = true
            mBinding.tpHintText.isEnabled = true
            ViewUtils.enableRadioButtons(mBinding.tpRadioGroup)
            changehint(mBinding.slTriggerEdit, TPSLUnit.PriceUnit)

            mBinding.slHintText.visibility = View.VISIBLE
            mBinding.slTriggerEdit.isEnabled = true
            mBinding.slUnitText.visibility = View.VISIBLE
            mBinding.slUnitText.isEnabled = true
            mBinding.slHintText.isEnabled = true
            ViewUtils.enableRadioButtons(mBinding.slRadioGroup)
        }
        // An existing entity prefills the fields: triggerPrice and triggerPriceType go to
        // take-profit, price and priceType to stop-loss, which are the same fields the submit
        // writes. Each type is set before its text, so the text watchers, which fire on setText,
        // build the notice with the right type.
        req.tpslEntity?.let {
            if (it.triggerPrice != null) {
                if (it.triggerPriceType != null) {
                    it.triggerPriceType?.let { priceType ->
                        tpPriceTypeValue = priceType
                        // Any type other than mark price maps to position 0, last price.
                        tpPriceIndex = if (priceType == StplPriceType.StplPriceType_MarkPrice) 1 else 0
                    }
                    if (it.triggerPriceType == StplPriceType.StplPriceType_MarkPrice) {
                        mBinding.tpHintText.text = requireContext().resources.getString(R.string.market_mark_price)
                    } else {
                        mBinding.tpHintText.text = requireContext().resources.getString(R.string.market_last_price)
                    }
                }
            }
            mBinding.tpTriggerEdit.setText(it.triggerPrice)
            if (it.price != null) {
                if (it.priceType != null) {
                    if (it.priceType == StplPriceType.StplPriceType_MarkPrice) {
                        mBinding.slHintText.text = requireContext().resources.getString(R.string.market_mark_price)
                    } else {
                        mBinding.slHintText.text = requireContext().resources.getString(R.string.market_last_price)
                    }

                    it.priceType?.let { priceType ->
                        slPriceTypeValue = priceType
                        slPriceIndex = if (priceType == StplPriceType.StplPriceType_MarkPrice) 1 else 0
                    }
                }
            }
            mBinding.slTriggerEdit.setText(it.price)
        }  ?: kotlin.run {
            setTPNotice()
            setSLNotice()
        }

    }

    // 按百分比计算止盈触发价
    private fun calculateTPPrice(percent: String?): String? {
        // trigger = open + sign × open × (percent / 100) / leverage, with sign +1 for long and -1
        // for short, so the typed percent is scaled down by leverage. Example: short, open 2000,
        // 30 percent, leverage 10 gives 2000 - 600 / 10 = 1940. An empty input returns null.
        if (StringsManager.isNullOrEmpty(percent)) {
            return null
        }
        val percentValue = NumberUtils.divide(percent, "100")
        val dirSign = if (mDir == MakeOrderDir.Buy) "1" else "-1"
        val openPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.quantity
        }
        val priceChange = NumberUtils.mutiplu(NumberUtils.mutiplu(dirSign, openPrice), percentValue)
        // Leverage comes from the copy-trading store, keyed first by mPortfolioId and then by the
        // instrument key, for the current side; any missing level falls back to 20.
        val leverage = mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value
            ?.get(mPortfolioId)?.get(req.instrument?.instrumentKey)?.getLeverageValue(mDir) ?: 20
        val triggerPrice = NumberUtils.add(NumberUtils.divide(priceChange, leverage), openPrice)
        var price = 0.0
        // A negative result clamps to 0, and a sum that cannot be parsed leaves 0; the value is
        // then formatted with the instrument's accuracy and tick.
        try {
            price = Math.max(triggerPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, price.toString(), req.instrument?.priceTick)
    }

    // 按百分比计算止损触发价
    private fun calculateSLPrice(percent: String?): String? {
        // Same formula as calculateTPPrice with the sign reversed, -1 for long and +1 for short,
        // so the trigger moves against the position. Example: long, open 50, 40 percent, leverage
        // 20 gives 50 - 20 / 20 = 49.
        if (StringsManager.isNullOrEmpty(percent)) {
            return null
        }
        val percentValue = NumberUtils.divide(percent, 100)
        val dirSign = if (mDir == MakeOrderDir.Buy) "-1" else "1"
        val openPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.quantity
        }
        val priceChange = NumberUtils.mutiplu(NumberUtils.mutiplu(dirSign, openPrice), percentValue)
        val leverage = mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value
            ?.get(mPortfolioId)?.get(req.instrument?.instrumentKey)?.getLeverageValue(mDir) ?: 20
        val triggerPrice = NumberUtils.add(NumberUtils.divide(priceChange, leverage), openPrice)
        var price = 0.0
        try {
            price = Math.max(triggerPrice.toDouble(), 0.0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, price.toString(), req.instrument?.priceTick)
    }

    internal fun setTPNotice() {
        // Rebuilds the take-profit preview from the current input; an empty input leaves the
        // previous text and visibility as they were. In percent mode the close price is computed
        // and the typed percent is shown as the return; in price mode the typed value is the close
        // price and the return comes from calculateROI.
        val inputValue = mBinding.tpTriggerEdit.value
        if (!inputValue.isNullOrEmpty()) {
            var closePrice: String? = inputValue
            val roeText: String
            if (TPSLUnit.PERCENT == tpInputUnitValue) {
                closePrice = calculateTPPrice(inputValue)
                roeText = mStringManager.showWithAccuracy(0, inputValue) + "%"
            } else {
                roeText = calculateROI(inputValue)
            }
            val priceTypeName = if (tpPriceTypeValue == StplPriceType.StplPriceType_MarkPrice) {
                requireContext().resources.getString(R.string.asset_mark_price)
            } else {
                requireContext().resources.getString(R.string.chart_last_price)
            }
            // When no close price is available the view is hidden and its text reset to dashes.
            if (closePrice == null) {
                mBinding.tpValueText.visibility = View.GONE
                mBinding.tpValueText.text = tpContent.replace("{PriceType}", priceTypeName).replace("{price}", "--")
                    .replace("{RPL}", "--").replace("{ROE}", "--")
            } else {
                mBinding.tpValueText.visibility = View.VISIBLE
                // The sign makes pnl positive for a favourable move on either side.
                val dirSign = if (mDir == MakeOrderDir.Buy) "1" else "-1"
                val openPrice = if (req.priceType == PriceType.PriceType_market) {
                    mMarketData?.last_price?.toString()
                } else {
                    req.quantity
                }
                // PnL = (close - open) × sign × amount. The amount is the per-direction percent
                // amount (clientId / remark) when req.closePosition is set, and req.price
                // otherwise. For example, a long at 100 closing at 102.5 with size 2 gives +5.00.
                val priceDiff = NumberUtils.subtract(closePrice, openPrice)
                val amount = if (req.closePosition) {
                    if (mDir == MakeOrderDir.Buy) req.clientId else req.remark
                } else {
                    req.price
                }
                val pnl = NumberUtils.mutiplu(NumberUtils.mutiplu(priceDiff, dirSign), amount)
                // In percent mode the take-profit result is always shown in the up color with a
                // leading +; only in price mode does the sign of pnl choose the up or down color
                // and the prefix.
                var noticeColor = mColorManager.getColorUp()
                var pnlText = "+" + mStringManager.showWithAccuracy(2, pnl)
                if (TPSLUnit.PERCENT != tpInputUnitValue) {
                    if (NumberUtils.compare(pnl, 0)) {
                        pnlText = "+" + mStringManager.showWithAccuracy(2, pnl)
                        noticeColor = mColorManager.getColorUp()
                    } else {
                        pnlText = mStringManager.showWithAccuracy(2, pnl)
                        noticeColor = mColorManager.getColorDown()
                    }
                }
                val priceText = mStringManager.formatOrderBookPrice(
                    req.instrument?.priceAccuracy,
                    StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, closePrice, req.instrument?.priceTick)
                )
                // Spans are placed at the first index of each substituted piece of text: the price
                // type name gets the neutral value color, and price, PnL and return share
                // noticeColor.
                val noticeText = tpContent.replace("{PriceType}", priceTypeName).replace("{price}", priceText)
                    .replace("{RPL}", pnlText).replace("{ROE}", roeText)
                val strColor = SpannableStringBuilder(noticeText)
                val typeStart = noticeText.indexOf(priceTypeName)
                val priceStart = noticeText.indexOf(priceText)
                val pnlStart = noticeText.indexOf(pnlText)
                val roeStart = noticeText.indexOf(roeText)
                strColor.setSpan(ForegroundColorSpan(mColorManager.getCommonValueColor()), typeStart, typeStart + priceTypeName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), priceStart, priceStart + priceText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), pnlStart, pnlStart + pnlText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), roeStart, roeStart + roeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mBinding.tpValueText.text = strColor
            }
        }
    }

    /**
     * Stop-loss counterpart of setTPNotice, writing to percentText. In percent mode the return is
     * shown with a leading minus and the color stays down; price mode colors by the sign of pnl,
     * as for take-profit.
     */
    internal fun setSLNotice() {
        val inputValue = mBinding.slTriggerEdit.value
        if (!inputValue.isNullOrEmpty()) {
            var closePrice: String? = inputValue
            if (closePrice == null) {
                mBinding.percentText.visibility = View.GONE
            } else {
                mBinding.percentText.visibility = View.VISIBLE
            }
            val roeText: String
            if (TPSLUnit.PERCENT == slInputUnitValue) {
                closePrice = calculateSLPrice(inputValue)
                // The minus sign is prefixed to the typed percent, so input 10 reads "-10%".
                roeText = "-" + mStringManager.showWithAccuracy(0, inputValue) + "%"
            } else {
                roeText = calculateROI(inputValue)
            }
            val priceTypeName = if (slPriceTypeValue == StplPriceType.StplPriceType_MarkPrice) {
                requireContext().resources.getString(R.string.asset_mark_price)
            } else {
                requireContext().resources.getString(R.string.chart_last_price)
            }
            if (closePrice == null) {
                mBinding.percentText.visibility = View.GONE
                mBinding.percentText.text = slContent.replace("{PriceType}", priceTypeName).replace("{price}", "--")
                    .replace("{RPL}", "--").replace("{ROE}", "--")
            } else {
                mBinding.percentText.visibility = View.VISIBLE
                val dirSign = if (mDir == MakeOrderDir.Buy) "1" else "-1"
                val openPrice = if (req.priceType == PriceType.PriceType_market) {
                    mMarketData?.last_price?.toString()
                } else {
                    req.quantity
                }
                val priceDiff = NumberUtils.subtract(closePrice, openPrice)
                val amount = if (req.closePosition) {
                    if (mDir == MakeOrderDir.Buy) req.clientId else req.remark
                } else {
                    req.price
                }
                val pnl = NumberUtils.mutiplu(NumberUtils.mutiplu(priceDiff, dirSign), amount)
                var noticeColor = mColorManager.getColorDown()
                var pnlText = mStringManager.showWithAccuracy(2, pnl)
                if (TPSLUnit.PERCENT != slInputUnitValue) {
                    if (NumberUtils.compare(pnl, 0)) {
                        pnlText = "+" + mStringManager.showWithAccuracy(2, pnl)
                        noticeColor = mColorManager.getColorUp()
                    } else {
                        pnlText = mStringManager.showWithAccuracy(2, pnl)
                        noticeColor = mColorManager.getColorDown()
                    }
                }
                val priceText = mStringManager.formatOrderBookPrice(
                    req.instrument?.priceAccuracy,
                    StringsManager.showPriceWithAccuracy(req.instrument?.priceAccuracy, closePrice, req.instrument?.priceTick)
                )
                val noticeText = slContent.replace("{PriceType}", priceTypeName).replace("{price}", priceText)
                    .replace("{RPL}", pnlText).replace("{ROE}", roeText)
                val strColor = SpannableStringBuilder(noticeText)
                val typeStart = noticeText.indexOf(priceTypeName)
                val priceStart = noticeText.indexOf(priceText)
                val pnlStart = noticeText.indexOf(pnlText)
                val roeStart = noticeText.indexOf(roeText)
                strColor.setSpan(ForegroundColorSpan(mColorManager.getCommonValueColor()), typeStart, typeStart + priceTypeName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), priceStart, priceStart + priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), pnlStart, pnlStart + pnlText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                strColor.setSpan(ForegroundColorSpan(noticeColor), roeStart, roeStart + roeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.percentText.text = strColor
            }
        }
    }

    // 收益率 = 价格变动比例 * 杠杆 * 100
    private fun calculateROI(closePrice: String?): String {
        // Uses the same leverage lookup and fallback of 20 as the price conversions. Example:
        // long, open 100, close 102, leverage 20: calculateROE gives 0.02, then 0.02 × 20 × 100 =
        // 40, shown as "40%"; the same prices for a short give "-40%".
        val leverage = mUserManager.getCopyTradingDataStore().mCopyPortFolioInsConfig.value
            ?.get(mPortfolioId)?.get(req.instrument?.instrumentKey)?.getLeverageValue(mDir) ?: 20
        val roi = NumberUtils.mutiplu(NumberUtils.mutiplu(calculateROE(closePrice), leverage.toString()), "100")
        return mStringManager.showWithAccuracy(0, roi) + "%"
    }

    /**
     * Signed relative move from the reference open price, (close - open) / open, negated for
     * shorts so a favourable move is positive on either side.
     */
    private fun calculateROE(closePrice: String?): String {
        val openPrice = if (req.priceType == PriceType.PriceType_market) {
            mMarketData?.last_price?.toString()
        } else {
            req.quantity
        }
        return NumberUtils.mutiplu(
            NumberUtils.divide(NumberUtils.subtract(closePrice, openPrice), openPrice),
            if (mDir == MakeOrderDir.Buy) "1" else "-1"
        )
    }

    /**
     * Builds the two-tab long/short selector. A tapped title selects itself in the helper and
     * calls switchLongOrShort with its index, 0 for long and 1 for short, matching mTabIndex and
     * mDir. The line indicator is transparent, so only the selected title's background marks the
     * active tab.
     */
    private fun initMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        mCommonNavigator = navigator
        navigator.setAdjustMode(true)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(mTitles[index])
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.text_title_sub, null))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.text_title_main, null))
                simplePagerTitleView.setSelectType(1)
                simplePagerTitleView.setNormarType(0)
                simplePagerTitleView.setSelectBack(resources.getDrawable(R.drawable.btn_4))
                // Tapping the tab that is already selected also runs switchLongOrShort, which
                // clears both inputs.
                simplePagerTitleView.setOnClickListener {
                    simplePagerTitleView.isSelected = true
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchLongOrShort(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.transparent))
                return indicator
            }
        })
        mBinding.magicIndicator.setNavigator(navigator)
        mFragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
    }

    /**
     * Shows the price-unit hint or the percent hint for the given unit; called whenever a unit
     * changes so the hint matches how the number will be read.
     */
    internal fun changehint(view: PriceEditText, unit: TPSLUnit) {
        if (TPSLUnit.PriceUnit == unit) {
            view.setHintText(12, getString(R.string.tpsl_hint_usdt))
        } else {
            view.setHintText(12, getString(R.string.tpsl_hint_percent))
        }
    }

    internal fun setInputHint() {}


    override fun onResume() {
        super.onResume()
        // Needs an instrument. The history query supplies a first snapshot and the pushed stream
        // keeps mMarketData current; both refresh the notices, which matter most for market orders
        // whose reference price is last_price.
        req.instrument?.let {

            //订阅mark price
            mMarketRepository.subscribeTicker(it.instrId)
            // Results come back through applyIOThenMainScheduler, so the notice refresh runs on
            // the UI thread.
            mMarketRepository.queryHistoryTicker(QryHistoryTicker(it.instrument_name)).compose(observableHelper.applyIOThenMainScheduler())
                .doOnSubscribe { d -> mDisposables.add(d) }
                .subscribe(object : WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {

                    override fun onSuccess(marketData: ArrayList<MarketData>?) {
                        // A null or empty list leaves mMarketData unchanged; otherwise its first
                        // entry is taken.
                        marketData?.takeIf { it.isNotEmpty() }?.let {
                            mMarketData = it.first()
                            setTPNotice()
                            setSLNotice()
                        }
                    }
                })


            // Null items and ticks for other instruments are dropped by the filter before the
            // thread switch.
            mMarketManager.mRtnMarketPublishSubject
                .filter { t ->
                    if (t == null) {
                        return@filter false
                    }
                    return@filter it.instrument_name == t.instrument_name
                }
                .compose(observableHelper.applyIOThenMainScheduler())
                .doOnSubscribe { d -> mDisposables.add(d) }
                .subscribe(object : Consumer<MarketData> {
                    override fun accept(marketData: MarketData) {
                        // Each matching tick replaces the snapshot, so previews for market orders
                        // follow the live last price.
                        mMarketData = marketData
                        setTPNotice()
                        setSLNotice()
                    }
                })
        }

    }

    /**
     * The ticker subscription and market streams are released when the dialog is paused and
     * renewed in onResume.
     */
    override fun onPause() {
        super.onPause()
        // clear rather than dispose keeps the container usable for the next onResume.
        mDisposables.clear()
        req.instrument?.let {
            mMarketRepository.unSubscribeTicker(it.instrId)
        }
    }

    /**
     * Receives the entity built on a valid submit; the dialog dismisses right after the call.
     */
    interface STPLCallBack {
        fun makeSTPLOrder(req: TradeTPSLEntity)

    }

    /**
     * Tracks the selected tab for the indicator; setData and the tab clicks both drive it through
     * handlePageSelected.
     */
    val mFragmentContainerHelper = FragmentContainerHelper()
    /**
     * Tab titles in index order, long then short.
     */
    private val mTitles by lazy {
        arrayListOf<String>(
            resources.getString(R.string.perp_trade_buy),
            resources.getString(R.string.perp_trade_sell),
        )
    }
    /**
     * Current side; decides the sign in every conversion and PnL calculation and which direction
     * checks apply on submit.
     */
    var mDir = MakeOrderDir.Buy
    /**
     * Notice templates loaded in onViewCreated, with {PriceUnit} already filled when the
     * instrument exists.
     */
    private var tpContent: String = ""
    private var slContent: String = ""

    /**
     * Lazy, so it is resolved only once a context is available; supplies the long/short, up/down
     * and neutral value colors.
     */
    val mColorManager by lazy {
        ColorManager.getInstance(requireContext())
    }
    /**
     * Source of the copy-trading portfolio config that supplies leverage.
     */
    private val mUserManager by lazy { UserManager.getInstance() }

    private var mCommonNavigator: CommonNavigator? = null


    /**
     * Position 0 is last price and 1 is mark price, matching tpPriceIndex and slPriceIndex.
     */
    internal val mPriceTypeList by lazy {
        arrayListOf<String>(
            requireContext().resources.getString(R.string.market_last_price),
            requireContext().resources.getString(R.string.market_mark_price)
        )
    }

    /**
     * Written into the submitted entity and used to name the price type in the notices.
     */
    var tpPriceTypeValue: StplPriceType = StplPriceType.StplPriceType_LastPrice
    var slPriceTypeValue: StplPriceType = StplPriceType.StplPriceType_LastPrice

    /**
     * How each input is read: PriceUnit means the text is the trigger price, PERCENT means it is
     * converted through calculateTPPrice or calculateSLPrice.
     */
    var tpInputUnitValue: TPSLUnit = TPSLUnit.PriceUnit
    var slInputUnitValue: TPSLUnit = TPSLUnit.PriceUnit

    /**
     * Selected positions in the drop-downs; each one sets the highlighted item when its popup
     * opens again.
     */
    internal var tpPriceIndex = 0
    internal var slPriceIndex = 0
    internal var tpSpinnerIndex = 0
    internal var slSpinnerIndex = 0

    /**
     * Either empty, when there is no instrument, or [price unit, "%"]; position 1 is also written
     * directly when a percent preset switches the unit.
     */
    var mUnitList = ArrayList<String>()
    /**
     * 0 for the long tab and 1 for short; copied into trade.index on submit.
     */
    var mTabIndex = 0   //多空tab

    /**
     * When true, the next checked-change callback of the matching preset group is ignored and the
     * flag reset.
     */
    internal var isTpPercentRGClear = false
    internal var isSlPercentRGClear = false
}
