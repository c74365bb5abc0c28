/*
 * Shows a bottom dialog for choosing the leverage of one demo-trading instrument in a portfolio,
 * and reports the chosen value with a long, short or single kind through CallBack. The text field
 * holds the working value: the seek bar, the step buttons and the Long/Short tabs all write into
 * it, and its TextWatcher pushes the value back to the seek bar and refreshes the max-position
 * hint. onViewCreated wires the listeners, then calls refreshLeverageState to fill the field from
 * the position or a cached user config, then loads the leverage tiers. When the tiers arrive, the
 * seek bar maximum is set and the state is refreshed again so the hint can resolve. Teacher
 * accounts also fetch their config, and its reply triggers one more refresh.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * The constructor arguments fix the portfolio and instrument this dialog edits. positionSide picks
 * the Short or Long side when the config is two-sided, and a non-null position overrides every
 * config leverage as the starting value.
 */
@AndroidEntryPoint
class DemoTradeAdjustLeverageNewDialog(
    private val portFolioID: String,
    private val instrumentKey: String,
    private val positionSide: String?,
    val position: PerpPositionEntity?,
    val callBack: CallBack?
) : Hilt_DemoTradeAdjustLeverageNewDialog<PopAdjustLeveraTwoWayBinding>() {

    /**
     * Per-instrument config read by refreshLeverageState. While it is null, that method first
     * tries the demo-trading store's cache for portFolioID and instrumentKey. A teacher's
     * queryUserConfig reply replaces it.
     */
    var userConfig: UserConfigByPortfolioIdRsp? = null
    /**
     * Kind handed to CallBack on confirm. It stays SINGLE until refreshLeverageState or a tab
     * click sets it.
     */
    var positionKind: TradeAdjustLeverageDialogKind = TradeAdjustLeverageDialogKind.SINGLE

    /**
     * Upper bound used by the raising step. It is 125 only until the tier list arrives; after that
     * it becomes the first tier's leverage.
     */
    private var maxLeverage: Int = 125
    /**
     * Leverage tiers from getLeveragePosition. updateLeverageHint looks values up here, so before
     * the reply no hint can be shown.
     */
    private val leverageList = ArrayList<PerpetualleveragePositionRsp>()

    /**
     * Gives access to both data stores read here: the demo-trading config cache and the
     * copy-trading account info.
     */
    private val userManager by lazy { UserManager.getInstance() }

    @Inject
    lateinit var demoTradingRepository: DemoTradingRepository

    /**
     * Index 0 is Long and 1 is Short, matching titles. initMagicIndicator preselects this tab each
     * time it builds the header.
     */
    var selectedTabIndex = 0
    private val titles by lazy { arrayListOf("Long", "Short") }
    /**
     * Keeps the tab indicator's selected page in step on clicks and on each rebuild of the header.
     */
    val fragmentContainerHelper = FragmentContainerHelper()

    @Inject
    lateinit var mStringManager: StringsManager

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopAdjustLeveraTwoWayBinding {
        return PopAdjustLeveraTwoWayBinding.inflate(inflater, container)
    }


    // direction 0 lowers the leverage by one, direction 1 raises it by one
    private fun stepLeverage(direction: Int) {

        // With an empty field only raising does anything: it starts at 1. Lowering is ignored
        // because there is no value to lower.
        if (mBinding.inputEdit.text.isNullOrEmpty()) {
            if (direction == 1) {
                mBinding.inputEdit.setText("1")
                updateLeverageHint(1)
            }
        } else {
            // The text is parsed through Double, so text such as "12.5" is truncated to 12. Steps
            // stop at 1 and at maxLeverage, so raising 125 with a cap of 125 stays at 125.
            var currentLeverage = mBinding.inputEdit.text.toString().toDouble().toInt()
            if (direction == 0 && currentLeverage > 1) {
                currentLeverage--
            } else if (direction == 1 && currentLeverage < maxLeverage) {
                currentLeverage++
            }
            // setText fires the TextWatcher, which also moves the seek bar and refreshes the hint.
            mBinding.inputEdit.setText(currentLeverage.toString())
        }
        // Re-reads the field so the hint matches what ended up there. The guard skips the call
        // when lowering left an empty field empty.
        if (!mBinding.inputEdit.text.isNullOrEmpty()) {
            updateLeverageHint(mBinding.inputEdit.text.toString().toInt())
        }
    }

    /**
     * Builds the two-tab Long/Short header. It is called each time refreshLeverageState finds a
     * two-sided isolate config or an isolate position, so selectedTabIndex and positionKind must
     * be set before the call.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val navigatorTitleTxt = SecondColorTransitionPagerTitleView(context)
                navigatorTitleTxt.setText(titles[index])
                navigatorTitleTxt.setNormalColor(resources.getColor(R.color.color_848E9C, null))
                navigatorTitleTxt.setSelectedColor(resources.getColor(R.color.color_DCDDDF, null))
                navigatorTitleTxt.setPadding(0, 0, 0, 0)
                navigatorTitleTxt.setSelectType(0)
                navigatorTitleTxt.setNormarType(0)
                navigatorTitleTxt.setSelectBack(resources.getDrawable(R.drawable.shape_ff222329_corners6))
                // A tab click switches the kind and loads that side's stored leverage into the
                // field, which in turn moves the seek bar and hint. Without a userConfig only the
                // kind changes and the field keeps its value.
                navigatorTitleTxt.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index, false)
                    selectedTabIndex = index
                    positionKind = if (index == 1) TradeAdjustLeverageDialogKind.SHORT else TradeAdjustLeverageDialogKind.LONG
                    userConfig?.let {
                        val leverage = if (index == 1) it.shortLeverage else it.longLeverage
                        mBinding.inputEdit.setText(leverage.toString())
                    }
                }
                return navigatorTitleTxt
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the tabs; the selected state comes only from the
                // title view's colors and select background.
                return null
            }
        }
        val leverageTabs = mBinding.tabIndicator
        leverageTabs.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(leverageTabs)
        // Applies the preselected tab so the header opens on the side chosen by
        // refreshLeverageState.
        mBinding.tabIndicator.onPageSelected(selectedTabIndex)
        fragmentContainerHelper.handlePageSelected(selectedTabIndex, false)
    }

    /**
     * Receives the confirmed leverage and the kind it applies to. The kind is SINGLE when the
     * config is not dual-side.
     */
    interface CallBack {
        fun onLeverageChanged(leverage: Int, kind: TradeAdjustLeverageDialogKind)
    }

    /**
     * Finds the first tier whose leverage, truncated to Int, equals the value, and shows that
     * tier's second component, formatted by formatSeparated, after the max-position label and
     * before "USDT", with only the number colored. For example, value 20 with a tier whose
     * leverage is 20 shows that tier's limit. When no tier matches, including while leverageList
     * is still empty, the previous subtitle stays.
     */
    fun updateLeverageHint(text: Int) {
        val optional =
            leverageList.stream().filter { it.leverage.toInt() == text }.findFirst()
        if (optional.isPresent) {
            val (_, maxValue) = optional.get()
            val leverage =
                mStringManager.formatSeparated(maxValue)
            val finalText =
                stringsManager.getOnlineString(context, R.string.instrument_detail_max_position_2) +
                        " " + leverage + " USDT"

            val styledText = SpannableStringBuilder(finalText)
            // The span covers the first occurrence of the formatted number within the whole
            // string.
            val startIndex = finalText.indexOf(leverage)
            val endIndex = startIndex + leverage.length
            styledText.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.color_DCDDDF,
                        null
                    )
                ), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.subtitleText.text = styledText
        }
    }

    /**
     * Clears focus and hides the soft keyboard before dismissing so the keyboard does not outlive
     * the dialog. dismissAllowingStateLoss lets this run even after the host's state has been
     * saved.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Decides which side is edited and the starting leverage. For layout, a dual-side isolate
     * config shows the tabs and picks Short or Long from positionSide; dual-side with another
     * margin type hides the tabs but still picks the side; a one-sided config uses SINGLE. For the
     * value, a given position's leverage wins, otherwise the config's long, short or plain
     * leverage for the chosen kind is used.
     */
    private fun refreshLeverageState() {
        // Local copy so the null check smart-casts the mutable property.
        val userConfig = this.userConfig
        if (userConfig != null) {
            if (userConfig.dualSidePosition) {
                if ("isolate".equals(userConfig.marginType, ignoreCase = true)) {
                    mBinding.tabIndicator.visibility = View.VISIBLE
                    if ("SHORT".equals(positionSide, ignoreCase = true)) {
                        this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                        this.selectedTabIndex = 1
                    } else {
                        this.positionKind = TradeAdjustLeverageDialogKind.LONG
                        this.selectedTabIndex = 0
                    }
                    initMagicIndicator()
                } else {
                    mBinding.tabIndicator.visibility = View.GONE
                    if ("SHORT".equals(positionSide, ignoreCase = true)) {
                        this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                    } else {
                        this.positionKind = TradeAdjustLeverageDialogKind.LONG
                    }
                }
            } else {
                this.positionKind = TradeAdjustLeverageDialogKind.SINGLE
                mBinding.tabIndicator.visibility = View.GONE
            }

            // Every path writes the field, the hint and the seek bar. The seek bar update is
            // posted, so it runs after the current pass on the UI thread rather than immediately.
            val position = this.position
            if (position != null) {
                mBinding.inputEdit.setText(position.leverage.toString())
                updateLeverageHint(position.leverage)
                mBinding.levelSeekBar.post { mBinding.levelSeekBar.setProgress(position.leverage.toFloat()) }
            } else when (positionKind) {
                TradeAdjustLeverageDialogKind.LONG -> {
                    userConfig?.let {
                        val leverage = it.longLeverage
                        mBinding.inputEdit.setText(leverage.toString())
                        updateLeverageHint(leverage)
                        mBinding.levelSeekBar.post { mBinding.levelSeekBar.setProgress(leverage.toFloat()) }
                    }
                }

                TradeAdjustLeverageDialogKind.SHORT -> {
                    userConfig?.let {
                        val leverage = it.shortLeverage
                        mBinding.inputEdit.setText(leverage.toString())
                        updateLeverageHint(leverage)
                        mBinding.levelSeekBar.post { mBinding.levelSeekBar.setProgress(leverage.toFloat()) }
                    }
                }

                TradeAdjustLeverageDialogKind.SINGLE -> {
                    userConfig?.let {
                        val leverage = it.leverage
                        mBinding.inputEdit.setText(leverage.toString())
                        mBinding.levelSeekBar.post { mBinding.levelSeekBar.setProgress(leverage.toFloat()) }
                        updateLeverageHint(leverage)
                    }
                }
            }
        } else {
            // No config yet, so look in the cached map, keyed first by portfolio and then by
            // instrument. A miss on either key leaves userConfig null.
            val hashtable = userManager.getDemoTradingDataStore().copyPortfolioInsConfig.value
            if (hashtable != null && hashtable[portFolioID] != null && hashtable[portFolioID]!![instrumentKey] != null) {
                this.userConfig = hashtable[portFolioID]?.get(instrumentKey)
            }
            // Applies the same layout and value rules as the branch above, now to the cached
            // config.
            val userConfig = this.userConfig
            val position = this.position
            if (userConfig != null) {
                if (userConfig.dualSidePosition) {
                    if ("isolate".equals(userConfig.marginType, ignoreCase = true)) {
                        mBinding.tabIndicator.visibility = View.VISIBLE
                        if ("SHORT".equals(positionSide, ignoreCase = true)) {
                            this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                            this.selectedTabIndex = 1
                        } else {
                            this.positionKind = TradeAdjustLeverageDialogKind.LONG
                            this.selectedTabIndex = 0
                        }
                        initMagicIndicator()
                    } else {
                        mBinding.tabIndicator.visibility = View.GONE
                        if ("SHORT".equals(positionSide, ignoreCase = true)) {
                            this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                        } else {
                            this.positionKind = TradeAdjustLeverageDialogKind.LONG
                        }
                    }
                } else {
                    this.positionKind = TradeAdjustLeverageDialogKind.SINGLE
                    mBinding.tabIndicator.visibility = View.GONE
                }

                if (position != null) {
                    val leverageText = position.leverage.toString()
                    mBinding.inputEdit.setText(leverageText)
                    updateLeverageHint(position.leverage)
                    mBinding.levelSeekBar.post {
                        mBinding.levelSeekBar.setProgress(
                            position.leverage.toFloat()
                        )
                    }
                } else {
                    when (positionKind) {
                        TradeAdjustLeverageDialogKind.LONG -> {
                            userConfig?.let {
                                val leverage = it.longLeverage
                                mBinding.inputEdit.setText(leverage.toString())
                                updateLeverageHint(leverage)
                                mBinding.levelSeekBar.post {
                                    mBinding.levelSeekBar.setProgress(leverage.toFloat())
                                }
                            }
                        }

                        TradeAdjustLeverageDialogKind.SHORT -> {
                            userConfig?.let {
                                val leverage = it.shortLeverage
                                mBinding.inputEdit.setText(leverage.toString())
                                updateLeverageHint(leverage)
                                mBinding.levelSeekBar.post {
                                    mBinding.levelSeekBar.setProgress(leverage.toFloat())
                                }
                            }
                        }

                        TradeAdjustLeverageDialogKind.SINGLE -> {
                            userConfig?.let {
                                val leverage = it.leverage
                                mBinding.inputEdit.setText(leverage.toString())
                                mBinding.levelSeekBar.post {
                                    mBinding.levelSeekBar.setProgress(
                                        leverage.toFloat()
                                    )
                                }
                                updateLeverageHint(leverage)
                            }
                        }
                    }
                }
            } else {
                // With neither a config nor a cached one, side and tab visibility come from the
                // position's own margin_type and position_side, and its leverage fills the field.
                // With no position either, nothing on screen is changed.
                if (position != null) {
                    if ("isolate".equals(position.margin_type, ignoreCase = true)) {
                        mBinding.tabIndicator.visibility = View.VISIBLE
                        if ("SHORT".equals(position.position_side, ignoreCase = true)) {
                            this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                            this.selectedTabIndex = 1
                        } else {
                            this.positionKind = TradeAdjustLeverageDialogKind.LONG
                            this.selectedTabIndex = 0
                        }
                        initMagicIndicator()
                    } else {
                        mBinding.tabIndicator.visibility = View.GONE
                        if ("SHORT".equals(position.position_side, ignoreCase = true)) {
                            this.positionKind = TradeAdjustLeverageDialogKind.SHORT
                        } else {
                            this.positionKind = TradeAdjustLeverageDialogKind.LONG
                        }
                    }
                    val leverageText = position.leverage.toString()
                    mBinding.inputEdit.setText(leverageText)
                    updateLeverageHint(position.leverage)
                    mBinding.levelSeekBar.post {
                        mBinding.levelSeekBar.setProgress(
                            position.leverage.toFloat()
                        )
                    }
                }
            }
        }

    }

    /**
     * Listeners are attached before refreshLeverageState, so its setText calls already drive the
     * seek bar and the hint.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Progress 0 is written as 1, so the seek bar never puts 0 into the field.
                if (seekParams != null && seekParams.progress == 0) {
                    mBinding.inputEdit.setText("1")
                } else {
                    mBinding.inputEdit.setText(seekParams?.progress?.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                // When a drag starts, and again when it ends below, the field is resynced to the
                // seek bar if the two disagree. An empty field is left alone.
                if (mBinding.inputEdit.text != null && mBinding.inputEdit.text.toString().isNotEmpty()) {
                    if (seekBar == null || seekBar.progress != Integer.parseInt(
                            mBinding.inputEdit.text.toString()
                        )
                    ) {
                        mBinding.inputEdit.setText(seekBar?.progress?.toString())
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                if (mBinding.inputEdit.text != null && mBinding.inputEdit.text.toString().isNotEmpty()) {
                    if (seekBar == null || seekBar.progress != Integer.parseInt(
                            mBinding.inputEdit.text.toString()
                        )
                    ) {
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

            // Runs on every edit, including setText from code. A non-empty value moves the seek
            // bar and keeps the cursor at the end. An empty field is reset to 1, which re-enters
            // this method with "1" before the hint line below runs.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    mBinding.levelSeekBar.setProgress(s.toString().toFloat())
                    // The cursor goes to the end, capped by the field's current length.
                    val newPosition = s.toString().length.coerceAtMost(mBinding.inputEdit.text.length)
                    mBinding.inputEdit.setSelection(newPosition)
                } else {
                    mBinding.levelSeekBar.setProgress(1f)
                    mBinding.inputEdit.setText("1")
                }
                // Parsed as Int, so the hint is looked up for the value now in the field.
                updateLeverageHint(mBinding.inputEdit.text.toString().toInt())
            }
        })

        // iconImage lowers and closeButton raises, one step each, through stepLeverage.
        mBinding.iconImage.setOnClickListener { stepLeverage(0) }
        mBinding.closeButton.setOnClickListener { stepLeverage(1) }

        // titleText confirms: it reports the typed leverage with the current kind, then closes.
        // arrowIcon (the close icon) only closes.
        mBinding.titleText.setDebouncedClickListener {
            callBack?.onLeverageChanged(mBinding.inputEdit.text.toString().toInt(), positionKind)
            hideKeyboardAndDismiss()
        }

        mBinding.arrowIcon.setDebouncedClickListener {
            hideKeyboardAndDismiss()
        }

        // First fill from the position or cached config. It runs before the tiers are known, so
        // the hint may stay empty until the later refresh.
        refreshLeverageState()

        mBinding.progressBar.visibility = View.VISIBLE
        val request = WebRequest<PositionConfigReq?>()
        // Asks for this instrument's leverage tiers, passing "sandbox" along with the instrument
        // key.
        request.params = PositionConfigReq(instrumentKey, "sandbox")
        (demoTradingRepository.getLeveragePosition(request) as Observable<WebRequestResponse<ArrayList<PerpetualleveragePositionRsp>>>).compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
                override fun onResult(result: ArrayList<PerpetualleveragePositionRsp>?) {
                    val data = result
                    // The list is replaced, not appended to. A null result leaves it empty and
                    // skips everything below.
                    leverageList.clear()
                    data?.let {
                        leverageList.addAll(data)
                        if (leverageList.isNotEmpty()) {
                            // The first tier's leverage becomes both maxLeverage and the seek bar
                            // maximum; for example, 50 caps the raising step at 50.
                            val rsp = leverageList.first()
                            val value = rsp.leverage.toInt()
                            maxLeverage = value
                            // Both paths set the same maximum. At 5 or below, the seek bar also
                            // gets that many ticks; for example, 3 gives three ticks.
                            if (value > 5) {
                                mBinding.levelSeekBar.setMax(value.toFloat())
                            } else {
                                mBinding.levelSeekBar.setMax(value.toFloat())
                                mBinding.levelSeekBar.setTickCount(value)
                            }
                            // Shows the hint for the current seek bar value now that the tiers
                            // exist.
                            updateLeverageHint(mBinding.levelSeekBar.progress)
                            val accountInfo =
                                userManager.getCopyTradingDataStore().accountInfo.value
                            // Only teacher accounts fetch their config here. Its reply replaces
                            // userConfig and refreshes the state again; refreshLeverageState below
                            // runs without waiting for it.
                            if (accountInfo?.isTeacher() == true) {
                                (demoTradingRepository.queryUserConfig(
                                    UserConfigByPortfolioIdReq(
                                        instrumentKey,
                                        null
                                    )
                                ) as Observable<WebRequestResponse<UserConfigByPortfolioIdRsp>>)
                                    .compose(mObservableHelper.lifecycleTransformer(this@DemoTradeAdjustLeverageNewDialog, null))
                                    .subscribe(object :
                                        WebRequestObserver<UserConfigByPortfolioIdRsp>(
                                            mExceptionManager
                                        ) {
                                        override fun onResult(result: UserConfigByPortfolioIdRsp?) {
                                            val rsp = result
                                            super.onResult(rsp)
                                            rsp?.let {
                                                userConfig = rsp
                                                refreshLeverageState()
                                            }
                                        }

                                        // This empty override means the base observer's completion
                                        // handling does not run for this request.
                                        override fun onComplete() {
                                        }
                                    })
                            }
                            // Runs again with tiers loaded, so the starting value and hint are
                            // reapplied against the new maxLeverage and tier list.
                            refreshLeverageState()
                        }
                    }
                }

                // Hides the progress bar that was shown before the tier request, once that request
                // completes.
                override fun onComplete() {
                    mBinding.progressBar.visibility = View.GONE
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                }
            })
    }
}
