/*
 * Drives a copy-trading setup screen. It shows the available USDT balance and a portfolio's copy
 * limits, checks the entered amount, lets the user open a take-profit/stop-loss screen whose
 * result is kept, and then submits a copy request. The model never touches views directly: every
 * UI action is an event posted to eventManager, with fromClass as sender and toClass as target.
 * Set mPortfolioID before calling init(), and call init() before any network call, because getData
 * and confirm both need lifecycleOwner.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.copy.data.entity.CopiedProfileSetRsp
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioReq
import com.ixberel.exchange.future.copy.data.entity.CopyPortfolioRsp
import com.ixberel.exchange.future.copy.data.entity.GetCopyPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentSetAct
import com.ixberel.exchange.future.copy.ui.activity.copy.CopyStudentTPSlAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.youth.banner.util.LogUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * Constructor-injected; the repositories supply asset data, portfolio config and the copy request,
 * and the managers supply formatting and error handling.
 */
class StuCopySetViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val permissionUseCase: PermissionUseCase,
    val mCopyRepo: CopyRepository,
    val mTradeRepo: TradeRepository,
    @GetColorId val mColorManager: ColorManager,
) : BaseViewModel() {

    /**
     * Passed to lifecycleTransformer so each subscription is tied to the screen; any request made
     * before init() throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays null until getData succeeds. While it is null, checkData accepts any input and
     * confirm() sends nothing.
     */
    private var mPortfolioConfig: GetCopyPortfolioConfigRsp? = null
    /**
     * When this is null, getData returns without making a request, so no portfolio config is ever
     * loaded.
     */
    var mPortfolioID: String? = null
    /**
     * Holds the take-profit/stop-loss settings returned by CopyStudentTPSlAct. conConfig creates
     * it on first use and confirm() reads its amounts.
     */
    private var setConfig: CopiedProfileSetRsp? = null

    /**
     * Sender and target class for every event this model posts.
     */
    var fromClass: Class<StuCopySetViewModle> = StuCopySetViewModle::class.java
    var toClass: Class<CopyStudentSetAct> = CopyStudentSetAct::class.java

    /**
     * Stores the owner first, because onRefresh leads to getData, which needs it.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mUserRepo.qryAssetInfo()
        showLoading(true)
        onRefresh()
    }

    /**
     * checkData switches this to the error drawable on a failed check, and copySetConfirm or
     * conConfig switch it back after a check passes.
     */
    val inputAmountBg = ObservableField<Int>(R.drawable.bg_input_enabled_4)
    /**
     * Shows "--" until the TP/SL screen returns. After that it shows a formatted percentage, or
     * the system_temp text when the rate is 0.
     */
    val setTfValue = ObservableField<String>("--")
    val setSlValue = ObservableField<String>("--")
    private var isTfSwich = false //盈利开关
    private var isSlswich = false //亏损开关
    /**
     * Never set by the TP/SL screen until it returns, so confirm() sends -1 for both rates if that
     * screen was never opened.
     */
    private var slRate: Float = -1f //止损比率，未设置时为 -1
    private var tfRate: Float = -1f //收益比率

    /**
     * Only copySetConfirm reads this, and nothing in this class sets it, so it changes only from
     * outside, such as through the layout.
     */
    var checkboxSettingCheck: ObservableField<Boolean> = ObservableField(false)
    var copySetConfirmEnable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Raw text from the input. The default "0" parses as a number, so it fails only the minimum
     * check.
     */
    var inputAmountValue = "0" //输入的USDT数量
    /**
     * Lazy because its initial text needs context.
     */
    val avalibleAmount: ObservableField<String> by lazy {
        ObservableField("${context.getString(R.string.stu_copy_set_available)}: -- USDT")
    }

    var proTradeFirst = ObservableField("S")    //带领交易员名称首字母
    var proTradeName = ObservableField("--")
    var proLeaderName = ObservableField("--")
    /**
     * Replaced with the minimum and maximum amounts once the portfolio config loads.
     */
    val inputTip: ObservableField<String> by lazy { ObservableField(
        context.getString(R.string.buy_crypto_amount_min_tip)
    ) }
    /**
     * Kept as text and compared with toFloat() in checkData. It stays "0.0" until the funding
     * details contain a USDT entry.
     */
    private var walletUsdtValue = "0.0"

    /**
     * Validation runs and may show an error before the checkbox is checked, so the user sees
     * amount errors even when the box is unticked.
     */
    fun copySetConfirm(){
        if(checkData()){
            inputAmountBg.set(R.drawable.bg_input_enabled_4)
            if(checkboxSettingCheck.get()==false){return}
            confirm()
        }
    }

    /**
     * Single-button dialog with no title and no confirm callback.
     */
    fun ivWarn() {
        val msg =context.getString(R.string.copytrade_stu_avlb_notice)
        commonNewEvent(dialog = DialogShowEntity(null as String?, msg), null)
    }

    fun checkBoxChange(isCheck: Boolean) {
        copySetConfirmEnable.set(isCheck)
    }

    /**
     * String.replace changes every "language" in the string, including any in the base URL. For
     * example, a locale of "en" turns ".../language/copy-trading/terms" into
     * ".../en/copy-trading/terms".
     */
    fun settingTvAgree() {
        val url =
            "${AppBuildConfig.webviewBaseUrl}language/copy-trading/terms".replace(
                "language",
                SystemUtils.getLocalLangeuage()
            )
        val bundle = Bundle()
        bundle.putString(WebViewActivity.keyUrl, url)
        bundle.putString(WebViewActivity.keySplash, "")
        startAty(WebViewActivity::class.java, bundle)
    }

    /**
     * Validates the amount, then opens CopyStudentTPSlAct with the current settings and the
     * portfolio and leader names. The callback writes the returned settings back into the rate
     * fields and switch fields that confirm() sends.
     */
    fun conConfig() {
        if(checkData()){
            inputAmountBg.set(R.drawable.bg_input_enabled_4)
            if (setConfig == null) {
                setConfig = CopiedProfileSetRsp(inputAmountValue)
            }
            // Refreshed on every call, so the TP/SL screen always gets the amount currently
            // entered, even when setConfig already existed.
            setConfig?.marginBalance = inputAmountValue
            setConfig?.let {
                val bundle = Bundle()
                // The cast throws ClassCastException unless CopiedProfileSetRsp implements
                // Serializable.
                bundle.putSerializable("set", it as Serializable)
                bundle.putString("portfolioName", mPortfolioConfig?.portfolioName)
                bundle.putString("leadTraderName", mPortfolioConfig?.leadTraderName)
                val event = StartActivityEvent(fromClass, toClass.name, CopyStudentTPSlAct::class.java)
                event.bundle = bundle
                event.resultCallback = ActivityResultCallback<ActivityResult> { data ->
                    LogUtils.d("data===" + data.data)
                    // When the screen returns without data, setConfig, tfRate, slRate and both
                    // switches keep their previous values, so confirm() sends them together.
                    setConfig = if (data.data != null) data.data?.extras?.get("config") as CopiedProfileSetRsp else setConfig
                    setConfig?.let {
                        // A null rate becomes 0, which the checks below show as the system_temp
                        // text.
                        tfRate = it.takeProfitRate?.toFloat() ?: 0f
                        slRate = it.stopLossRate?.toFloat() ?: 0f
                        if (tfRate == 0f) {
                            setTfValue.set(context.getString(R.string.system_temp))
                        } else {
                            setTfValue.set(mStringManager.formatPercentString(tfRate.toString()))
                        }
                        if (slRate == 0f) {
                            setSlValue.set(context.getString(R.string.system_temp))
                        } else {
                            setSlValue.set(mStringManager.formatPercentString(slRate.toString()))
                        }
                        // Qualified with the outer class so the fields of the view model are set,
                        // not members of the config object.
                        this@StuCopySetViewModle.isSlswich = it.stopLossCloseSwitch ?: false
                        this@StuCopySetViewModle.isTfSwich = it.takeProfitCloseSwitch ?: false
                    }
                }
                event.handled = true
                eventManager.postEvent(event)
            }
        }
    }

    /**
     * Stores the text unparsed. Parsing happens only in checkData.
     */
    fun inputAmountAfter(s: String) {
        inputAmountValue = s
    }

    fun showLoading(type: Boolean) {
        val even = LoadingEvent(fromClass, toClass)
        even.showLoading = type
        eventManager.postEvent(even)
    }

    /**
     * Reads the funding details held at this moment. With no USDT entry, walletUsdtValue keeps its
     * previous value. The portfolio config is then reloaded.
     */
    override fun onRefresh() {
        super.onRefresh()
        val value = mUserRepo.mUserManager.getAssetDataStore().fundingDetails.value
        val detail: FundingDetail? = value?.get("USDT")
        if (detail != null) {
            walletUsdtValue = detail.available.toString()
        }
        avalibleAmount.set("${context.getString(R.string.stu_copy_set_available)}: ${mStringManager.showWithAccuracy(2,walletUsdtValue)} USDT")
        getData(mPortfolioID)
    }

    /**
     * Wraps the portfolio id in a WebRequest, sends it, and fills the leader and portfolio fields
     * from the response.
     */
    private fun getData(portfolioID: String?) {
        portfolioID?:return
        val req = PortfolioEntityReq(portfolioID)
        val request: WebRequest<PortfolioEntityReq> = WebRequest()
        request.params = req
        mCopyRepo.getCopyPortfolioConfig(request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<GetCopyPortfolioConfigRsp>(exceptionManager) {
                override fun onSuccess(data: GetCopyPortfolioConfigRsp?) {
                    // Assigned even when data is null, which clears any earlier config and turns
                    // off validation in checkData.
                    mPortfolioConfig = data
                    data?.let {
                        // An empty leadTraderName leaves the initial blank.
                        proTradeFirst.set(it.leadTraderName.take(1).uppercase())
                        proTradeName.set(it.portfolioName)
                        proLeaderName.set(it.leadTraderName)
                        // Joins the minimum tip, the raw copierMinAmount, the maximum tip and the
                        // thousands-formatted copierMaxAmount into one line.
                        inputTip.set(context.getString(R.string.buy_crypto_amount_min_tip) + " ${data.copierMinAmount} USDT   " + context.getString(
                            R.string.buy_crypto_amount_max_tip
                        ) + " ${mStringManager.formatSeparated(data.copierMaxAmount)} USDT")
                    }

                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                }

                // This is the only place that hides the loading indicator shown by init() for the
                // config request.
                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })

    }

    /**
     * Builds the copy request from the amount, the portfolio id, both switches, both rates and the
     * TP/SL amounts. On success it shows a message and closes the screen.
     */
    private fun confirm() {
        mPortfolioConfig?.let {
            showLoading(true)
            val req = CopyPortfolioReq(inputAmountValue, it.portfolioId)
            req.stopLossCloseSwitch = isSlswich
            req.takeProfitCloseSwitch = isTfSwich
            req.stopLossRate = slRate
            req.takeProfitRate = tfRate
            // Sent as they are, possibly null, even when the margin balances below are skipped.
            req.takeProfitAmount = setConfig?.takeProfitAmount
            req.stopLossAmount = setConfig?.stopLossAmount
            setConfig?.let { config ->
                config.takeProfitAmount?.let { amt ->
                    if (amt != "0") {
                        // Take-profit margin balance is the copy amount plus the profit amount,
                        // e.g. "100" and "20" give "120". It is skipped only when the amount is
                        // exactly the string "0", so "0.0" is still sent.
                        req.takeProfitMarginBalance = (inputAmountValue.toBigDecimal() + amt.toBigDecimal()).toString()
                    }
                }
                config.stopLossAmount?.let { amt ->
                    if (amt != "0") {
                        // Stop-loss margin balance is the copy amount minus the loss amount, e.g.
                        // "100" and "15" give "85".
                        req.stopLossMarginBalance = (inputAmountValue.toBigDecimal() - amt.toBigDecimal()).toString()
                    }
                }
            }
            // The subscription is bound to lifecycleOwner like getData's, so its callbacks follow
            // the screen's lifecycle.
            val request: WebRequest<CopyPortfolioReq> = WebRequest()
            request.params = req
            mCopyRepo.newCopyPortfolio(request)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<CopyPortfolioRsp>(exceptionManager) {
                    override fun onSuccess(data: CopyPortfolioRsp?) {
                        showLoading(false)
                        showMsgEvent(
                            context.getString(R.string.system_success),
                            NoticeTipType.SUCCESS
                        )
                        finish()
                    }

                    // Hides loading and shows the server's error text. Success hides loading too
                    // and then posts a finish event.
                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showLoading(false)
                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }
                })
        }

    }

    /**
     * Returns true when no portfolio config is loaded. Non-numeric input gets the below-minimum
     * message.
     */
    private fun checkData(): Boolean {
        mPortfolioConfig?.let {
            if(inputAmountValue.toBigDecimalOrNull() == null){
                val msg = context.getString(R.string.portfolio_copied_stu_less).replace("{min}",it.copierMinAmount)
                inputAmountBg.set(R.drawable.bg_input_error_2)
                showMsgEvent(msg,NoticeTipType.ERROR)
                return false
            }
            // Past the first check, inputAmountValue is numeric; it and the limit strings are parsed
            // with toFloat(), which throws on non-numeric text. Checks run in order (minimum, wallet
            // balance, maximum) and only the first failure is reported.
            if(inputAmountValue.toFloat() < it.copierMinAmount.toFloat()){
                val msg = context.getString(R.string.portfolio_copied_stu_less).replace("{min}",it.copierMinAmount)
                inputAmountBg.set(R.drawable.bg_input_error_2)
                showMsgEvent(msg,NoticeTipType.ERROR)
                return false
            }
            // Compares against walletUsdtValue from the latest onRefresh, not a fresh balance.
            if(inputAmountValue.toFloat() > walletUsdtValue.toFloat()){
                val msg = context.getString(R.string.portfolio_copied_stu_wallet)
                inputAmountBg.set(R.drawable.bg_input_error_2)
                showMsgEvent(msg,NoticeTipType.ERROR)
                return false
            }
            if(inputAmountValue.toFloat() > it.copierMaxAmount.toFloat()){
                val msg = context.getString(R.string.portfolio_copied_stu_more).replace("{max}",it.copierMaxAmount)
                inputAmountBg.set(R.drawable.bg_input_error_2)
                showMsgEvent(msg,NoticeTipType.ERROR)
                return false
            }
        }
        return true
    }

    /**
     * 通用提示框事件
     */
    fun commonNewEvent(dialog: DialogShowEntity,confirm:(() -> Unit)?) {
        // Always uses the one-button style. A null confirm leaves the dialog with no action.
        val event = CommonNewDialogEvent(fromClass,dialog)
        event.style = CommonDialogNew.DialogShowStyle.One
        event.onConfirm = confirm
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun finish() {
        // Targets toClass by name, so the receiver must match on that name.
        val event = FinishActivityEvent(fromClass,toClass.name)
        eventManager.postEvent(event)
    }
    fun showMsgEvent(msg: String, msgType: NoticeTipType) {
        // Sent only to toClass, with the type choosing success or error styling.
        val even = ShowMessageUtilEvent(fromClass,msg,msgType)
        even.to = toClass.name
        eventManager.postEvent(even)
    }

    fun startAty(to: Class<out android.app.Activity>,bundle: Bundle?) {
        // Unlike the event in conConfig, this one passes toClass as a class object and has no
        // result callback.
        val event = StartActivityEvent(fromClass, toClass, to)
        event.bundle = bundle
        eventManager.postEvent(event)
    }
}
