/*
 * Holds the state of the portfolio settings screen, mostly as ObservableFields for data binding.
 * The state covers the description text, its character-count label, the minimum and maximum copy
 * amounts, and flags for showing positions and approval. The two observers fill these fields from
 * server replies and end loading. showLoading and showMessage wrap requests into events posted
 * through eventManager and addressed to PortfolioInfoSettingAct. lifecycleOwner is lateinit and
 * must be assigned before anything reads it.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import androidx.databinding.ObservableField

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.GetPortfolioInfoSet
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoSettingAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * AccessControlHandler, TradingDataStore and ColorManager are plain constructor parameters and are
 * not kept as properties.
 */
@HiltViewModel
class ProjectDetailSettingsVm @Inject constructor(
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    mContractAccessControlHandler: AccessControlHandler,
    val mCopyRepo: CopyTradingRepository,
    mTradeRepo: TradingDataStore,
    colorManager: ColorManager,
) : BaseViewModel() {

    lateinit var lifecycleOwner: PortfolioInfoSettingAct
    public var portfolioInfoSet: GetPortfolioInfoSet? = null
    public var portfolioId: String? = null



    var inputText = ""                           //拷贝输入组合简介文本

    val describeCountText = ObservableField<String>()     //组合简介 字数文本
    /**
     * Both raw amounts start at "1". ProjectDetailSettingsVmGetDataObserver writes only the Text
     * fields, so the raw values keep their defaults unless set from outside.
     */
    var minAmountRaw = "1"                               //跟单最小金额
    val minAmountText = ObservableField<String>("1")     //跟单最小金额

    var maxAmountRaw = "1"                               //跟单最大金额
    val maxAmountText = ObservableField<String>("1")     //跟单最大金额

    val describeText = ObservableField<String>()         // 组合简介
    val remarkText = ObservableField<Int>()           // 备注
    val holdingText = ObservableField<Int>()          // 持仓比例
    val sharePercentText = ObservableField<Int>()     // 分润

    val enabledFlag = ObservableField(true)
    /**
     * Set from the server reply: showPosition copies info.showPosition, and notApproved becomes
     * true only when approve is 0.
     */
    val showPosition = ObservableField(true)
    private var flagOne = true
    val notApproved = ObservableField(true)
    private var flagTwo = true

    val viewModelClass = ProjectDetailSettingsVm::class.java
    val activityClass = PortfolioInfoSettingAct::class.java

    /**
     * The argument becomes the event's cancelable flag. Each call posts a new LoadingEvent,
     * including the showLoading(false) calls from both observers.
     */
    fun showLoading(showLoading: Boolean) {
        LoadingEvent(viewModelClass, activityClass).apply {
            cancelable = showLoading
        }.let {
            eventManager.postEvent(it)
        }
    }

    /**
     * Setting target to the activity class name addresses the event to PortfolioInfoSettingAct.
     * Both observers use this for their success and error notices.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        ShowMessageUtilEvent(
            viewModelClass, msg, type
        ).apply {
            target = activityClass.name
        }.let { event ->
            eventManager.postEvent(event)
        }
    }


}
