/*
 * Shows a bottom dialog for picking a copy-trading portfolio's leverage on one instrument, by
 * typing, by plus/minus steps or by dragging a seek bar, with a line under the input showing the
 * tier amount that matches the chosen leverage. On view creation it first binds whatever config is
 * held locally. It then loads the instrument's leverage tiers, which set the seek bar maximum and
 * the step ceiling. When the cached account info reports a teacher, it also fetches the
 * portfolio's user config from the server. bindLeverageConfig runs again after each load, deciding
 * the dialog kind (single, long or short), whether long/short tabs show, and the starting
 * leverage. The text field and seek bar drive each other, and every text change refreshes the tier
 * line through showTierInfo, which reads leverageList and so shows nothing until the tiers arrive.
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
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.future.calculator.ui.fragment.LeverageFilter
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Hashtable
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * portfolioId and instrumentKey key both the tier query and the config lookups. positionSide picks
 * long or short when a config is dual-sided. positionEntity, when given, seeds the leverage only
 * on the binding that first pulls a config from cache, or when no config exists at all; later
 * rebinds use userConfig's own values.
 */
@AndroidEntryPoint
class CopyTradeAdjustLeverageNewDialog(val portfolioId: String, val instrumentKey: String, val positionSide:String?, val positionEntity:PerpPositionEntity?, val callBack: CallBack?) : Hilt_CopyTradeAdjustLeverageNewDialog<PopAdjustLeveraTwoWayBinding>() {
    @Inject
    lateinit var mTradeRepo: TradingDataStore
    @Inject lateinit var mStringManager: StringsManager
    /**
     * Index into titles: bindLeverageConfig sets 1 for a short side and 0 otherwise, and it must
     * do so before initMagicIndicator reads it.
     */
    var tabIndex = 0
    /**
     * Null until filled from the in-memory cache inside bindLeverageConfig or from the server
     * reply for teachers. Once set, every later binding takes the first branch and ignores both
     * the cache and positionEntity.
     */
    var userConfig: UserConfigByPortfolioIdRsp?=null
    /**
     * Tiers from the leverage-position query, kept in server order. The list is cleared before
     * each refill so repeated results don't pile up, and the first entry's leverage is treated as
     * the maximum.
     */
    private val leverageList: MutableList<PerpetualleveragePositionRsp> = mutableListOf()
    /**
     * Lazy because requireContext needs an attached fragment; the order matches tabIndex, long
     * first and short second.
     */
    private val titles: ArrayList<String> by lazy {
        arrayListOf( requireContext().getString(R.string.coin_goons_position),requireContext().getString(R.string.leverage_SHORT))
    }
    val magicHelper = FragmentContainerHelper()
    private val userManager: UserManager by lazy { UserManager.getInstance() }
    /**
     * Stays SINGLE when neither a config nor positionEntity is available, because
     * bindLeverageConfig then assigns nothing.
     */
    var dialogKind: TradeAdjustLeverageDialogKind = TradeAdjustLeverageDialogKind.SINGLE
    /**
     * Upper bound for stepLeverage; it is 125 until the first tier arrives and replaces it.
     */
    private var maxLeverage = 125

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PopAdjustLeveraTwoWayBinding {
        return PopAdjustLeveraTwoWayBinding.inflate(inflater, container)
    }

    interface CallBack {
        fun onLeverageChanged(value:Int, kind: TradeAdjustLeverageDialogKind)
    }

    // direction: 0 减少, 1 增加
    fun stepLeverage(direction: Int) {
        // An empty field reacts only to an increase, which starts it at 1; a decrease on an empty
        // field changes nothing.
        if (mBinding.inputEdit.getText() == null || mBinding.inputEdit.getText().isEmpty()) {
            if (direction == 1) {
                mBinding.inputEdit.setText("1")
                showTierInfo(1)
            }
        } else {
            // Parsed through Double so text such as "12.0" still yields 12.
            var value1 =
                mBinding.inputEdit.getText().toString().toDouble()
                    .toInt()
            // Kept within 1..maxLeverage: 10 becomes 9 or 11, a decrease at 1 stays 1, and an
            // increase at 125 (the default maximum) stays 125.
            if (direction == 0) {
                if (value1 > 1) {
                    value1 -= 1
                }
            } else if (direction == 1) {
                if (value1 < maxLeverage) {
                    value1 += 1
                }
            }
            // setText also fires the text watcher, which moves the seek bar and already calls
            // showTierInfo for the new value.
            mBinding.inputEdit.setText(value1.toString())
        }
        // Refreshes the tier line directly as well; the check skips this when an empty field was
        // stepped down and is still empty.
        if (mBinding.inputEdit.getText()!=null&&mBinding.inputEdit.getText().isNotEmpty()) {
            showTierInfo(value = mBinding.inputEdit.getText().toString().toInt())
        }
    }


    /**
     * Builds the long/short tab strip from titles. It is rebuilt each time bindLeverageConfig
     * lands on an isolated dual-side config.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the two titles across the strip's full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SecondColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = this@CopyTradeAdjustLeverageNewDialog.resources.getColor(R.color.color_light_text_three, null)
                    selectedColor = this@CopyTradeAdjustLeverageNewDialog.resources.getColor(R.color.text_key, null)
                    setPadding(0, 0, 0, 0)
                    setSelectType(0)
                    setNormarType(0)
                    setSelectBack(this@CopyTradeAdjustLeverageNewDialog.resources.getDrawable(R.drawable.bg_eight_ce))
                    setOnClickListener(TabSelectClickListener(this, this@CopyTradeAdjustLeverageNewDialog, index, 17))
                }
            }
            // No underline indicator is drawn; the selected tab is marked only by the title view's
            // select background.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        magicHelper.attachMagicIndicator(mBinding.tabIndicator)
        // Both the indicator and the helper move to tabIndex without smooth scrolling, so the side
        // chosen by bindLeverageConfig shows as selected from the start.
        mBinding.tabIndicator.onPageSelected(tabIndex)
        magicHelper.handlePageSelected(tabIndex, false)
    }

    // 清除焦点并收起键盘后关闭弹窗
    fun hideKeyboardAndDismiss() {
        // Focus is cleared and the keyboard is hidden through both the activity and this dialog's
        // view, so the keyboard does not outlive the dialog.
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideKeyboardFromView(requireContext(), it)
        }
        // dismissAllowingStateLoss does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.levelSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Progress 0 is written as "1" because leverage starts at 1; any other progress is
            // written as text, which the watcher turns back into seek bar progress.
            override fun onSeeking(seekParams: SeekParams?) {
                //划动过程中
                if (seekParams?.progress == 0 ) {
                    mBinding.inputEdit.setText("1")
                }else{
                    mBinding.inputEdit.setText(seekParams?.progress?.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                //刚开始划动的时候

                if (mBinding.inputEdit.getText() != null && mBinding.inputEdit.getText().toString().length > 0) {
                    // When a drag starts and the typed value differs from the bar, the bar's
                    // progress wins and overwrites the text; an empty field is left alone.
                    if (seekBar == null || seekBar.progress != mBinding.inputEdit.getText()
                            .toString().toInt()
                    ) {
                        mBinding.inputEdit.setText(seekBar?.progress?.toString())
                    }

                }
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                // Same check at the end of the drag, so the text matches where the thumb stopped.
                if (mBinding.inputEdit.getText() != null && mBinding.inputEdit.getText().toString().length > 0) {
                    if (seekBar == null || seekBar.progress != mBinding.inputEdit.getText()
                            .toString().toInt()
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

            // Each edit moves the seek bar to the typed value and puts the cursor at the end.
            // Clearing the field resets both to 1, which re-enters this watcher with "1".
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    mBinding.levelSeekBar.setProgress(s.toString().toFloat())
                    // The index is clamped to the field's current length, so setSelection never
                    // gets a position past the end of the text.
                    val selectionIndex =
                        if (s.toString().length > mBinding.inputEdit.getText().length) {
                            mBinding.inputEdit.getText().length
                        } else {
                            s.toString().length
                        }
                    mBinding.inputEdit.setSelection(selectionIndex)
                } else {
                    mBinding.levelSeekBar.setProgress(1f)
                    mBinding.inputEdit.setText("1")
                }
                // Runs for every change, so typing 20 refreshes the tier line for 20. After a
                // reset to 1, the nested watcher call has already done the same.
                showTierInfo(mBinding.inputEdit.getText().toString().toInt())
            }
        })
        mBinding.iconImage.setOnClickListener(CopyTradeAdjustLeverageClickListener(this,0))
        mBinding.closeButton.setOnClickListener(CopyTradeAdjustLeverageClickListener(this,1))
        mBinding.titleText.setDebouncedClickListener(LeverageDialogClickAction(this,0))
        mBinding.arrowIcon.setDebouncedClickListener(LeverageDialogClickAction(this,1))
        // The first binding uses only local data (the held or cached config, or positionEntity),
        // so the field has a value while the tiers load.
        bindLeverageConfig()
        // The spinner stays up until the tier query completes.
        mBinding.progressBar.visibility = View.VISIBLE
        val positionRequest = WebRequest<PositionConfigReq>()
        // The tier query is keyed by instrument, with the copy type.
        positionRequest.params = PositionConfigReq(instrumentKey, "copy")
        mTradeRepo.queryLeveragePosition(
            positionRequest
        ).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(object : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(mExceptionManager) {
            override fun onResult(result: ArrayList<PerpetualleveragePositionRsp>?) {
                val data = result as ArrayList<PerpetualleveragePositionRsp>?
                leverageList.clear()
                // A null result leaves the list empty, so the seek bar keeps its maximum and the
                // tier line stays blank.
                data?.let { leverage ->
                    leverageList.addAll(leverage)
                    if (leverageList.isNotEmpty()) {
                        val first = leverageList.first()
                        // The first tier's leverage becomes both the step ceiling and the seek bar
                        // maximum. At 5 or less the bar also gets a tick count equal to that
                        // leverage, so a maximum of 3 gives 3 ticks; at 125 no tick count is set.
                        maxLeverage = first.leverage
                        if (maxLeverage > 5) {
                            mBinding.levelSeekBar.max = first.leverage.toFloat()
                        } else {
                            mBinding.levelSeekBar.max = first.leverage.toFloat()
                            mBinding.levelSeekBar.tickCount = first.leverage
                        }
                        // Tiers are now known, so the tier line can be filled for the bar's
                        // current progress.
                        showTierInfo(mBinding.levelSeekBar.progress)
                        val copyTradingDataStore = userManager.getCopyTradingDataStore()
                        // Only a cached account reporting isTeacher triggers the server config
                        // fetch; without cached account info the fetch is skipped.
                        val accBeanLiveData = copyTradingDataStore.accountInfo.value as GetAccountInfoRsp?
                        if(accBeanLiveData!=null&&accBeanLiveData.isTeacher()) {
                            val request = UserConfigByPortfolioIdReq(instrumentKey, portfolioId)
                            mUserRepo.queryUserConfig(request)
                                .compose(mObservableHelper.lifecycleTransformer(this@CopyTradeAdjustLeverageNewDialog, null))
                                .subscribe(object : WebRequestObserver<UserConfigByPortfolioIdRsp>(this@CopyTradeAdjustLeverageNewDialog.mExceptionManager) {
                                    override fun onResult(result: UserConfigByPortfolioIdRsp?) {
                                        val data = result as UserConfigByPortfolioIdRsp?
                                        super.onResult(data)
                                        // A non-null reply replaces userConfig and re-runs the
                                        // binding, so server values override whatever was shown.
                                        data?.let {
                                            userConfig = it
                                            bindLeverageConfig()
                                        }
                                    }

                                    // This inner onComplete leaves the progress bar to the outer
                                    // request.
                                    override fun onComplete() {
                                    }
                                })
                        }
                        // Rebinds now that tiers exist, so the showTierInfo calls inside the
                        // binding can find a matching tier. For teachers this runs before the
                        // server config arrives.
                        bindLeverageConfig()
                    }
                }
            }

            override fun onComplete() {
                // Hides the spinner whether or not any tiers came back.
                mBinding.progressBar.visibility = View.GONE
            }
        })
    }
    /// 绑定杠杆配置
    private fun bindLeverageConfig() {
        // With a config already held, kind and tabs come from it. A config that is not dual-sided
        // gives SINGLE with no tabs. Dual-sided and isolated shows the tabs and picks SHORT (tab
        // 1) when positionSide is "SHORT" in any case, otherwise LONG (tab 0). Dual-sided but not
        // isolated picks the side the same way but hides the tabs.
        if(userConfig!=null){
            if(userConfig!!.dualSidePosition){
                // equals with ignoreCase returns false for a null marginType, so a null margin
                // type counts as not isolated.
                if("isolate".equals(userConfig?.marginType,true)){
                    mBinding.tabIndicator.visibility = View.VISIBLE
                    if("SHORT".equals(positionSide,true)){
                        tabIndex = 1
                        dialogKind = TradeAdjustLeverageDialogKind.SHORT
                    }
                    else{
                        dialogKind = TradeAdjustLeverageDialogKind.LONG
                        tabIndex = 0
                    }

                    initMagicIndicator()
                }else{
                    if("SHORT".equals(positionSide,true)){
                        dialogKind = TradeAdjustLeverageDialogKind.SHORT
                    }
                    else{
                        dialogKind = TradeAdjustLeverageDialogKind.LONG
                    }
                    mBinding.tabIndicator.visibility = View.GONE
                }
            }
            else{
                dialogKind = TradeAdjustLeverageDialogKind.SINGLE
                mBinding.tabIndicator.visibility = View.GONE
            }
            // Fills the field with the leverage stored for the chosen kind and posts a seek bar
            // update to run later on the UI thread. A null stored value leaves the field as it
            // was.
            when(dialogKind){
                TradeAdjustLeverageDialogKind.LONG->{
                    if(userConfig?.longLeverage!=null){
                        mBinding.inputEdit.setText(userConfig!!.longLeverage.toString())
                        showTierInfo(userConfig!!.longLeverage)
                        mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.longLeverage,4))
                    }
                }
                TradeAdjustLeverageDialogKind.SHORT->{
                    if(userConfig?.shortLeverage!=null){
                        mBinding.inputEdit.setText(userConfig!!.shortLeverage.toString())
                        showTierInfo(userConfig!!.shortLeverage)
                        mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.shortLeverage,5))
                    }
                }
                TradeAdjustLeverageDialogKind.SINGLE->{
                    if(userConfig?.leverage!=null){
                        mBinding.inputEdit.setText(userConfig!!.leverage.toString())
                        showTierInfo(userConfig!!.leverage)
                        mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.leverage,0))
                    }
                }
            }
        }
        else{
            // No config held yet, so look it up in the cached table, keyed first by portfolioId
            // and then by instrumentKey. A missing level at either step leaves userConfig null.
            val userConfHashTable = userManager.getCopyTradingDataStore().insConfigs.value as Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?

            userConfHashTable?.let {

                val portHashTable = userConfHashTable[portfolioId] as Hashtable<String, UserConfigByPortfolioIdRsp>?

                portHashTable?.let {

                    val conf = portHashTable[instrumentKey] as UserConfigByPortfolioIdRsp?

                    conf?.let {

                        userConfig = conf
                    }
                }
            }
            // A cached config decides kind and tabs by the same rules as the branch above. For
            // example, dual-sided with marginType "ISOLATE" and positionSide "short" gives visible
            // tabs, tabIndex 1 and SHORT.
            if(userConfig!=null){
                if(userConfig!!.dualSidePosition){
                    if("isolate".equals(userConfig?.marginType,true)){
                        mBinding.tabIndicator.visibility = View.VISIBLE
                        if("SHORT".equals(positionSide,true)){
                            tabIndex = 1
                            dialogKind = TradeAdjustLeverageDialogKind.SHORT
                        }
                        else{
                            tabIndex = 0
                            dialogKind = TradeAdjustLeverageDialogKind.LONG
                        }

                        initMagicIndicator()
                    }else{
                        if("SHORT".equals(positionSide,true)){
                            dialogKind = TradeAdjustLeverageDialogKind.SHORT
                        }
                        else{
                            dialogKind = TradeAdjustLeverageDialogKind.LONG
                        }
                        mBinding.tabIndicator.visibility = View.GONE
                    }
                }
                else{
                    dialogKind = TradeAdjustLeverageDialogKind.SINGLE
                    mBinding.tabIndicator.visibility = View.GONE
                }

                // Here a given positionEntity's leverage wins over the cached config, which then
                // only sets kind and tabs.
                if (positionEntity != null) positionEntity.let{
                    mBinding.inputEdit.setText(it.leverage.toString())
                    showTierInfo(it.leverage)
                    mBinding.levelSeekBar.post(DialogActionRunnable( this,0))
                }
                else when(dialogKind){
                    TradeAdjustLeverageDialogKind.LONG->{
                        if(userConfig?.longLeverage!=null){
                            mBinding.inputEdit.setText(userConfig!!.longLeverage.toString())
                            showTierInfo(userConfig!!.longLeverage)
                            mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.longLeverage,1))
                        }
                    }
                    TradeAdjustLeverageDialogKind.SHORT->{
                        if(userConfig?.shortLeverage!=null){
                            mBinding.inputEdit.setText(userConfig!!.shortLeverage.toString())
                            showTierInfo(userConfig!!.shortLeverage)
                            mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.shortLeverage,2))
                        }
                    }
                    TradeAdjustLeverageDialogKind.SINGLE->{
                        if(userConfig?.leverage!=null){
                            mBinding.inputEdit.setText(userConfig!!.leverage.toString())
                            showTierInfo(userConfig!!.leverage)
                            mBinding.levelSeekBar.post(CopyTradeLeverageProgressRunnable(this,userConfig!!.leverage,3))
                        }
                    }
                }

            }
            else{
                // With no config from either source, the position's own margin type and side
                // decide kind and tabs, and SINGLE is never chosen. With no positionEntity,
                // nothing is set and the defaults stay.
                positionEntity?.let{
                    if("isolate".equals(it.margin_type,true)){
                        mBinding.tabIndicator.visibility = View.VISIBLE
                        if("SHORT".equals(it.position_side,true)){
                            dialogKind = TradeAdjustLeverageDialogKind.SHORT
                            tabIndex = 1
                        }
                        else{
                            dialogKind = TradeAdjustLeverageDialogKind.LONG
                            tabIndex = 0
                        }
                        initMagicIndicator()
                    }else{
                        mBinding.tabIndicator.visibility = View.GONE
                        if("SHORT".equals(it.position_side,true)){
                            dialogKind = TradeAdjustLeverageDialogKind.SHORT
                        }
                        else{
                            dialogKind = TradeAdjustLeverageDialogKind.LONG
                        }
                    }
                    // The position's leverage seeds both the field and the tier line.
                    mBinding.inputEdit.setText(it.leverage.toString())
                    showTierInfo(it.leverage)
                    mBinding.levelSeekBar.post(DialogActionRunnable(this, 1))
                }
            }
        }
    }

    // 显示挡位信息
    fun showTierInfo(value: Int) {

        // Takes the first tier, in leverageList order, that the LeverageFilter accepts for this
        // value. An empty list, such as before the tier query returns, yields no match and leaves
        // the subtitle unchanged.
        val tier = leverageList.stream().filter(
            FunctionPredicate(
                0,
                LeverageFilter(
                    value,
                    5
                )
            )
        ).findFirst()
        if (tier != null && tier.isPresent) {

            // Only the tier's second component is used; it is formatted with separators and placed
            // between the label and "USDT".
            val (_, first) = tier.get()
            val tradeAmountStr = mStringManager.formatSeparated(first)
            val fullText = stringsManager.getOnlineString(
                context, R.string.abolength4
            ) + " " + tradeAmountStr + " USDT"
            // 创建一个 SpannableStringBuilder 来设置部分文本颜色
            val spannableString = SpannableStringBuilder(fullText)
            // 找到金额的位置并设置颜色
            val amountStartIndex = fullText.indexOf(tradeAmountStr)
            // The span starts at the first occurrence of the amount in the full text, and only
            // those characters take the text_key colour. With a 10-character label, the amount
            // starts at index 11, just after the space.
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.text_key, null)),
                amountStartIndex,
                amountStartIndex + tradeAmountStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.subtitleText.setText(spannableString)

        }
    }



    /**
     * Reports bottom gravity to the base dialog class.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
