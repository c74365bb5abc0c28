/*
 * Drives the screen where a follower enters an amount to copy a lead portfolio. getData reads the
 * USDT available balance from the account store and, when portfolioId is set, loads the portfolio
 * config, whose names and min/max bounds feed the bound observable fields. validateInput checks
 * amountInput against those bounds and the balance, and both goTpSl and confirm depend on it.
 * goTpSl hands the amount and any stored take-profit/stop-loss settings to CopyStudentTPSlAct,
 * while confirm sends them in a copy request whose result StudentCopySettingsVmConfirmObserver
 * handles. Every UI effect leaves as an event posted to eventManager and addressed to
 * CopyStudentSetAct.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import androidx.databinding.ObservableField
import android.os.Bundle
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioReq
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp
import com.ixberel.exchange.future.copy.data.entity.GetCopyPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Hilt supplies every constructor argument; handler, mTradeRepo and manager are plain parameters
 * and are not kept as properties.
 */
@HiltViewModel
class StudentCopySettingsVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    handler: AccessControlHandler,
    val mCopyRepo: CopyTradingRepository,
    mTradeRepo: TradingDataStore,
    manager: ColorManager,
) : BaseViewModel() {

    /**
     * Sender and target identities stamped on every event this view model posts;
     * StudentCopySettingsVmConfirmObserver reuses both for its own events.
     */
    val viewModelClass: Class<*> = StudentCopySettingsVm::class.java
    val activityClass: Class<*> = CopyStudentSetAct::class.java

    /**
     * Must be assigned by the screen before getData reaches the config request or confirm runs,
     * since both bind their requests to it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: CopyStudentSetAct

    /**
     * When null, getData refreshes only the balance and returns before any request, so the name
     * and range fields keep their placeholders.
     */
    var portfolioId: String? = null
    /**
     * Null until the config request returns a result; while null, validateInput accepts any amount
     * and confirm returns without sending.
     */
    var portfolioConfig: GetCopyPortfolioConfigRsp? = null
    /**
     * Created on the first goTpSl from the typed amount and reused on later calls, so earlier
     * take-profit/stop-loss values are kept; confirm copies its fields into the request.
     */
    var copiedProfileSetting: CopiedProfileSetRsp? = null
    var isSubmitting = false
    var isInitialized = false

    // 状态图标
    val statusIcon = ObservableField(R.drawable.icon_correct_follow)
    val balanceText = ObservableField("--")
    val profitText = ObservableField("--")
    val followEnabled = ObservableField<Boolean?>(false)
    val followSwitch = ObservableField<Boolean?>(false)

    // 输入的跟单金额
    var amountInput = "0"
    /**
     * Wrapped in lazy, so callers reach the field through .value; getData fills it with the
     * localized label and the balance asked for at two decimals.
     */
    val balanceDisplay = lazy { ObservableField<String>() }
    /**
     * Holds a placeholder letter until the config supplies the first letter of the lead trader's
     * name.
     */
    val leadTraderInitial = ObservableField("S")
    val portfolioNameField = ObservableField("--")
    val leadTraderNameField = ObservableField("--")
    /**
     * Also read through .value; filled only when a config result arrives.
     */
    val amountRangeDisplay = lazy { ObservableField<String>() }
    /**
     * Kept as a string so it can be formatted for display and parsed by validateInput; it keeps
     * its last value, initially 0.0, when the funding map or its USDT entry is missing.
     */
    var availableUsdt: String = "0.0"
    var minAmountCache: Float = -1f
    var maxAmountCache: Float = -1f

    /**
     * A refresh repeats both the local balance read and the config request.
     */
    override fun onRefresh() = getData()

    fun getData() {
        // 1. 获取可用资金
        val assets = userAccountDataStore.userManager.getAssetDataStore().fundingDetails.value
        (assets as Map<String, FundingDetail>?)?.let { spotAssets ->
            val usdtAsset = spotAssets["USDT"]
            // Only the USDT entry counts toward the balance; other assets in the funding map are
            // ignored.
            usdtAsset?.let { asset ->
                availableUsdt = asset.available.toString()
            }
        }
        balanceDisplay.value.set("${
            mStringManager.getOnlineString(
                context,
                R.string.label_copy_available_balance
            )
        }: ${mStringManager.showWithAccuracy(2, availableUsdt)} USDT")


        // Everything below needs a portfolio id, so without one getData ends after the balance.
        val portfolioIdParam = portfolioId ?: return
        // 2. 获取策略配置
        val request = WebRequest<PortfolioEntityReq>()
        request.params = PortfolioEntityReq(portfolioIdParam)
        val url = mCopyRepo.urlManager.buildApiUrl("private/copy/copier/getCopyPortfolioConfig")
        val observable: Observable<WebRequestResponse<GetCopyPortfolioConfigRsp>> =
            mCopyRepo.api.getCopyPortfolioConfig(url, request)
        // The shared helper ties the request to lifecycleOwner before the observer subscribes.
        observable.compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner,
                null
            )
        ).subscribe(object : WebRequestObserver<GetCopyPortfolioConfigRsp>(exceptionManager) {
            // Adds nothing to the base observer's handling; no toast is shown and no loading event
            // is posted here.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
            }

            // A null result also clears portfolioConfig, which switches validation off and makes
            // confirm return early, while the display fields keep their previous values.
            override fun onResult(result: GetCopyPortfolioConfigRsp?) {
                portfolioConfig = result
                // The initial is the first character of the name upper-cased, e.g. a name starting
                // with 'm' shows 'M'; an empty name gives an empty initial.
                result?.let { config ->
                    leadTraderInitial.set(
                        config.leadTraderName.take(1).uppercase()
                    )
                    portfolioNameField.set(config.portfolioName)
                    leadTraderNameField.set(config.leadTraderName)
                    // The minimum is inserted as received while the maximum goes through
                    // formatSeparated, so only the maximum is reformatted.
                    amountRangeDisplay.value.set(
                        "${mStringManager.getOnlineString(context, R.string.label_copy_min_amount)} " +
                            "${config.copierMinAmount} USDT   " +
                            "${mStringManager.getOnlineString(context, R.string.label_copy_max_amount)} " +
                            "${mStringManager.formatSeparated(config.copierMaxAmount)} USDT"
                    )
                }
            }

            // Called after a successful emission; posts one more loading event through setLoading.
            override fun onComplete() {
                setLoading(false)
            }
        })
    }

    // 校验跟单金额
    fun validateInput(): Boolean {
        // With no config there are no bounds to check, so any input passes here; confirm
        // separately refuses to run without a config.
        val config = portfolioConfig ?: return true
        // 1. 判定为空
        if (amountInput.length == 0) {
            // An empty field is reported with the minimum-amount message, whose {min} placeholder
            // is replaced by the config's minimum.
            val errMsg = mStringManager.getOnlineString(context, R.string.toast_copy_amount_min_error)
                .replace("{min}", config.copierMinAmount, false)
            // Each failed check sets the status icon to the error drawable and shows an error
            // toast before returning false.
            statusIcon.set(R.drawable.icon_error_follow)
            showMessage(errMsg, NoticeTipType.ERROR)
            return false
        }

        // 2. 小于起跟资金
        val amount = amountInput.toFloatOrNull()
        // Text that does not parse, such as '12a', also counts as below the minimum. With a
        // minimum of '100', input '50' fails here and input '100' passes, because the comparison
        // is strict.
        if (amount == null || amount < config.copierMinAmount.toFloat()) {
            val errMsg = mStringManager.getOnlineString(context, R.string.toast_copy_amount_min_error)
                .replace("{min}", config.copierMinAmount, false)
            statusIcon.set(R.drawable.icon_error_follow)
            showMessage(errMsg, NoticeTipType.ERROR)
            return false
        }

        // 3. 可用 USDT 不足
        if (amountInput.toFloat() > availableUsdt.toFloat()) {
            // The balance is checked before the maximum, so an amount above both gets the
            // not-enough message: with balance 500 and maximum 1000, input 2000 stops here.
            val errMsg = mStringManager.getOnlineString(context, R.string.toast_finance_not_enough)
            statusIcon.set(R.drawable.icon_error_follow)
            showMessage(errMsg, NoticeTipType.ERROR)
            return false
        }

        // 4. 超过最大
        if (amountInput.toFloat() > config.copierMaxAmount.toFloat()) {
            // Strict comparison as for the minimum: an amount equal to copierMaxAmount passes.
            val errMsg = mStringManager.getOnlineString(context, R.string.toast_copy_max_amount_error)
                .replace("{max}", config.copierMaxAmount, false)
            statusIcon.set(R.drawable.icon_error_follow)
            showMessage(errMsg, NoticeTipType.ERROR)
            return false
        }
        return true
    }

    /** Explains the available balance in a one-button dialog. */
    fun openDialog() {
        // The null title leaves the dialog with only the message text; the event is addressed to
        // CopyStudentSetAct by class name.
        val msg = mStringManager.getOnlineString(context, R.string.copytrade_stu_avlb_notice)
        val event = CommonNewDialogEvent(viewModelClass, DialogShowEntity(null as String?, msg))
        event.target = activityClass.name
        eventManager.postEvent(event)
    }

    /** Opens the take-profit/stop-loss settings for the typed amount (extras as CopyStudentTPSlAct reads them). */
    fun goTpSl() {
        // An invalid amount stops here, after validateInput has already shown its error.
        if (!validateInput()) return
        // Earlier take-profit/stop-loss values are reused, but marginBalance is always overwritten
        // with the current amount.
        val set = copiedProfileSetting ?: CopiedProfileSetRsp(amountInput)
        set.marginBalance = amountInput
        copiedProfileSetting = set
        val bundle = Bundle()
        bundle.putSerializable("set", set)
        // Both names are null while the config has not loaded.
        bundle.putString("portfolioName", portfolioConfig?.portfolioName)
        bundle.putString("leadTraderName", portfolioConfig?.leadTraderName)
        bundle.putString("id", portfolioId)
        // Posted as an event for CopyStudentSetAct, naming CopyStudentTPSlAct as the screen to
        // open.
        val event = StartActivityEvent(viewModelClass, activityClass, CopyStudentTPSlAct::class.java)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    /** Opens the copy-trading terms page in the web view, in the app's language. */
    fun openTerms() {
        // String.replace swaps every occurrence of 'language' in the whole URL, including any in
        // webviewBaseUrl, for the local language code.
        val url = "${AppBuildConfig.webviewBaseUrl}language/copy-trading/terms".replace("language", SystemUtils.getLocalLangeuage())
        val event = StartActivityEvent(viewModelClass, activityClass, WebViewAct::class.java)
        event.bundle = Bundle().apply { putString(WebViewAct.WEB_URL, url) }
        eventManager.postEvent(event)
    }

    /** Copies the portfolio with the typed amount and the take-profit/stop-loss settings, if any. */
    fun confirm() {
        // Nothing is sent until the config has loaded, because the request takes its portfolio id
        // from the config.
        val config = portfolioConfig ?: return
        // confirm checks the amount itself and does not rely on an earlier goTpSl having checked
        // it.
        if (!validateInput()) return
        // The loading event goes out before the request; StudentCopySettingsVmConfirmObserver
        // posts further loading events on success, error and completion.
        setLoading(true)
        // Uses config.portfolioId, not the portfolioId field.
        val req = CopyPortfolioReq(amountInput, config.portfolioId)
        // Without stored settings the request carries only the amount and portfolio id.
        copiedProfileSetting?.let {
            req.stopLossCloseSwitch = it.stopLossCloseSwitch
            req.takeProfitCloseSwitch = it.takeProfitCloseSwitch
            // Rates are strings in the settings and Float in the request; a rate that does not
            // parse becomes null.
            req.stopLossRate = it.stopLossRate?.toFloatOrNull()
            req.takeProfitRate = it.takeProfitRate?.toFloatOrNull()
            req.stopLossAmount = it.stopLossAmount
            req.takeProfitAmount = it.takeProfitAmount
            req.stopLossMarginBalance = it.stopLossMarginBalance
            req.takeProfitMarginBalance = it.takeProfitMarginBalance
        }
        val request = WebRequest<CopyPortfolioReq>()
        request.params = req
        // The result goes to a separate observer that holds this view model and posts the loading,
        // toast and finish events through it.
        mCopyRepo.api.copyPortfolio(mCopyRepo.urlManager.buildApiUrl("private/copy/copier/newCopyPortfolio"), request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(StudentCopySettingsVmConfirmObserver(this, exceptionManager))
    }

    /**
     * Every call posts a LoadingEvent; the argument only sets the event's cancelable flag, so true
     * and false differ only in that flag.
     */
    fun setLoading(loading: Boolean) {
        val loadingEvent =
            LoadingEvent(viewModelClass, activityClass)
                .apply { this.cancelable = loading }
        eventManager.postEvent(loadingEvent)
    }

    /**
     * Toasts are addressed to CopyStudentSetAct by class name.
     */
    fun showMessage(message: String, type: NoticeTipType) {
        val messageEvent = ShowMessageUtilEvent(viewModelClass, message, type)
        messageEvent.target = activityClass.name
        eventManager.postEvent(messageEvent)
    }
}
