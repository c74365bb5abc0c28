/*
 * Shows a bottom dialog for picking a leverage for one instrument and hands the chosen whole
 * number, together with a long, short or single kind, to the caller's CallBack. An edit field and
 * a seek bar mirror each other, and every accepted value refreshes a subtitle showing the amount
 * of the matching tier. The dialog reads the user's perpetual config from UserManager to decide
 * whether Long/Short tabs appear and which stored leverage fills the field. It loads leverage
 * tiers from an MMKV JSON cache when one exists, then refreshes them from TradingDataStore and
 * writes them back. Each load runs applyLeverageConfig, which sets the slider's range from the
 * first tier and fills the field for the current kind.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * The constructor arguments are kept for the dialog's lifetime: instrumentKey selects the user
 * config and the tier list, positionSide picks the initial side, and callBack receives the
 * confirmed leverage.
 */
@AndroidEntryPoint
class PerpTradeAdjustLeverageNewDialog(
    private val instrumentKey: String,
    private val positionSide: String?,
    val callBack: CallBack?
) : Hilt_PerpTradeAdjustLeverageNewDialog<PopAdjustLeveraTwoWayBinding>() {

    /**
     * Called once, on the main thread, when the user confirms; the dialog dismisses itself right
     * after.
     */
    interface CallBack {
        fun onLeverageChanged(leverage: Int, kind: TradeAdjustLeverageDialogKind)
    }

    /**
     * Tab index of the current side, where 0 is Long and 1 is Short; it is only set when the tab
     * strip is shown or clicked.
     */
    var selectedPosition = 0

    private val leverageTitles by lazy { arrayListOf("Long", "Short") }

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Filled in onViewCreated from UserManager's map; while it is null, applyLeverageConfig leaves
     * the field and slider untouched.
     */
    var userConfig: UserPerpetualConfig? = null

    @Inject
    lateinit var mTradeRepo: TradingDataStore


    /**
     * Tiers ordered highest leverage first; applyLeverageConfig takes the upper bound from the
     * first entry, and updateLeverageHint scans the whole list.
     */
    private val leverageList = arrayListOf<PerpetualleveragePositionRsp>()
    val indicatorHelper = FragmentContainerHelper()

    /**
     * Chooses which stored leverage applyLeverageConfig shows and is passed to the callback on
     * confirm.
     */
    var kind = TradeAdjustLeverageDialogKind.SINGLE

    /**
     * Cap for the plus button and the slider maximum; it stays 125 until a non-empty tier list is
     * applied.
     */
    private var maxLeverage = 125

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopAdjustLeveraTwoWayBinding {
        return PopAdjustLeveraTwoWayBinding.inflate(inflater, container)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Listeners are wired before the config and tiers are applied, so the setText calls made by
     * applyLeverageConfig already go through the text watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    // A slider progress of 0 is shown as "1", so the field never displays a
                    // leverage below 1 while dragging.
                    if (seekParams.progress == 0) {
                        mBinding.inputEdit.setText("1")
                    } else {
                        mBinding.inputEdit.setText(seekParams.progress.toString())
                    }
                } else {
                    mBinding.inputEdit.setText(seekParams?.progress?.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                if (mBinding.inputEdit.text != null && mBinding.inputEdit.text.toString().length > 0) {
                    // The field is rewritten only when the slider and the text disagree, for
                    // example progress 12 against text "10", which avoids re-running the watcher
                    // for the same value.
                    if (seekBar == null || seekBar.progress != mBinding.inputEdit.text.toString().toInt()) {
                        mBinding.inputEdit.setText(seekBar?.progress?.toString())
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                if (mBinding.inputEdit.text != null && mBinding.inputEdit.text.toString().length > 0) {
                    if (seekBar == null || seekBar.progress != mBinding.inputEdit.text.toString().toInt()) {
                        mBinding.inputEdit.setText(seekBar?.progress?.toString())
                    }
                }
            }

        })
        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Pushes typed text into the slider, keeps the cursor at the end and refreshes the
            // hint, so the field and the seek bar stay in step.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    val value = s.toString().toFloat()
                    mBinding.levelSeekBar.setProgress(value)
                    val length = s.toString().length
                    // The index is clamped to the field's current length, so setSelection cannot
                    // point past the end of the text.
                    val selectionIndex = if (length > mBinding.inputEdit.text.length) {
                        mBinding.inputEdit.text.length
                    } else {
                        length
                    }

                    mBinding.inputEdit.setSelection(selectionIndex)
                } else {
                    // Clearing the field resets it to 1; this setText runs the watcher again with
                    // "1", and then the outer call goes on with the text already filled.
                    mBinding.levelSeekBar.setProgress(1.0f)
                    mBinding.inputEdit.setText("1")
                }

                // By this point the field always holds text, because an empty field was reset to
                // "1" above.
                updateLeverageHint(mBinding.inputEdit.text.toString().toInt())
            }
        })

        // adjustLeverage(0) lowers the value by one, with a floor of 1.
        mBinding.iconImage.setOnClickListener {
            adjustLeverage(0)
        }
        // adjustLeverage(1) raises the value by one, up to maxLeverage, or starts an empty field
        // at 1.
        mBinding.closeButton.setOnClickListener {
            adjustLeverage(1)
        }

        // Confirm handler; an empty field shows a warning and nothing is sent.
        mBinding.titleText.setDebouncedClickListener {
            if (mBinding.inputEdit.text.isNullOrEmpty()) {
                mMessageShowUtil.showTip(requireActivity(), getString(R.string.please_enter_the_leverage_ratio_first), NoticeTipType.WARN)
                return@setDebouncedClickListener
            }
            lifecycleScope.launch(Dispatchers.Main) {
                // The field is read only after the 500 ms wait, and its text is parsed as a Double
                // before truncation, so "10.0" becomes 10.
                delay(500)
                val leverage = mBinding.inputEdit.text.toString().toDouble().toInt()

                callBack?.onLeverageChanged(leverage = leverage, kind = kind)
                dismissAllowingStateLoss()
            }
        }
        mBinding.arrowIcon.setOnClickListener {
            hideKeyboardAndDismiss()
        }


        (UserManager.getInstance().mUserPerpetualHM[instrumentKey] as UserPerpetualConfig?)?.let {
            userConfig = it
        }
        // Three modes: dual-side with isolated margin shows Long/Short tabs, dual-side with any
        // other margin type hides the tabs and takes the side from positionSide, and any other
        // config uses SINGLE.
        userConfig?.let {
            if (it.dual_side_position) {
                // Only this branch sets selectedPosition; a positionSide other than "SHORT", null
                // included, falls to Long.
                if ("isolate".equals(userConfig?.margin_type, ignoreCase = true)) {
                    mBinding.tabIndicator.visibility = View.VISIBLE
                    if ("SHORT".equals(positionSide, ignoreCase = true)) {
                        kind = TradeAdjustLeverageDialogKind.SHORT
                        selectedPosition = 1
                    } else {
                        // 默认选中第一个
                        kind = TradeAdjustLeverageDialogKind.LONG
                        selectedPosition = 0
                    }

                    // Adjust mode spreads the two titles across the strip; with no pager
                    // indicator, the selection is shown only by the title colours and the selected
                    // background drawable.
                    val commonNavigator = CommonNavigator(requireContext()).apply {
                        setAdjustMode(true)
                        adapter = object : CommonNavigatorAdapter() {
                            override fun getCount(): Int {
                                return leverageTitles.size
                            }

                            override fun getIndicator(context: Context): IPagerIndicator? {
                                return null
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                                val dialogResources = this@PerpTradeAdjustLeverageNewDialog.resources
                                val colorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
                                colorTransitionPagerTitleView.text = leverageTitles[index]
                                colorTransitionPagerTitleView.normalColor = dialogResources.getColor(R.color.c_999999, null)
                                colorTransitionPagerTitleView.selectedColor = dialogResources.getColor(R.color.c_ff6302, null)
                                colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
                                //设置是纯色还是其它
                                colorTransitionPagerTitleView.setSelectType(0)
                                colorTransitionPagerTitleView.setNormarType(0)
                                colorTransitionPagerTitleView.setSelectBack(dialogResources.getDrawable(R.drawable.bg_tab_adjust))
                                // Tapping a tab moves the selection, switches kind to match the
                                // index, and reloads that side's stored leverage through
                                // applyLeverageConfig.
                                colorTransitionPagerTitleView.setOnClickListener {
                                    indicatorHelper.handlePageSelected(index, true)
                                    selectedPosition = index
                                    kind = if (index == 1) {
                                        TradeAdjustLeverageDialogKind.SHORT
                                    } else {
                                        TradeAdjustLeverageDialogKind.LONG
                                    }
                                    applyLeverageConfig()
                                }
                                return colorTransitionPagerTitleView
                            }
                        }
                    }

                    mBinding.tabIndicator.navigator = commonNavigator
                    indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)
                    // Both the navigator and the helper are told the starting index, and the
                    // helper jumps there without animation.
                    mBinding.tabIndicator.onPageSelected(selectedPosition)
                    indicatorHelper.handlePageSelected(selectedPosition, false)
                } else {
                    mBinding.tabIndicator.visibility = View.GONE
                    if ("SHORT".equals(positionSide, ignoreCase = true)) {
                        kind = TradeAdjustLeverageDialogKind.SHORT
                    } else {
                        kind = TradeAdjustLeverageDialogKind.LONG
                    }
                }
            } else {

                kind = TradeAdjustLeverageDialogKind.SINGLE
                mBinding.tabIndicator.visibility = View.GONE
            }
        }

        // The tier cache is kept per instrument; when it exists, the cached tiers are shown at
        // once and the network result then replaces them.
        val json = MMKVUtil.getInstance().getString("LeverageConfig_${instrumentKey}")
        if (json != null) {
            leverageList.clear()
            leverageList.addAll(
                Gson().fromJson(
                    json,
                    object : TypeToken<ArrayList<PerpetualleveragePositionRsp>>() {}.type
                )
            )

            applyLeverageConfig()

            // The request is bound to the dialog's lifecycle, and on success the list is rebuilt,
            // so a null result leaves it empty and applyLeverageConfig skips the range update.
            mTradeRepo.queryLeveragePositionConfig(PositionConfigReq(instrumentKey, "perpetual")).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
                override fun onResult(result: ArrayList<PerpetualleveragePositionRsp>?) {
                    leverageList.clear()
                    result?.let { leverageList.addAll(it) }

                    applyLeverageConfig()

                    var jsonString = Gson().toJson(leverageList)
                    // Writes the freshly loaded tiers back to MMKV as JSON for the next opening.
                    MMKVUtil.getInstance().put(jsonString, "LeverageConfig_${instrumentKey}")
                }
            })
        } else {

            // With no cache, a progress bar covers the first load and is hidden in onComplete.
            mBinding.progressBar.visibility = View.VISIBLE
            mTradeRepo.queryLeveragePositionConfig(PositionConfigReq(instrumentKey, "perpetual")).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
                override fun onResult(result: ArrayList<PerpetualleveragePositionRsp>?) {
                    leverageList.clear()
                    result?.let { leverageList.addAll(it) }

                    applyLeverageConfig()

                    var jsonString = Gson().toJson(leverageList)
                    MMKVUtil.getInstance().put(jsonString, "LeverageConfig_${instrumentKey}")
                }

                override fun onComplete() {
                    mBinding.progressBar.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Focus is cleared first so that the keyboard can be hidden for the dialog's view before the
     * dialog goes away.
     */
    fun hideKeyboardAndDismiss() {

        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(
                requireContext(), it
            )
        }
        dismissAllowingStateLoss()
    }

    /**
     * Sets the slider range from the tiers and fills the field, hint and slider from the user
     * config for the current kind.
     */
    private fun applyLeverageConfig() {
        if (leverageList.isNotEmpty()) {
            // 获取最大杠杆倍数（第一个元素的leverage）
            maxLeverage = leverageList.first().leverage

            // 应用最大杠杆倍数
            if (maxLeverage > 5) {
                // For example, with a first tier of 3 the maximum is 3 and the slider gets 3
                // ticks; above 5 only the maximum is changed.
                mBinding.levelSeekBar.max = maxLeverage.toFloat()
            } else {
                mBinding.levelSeekBar.max = maxLeverage.toFloat()
                mBinding.levelSeekBar.setTickCount(maxLeverage)
            }
        }

        // Each setText here also goes through the watcher, which sets the progress and hint again
        // with the same value.
        when (kind) {
            TradeAdjustLeverageDialogKind.LONG -> {
                userConfig?.long_leverage?.let {
                    mBinding.inputEdit.setText(it.toString())
                    updateLeverageHint(it)
                    mBinding.levelSeekBar.setProgress(it.toFloat())
                }
            }

            TradeAdjustLeverageDialogKind.SHORT -> {
                userConfig?.short_leverage?.let {
                    mBinding.inputEdit.setText(it.toString())
                    updateLeverageHint(it)
                    mBinding.levelSeekBar.setProgress(it.toFloat())
                }
            }

            TradeAdjustLeverageDialogKind.SINGLE -> {
                userConfig?.leverage?.let {
                    mBinding.inputEdit.setText(it.toString())
                    mBinding.levelSeekBar.setProgress(it.toFloat())
                    updateLeverageHint(it)
                }
            }
        }
    }

    fun updateLeverageHint(value: Int) {
        // Tiers come highest leverage first; this picks the last one whose leverage is at least
        // value. For example, with tiers 50 and 20 and value 30, it picks the 50 tier. If no tier
        // qualifies, the subtitle keeps its previous text.
        val item = leverageList.stream().filter { it.leverage >= value }.reduce { _, last -> last }
        // The tier is destructured by position, so amount is its second component, formatted with
        // separators for the label.
        if (item != null && item.isPresent) {
            val (_, amount) = item.get()
            val formattedValue = mStringManager.formatSeparated(amount)
            val label = "${stringsManager.getOnlineString(context, R.string.Maximum_ability)} $formattedValue USDT"
            val spannable = SpannableStringBuilder(label)

            // The colour span covers the first place the formatted amount appears in the label.
            val index = label.indexOf(formattedValue)
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_ff6302, null)),
                index,
                index + formattedValue.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.subtitleText.setText(spannable)
        }
    }


    /**
     * Index 0 steps down and index 1 steps up; for example, "10" with maxLeverage 20 becomes 11 on
     * index 1, while "20" stays 20.
     */
    private fun adjustLeverage(index: Int) {
        if (!with(mBinding.inputEdit.text) { isNullOrEmpty() }) {


            // Parsing through Double lets text such as "7.0" be accepted before it is truncated to
            // 7.
            var leverage = mBinding.inputEdit.text.toString().toDouble().toInt()
            if (index == 0 && leverage > 1) {
                leverage--
            } else if (index == 1 && leverage < maxLeverage) {
                leverage++
            }
            mBinding.inputEdit.setText(leverage.toString())
        } else if (index == 1) {
            mBinding.inputEdit.setText("1")
            updateLeverageHint(1)
        }

        // Refreshes the hint for the final value whenever the field ended up with text.
        if (!with(mBinding.inputEdit.text) { isNullOrEmpty() }) {

            updateLeverageHint(mBinding.inputEdit.text.toString().toInt())
        }
    }


}
