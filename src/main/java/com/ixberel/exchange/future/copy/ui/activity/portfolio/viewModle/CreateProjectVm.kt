/*
 * Backs the create-portfolio screen: it loads the portfolio config, fills the currency list,
 * balance line and minimum-amount texts, and lets the user switch currency through a picker posted
 * as an event. Input arrives through ObservableFields and plain vars that SetupPortfolioAct binds,
 * and the seek bar listener writes the profit share into seekValueText. confirm checks those
 * inputs against the balance and the stored config, then calls the create endpoint and posts a
 * status dialog on success. lifecycleOwner must be set before any request, and portfolioConfig
 * stays null until the config call returns, which relaxes the config checks in confirm.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.copy.data.entity.CreatePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.NewPortfolioConfigRsp
import com.ixberel.exchange.presentation.viewevents.CopyStatusDialogEvent
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateProjectVm @Inject constructor(
        val userAccountStore: UserAccountDataStore,
        val exceptionManager: ExceptionManager,
        val mStringManager: StringsManager, handler: AccessControlHandler,
        private val mCopyRepo: CopyTradingRepository,
        val mmkvUtil: MMKVUtil,
        manager: ColorManager
) : BaseViewModel() {

    /**
     * Both requests bind to this through lifecycleTransformer; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: SetupPortfolioAct;

    /**
     * Every event posted here carries these two classes, or the activity's class name, as its
     * source and target.
     */
    val viewModelClass: Class<out ViewModel> = CreateProjectVm::class.java
    val activityClass: Class<out Activity> = SetupPortfolioAct::class.java

    /**
     * Null until getCreatePortfolioConfig gets a result; while null, confirm skips the config
     * bounds and the picker shows a minimum of "0".
     */
    private var portfolioConfig: NewPortfolioConfigRsp? = null

    /**
     * Available balance of the selected currency as text, "0" when the funding details have no
     * entry; confirm parses it as a Float.
     */
    var currentBalance: String = "0"

    /**
     * Filled from the config and handed to the picker, whose chosen index maps back into this same
     * list.
     */
    val baseCurrencies = ArrayList<String>()


    /**
     * Replaces the currency list with the config's, selects its first entry, then builds the
     * balance line and the minimum texts for that currency.
     */
    fun getCreatePortfolioConfig() {
        mCopyRepo.getNewPortfolioConfig()
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<NewPortfolioConfigRsp>(exceptionManager) {
                    override fun onResult(t: NewPortfolioConfigRsp?) {
                        portfolioConfig = t
                        t?.let {
                            baseCurrencies.clear()
                            baseCurrencies.addAll(it.baseCurrency)

                            selectedCurrency.set(baseCurrencies[0])
                            val info = userAccountStore.userManager.getAssetDataStore().fundingDetails.value
                            // The balance is looked up by the first currency; missing funding
                            // details and a missing entry both give "0".
                            currentBalance = info?.get(baseCurrencies[0])?.available?.toString() ?: "0"
                            val temp = mStringManager.getOnlineString(context, R.string.Current_Balance_num) + ": "
                            val temp1 = mStringManager.showWithAccuracy(2,currentBalance)
                            // The layout is label, amount, a space, then the unit; this path
                            // always ends in USDT, while the picker path uses the picked currency.
                            val ssb = SpannableString.valueOf("$temp$temp1 USDT")
                            // 第一部分灰色
                            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), 0, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            // 第二部分灰色
                            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), temp.length, temp.length + temp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            val typeface = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf")
                            // TypefaceSpan(Typeface) exists only from API 28, so on older devices
                            // the amount keeps the default font.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ssb.setSpan(TypefaceSpan(typeface), temp.length, temp.length + temp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            // 第三部分灰色
                            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), temp.length + temp1.length + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                            balanceSpannable.set(ssb)

                            // The minimum amount text uses leadTraderMinAmount and the first base
                            // currency; the same two values form amountHint below.
                            val minBalance = mStringManager.getOnlineString(context, R.string.StartFollowing_CopyLeader_MinmalCopy) + " ${it.leadTraderMinAmount} ${it.baseCurrency.first()}"
                            minAmountText.set(minBalance)
                            minBalanceText.set(it.portfolioCopierMinBalance)
                            amountHint.set(mStringManager.getOnlineString(context, R.string.portfolio_create_amount_hint) + " " + it.leadTraderMinAmount + " " + it.baseCurrency.first())
                        }
                    }

                    override fun onComplete() {}
                })
    }

    val titleResource = ObservableField(2131755179)

    val leverageText = ObservableField<String>()

    val profitShareText = ObservableField("0")

    val descriptionText = ObservableField<String>()

    var portfolioName: String? = null
    var portfolioDescription: String? = null

    val agreeChecked = ObservableField<Boolean>(true)
    val privacyChecked = ObservableField<Boolean>(true)
    val termsChecked = ObservableField<Boolean>(true)

    /**
     * Holds the profit share in percent as text; the seek bar writes it and confirm reads it. It
     * starts at "5" to match seekProgress and seekDefault.
     */
    val seekValueText = ObservableField<String>("5")

    var seekDefault = "5"


    /**
     * Set true when a drag starts; onStopTrackingTouch leaves it unchanged.
     */
    val seekTouching = ObservableField<Boolean>(false)
    /**
     * The bounds 0 to 99 match the first and last entries of seekLabels.
     */
    val minProfitShare = ObservableField(0f)
    val maxProfitShare = ObservableField(99f)

    val selectedCurrency = ObservableField<String>()
    val minBalanceText = ObservableField("0")


    /**
     * Both the config result and the picker callback set this to a SpannableString.
     */
    val balanceSpannable = ObservableField<CharSequence>()

    var currencyName: String? = null

    /**
     * Reading value runs showCurrencyDialog inside Kotlin's lazy initializer.
     */
    val currencyLazy = lazy { showCurrencyDialog() }

    private fun showCurrencyDialog() {
        // The elvis return skips the picker while selectedCurrency is unset, as it is before the
        // config result.
        showCurrencyDialog(
                customAvailable = baseCurrencies,
                currency = selectedCurrency.get() ?: return
        ) {
            // Picking the current currency changes nothing; any other pick rebuilds the balance,
            // the balance line and the minimum text for the new currency.
            if (it == selectedCurrency.get()) {
                return@showCurrencyDialog
            }
            selectedCurrency.set(it)
            val info = userAccountStore.userManager.getAssetDataStore().fundingDetails.value
            currentBalance = info?.get(it)?.available?.toString() ?: "0"
            val temp = mStringManager.getOnlineString(context,R.string.Current_Balance_num) + ": "
            val temp1 = mStringManager.showWithAccuracy(2,currentBalance)
            // Same layout as the config path, but the unit is the picked currency, so the third
            // span covers its code.
            val ssb = SpannableString.valueOf("$temp$temp1 $it")
            // 第一部分灰色
            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), 0, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 第二部分灰色
            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), temp.length, temp.length + temp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val typeface = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Typeface.create with NORMAL wraps the asset font before the span is made; the
                // API 28 guard is the same as in the config path.
                ssb.setSpan(Typeface.create(typeface, Typeface.NORMAL).let { TypefaceSpan(it) }, temp.length, temp.length + temp1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // 第三部分灰色
            ssb.setSpan(ForegroundColorSpan(context.getColor(R.color.gray)), temp.length + temp1.length + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            balanceSpannable.set(ssb)

            // Unlike the config path, the minimum here is portfolioCopierMinBalance, appended
            // after the copy_portfolio_min_balance_num resource, and it is "0" while
            // portfolioConfig is null.
            val minBalance = context.getString(R.string.copy_portfolio_min_balance_num, mStringManager.getOnlineString(context,R.string.StartFollowing_CopyLeader_MinmalCopy)) + " ${portfolioConfig?.portfolioCopierMinBalance ?: "0"} $it"
            minAmountText.set(minBalance)
        }
    }

    /** Opens the picker SetupPortfolioAct shows for this view model; the chosen currency goes to onPicked. */
    private fun showCurrencyDialog(customAvailable: ArrayList<String>, currency: String, onPicked: (String) -> Unit) {
        // The current currency's index preselects the entry; indexOf gives -1 if the currency is
        // not in the list.
        val event = SelectItemReturnIndexPopEvent(viewModelClass, mStringManager, customAvailable, customAvailable.indexOf(currency))
        event.target = activityClass.name
        // A null index calls nothing; any other index is mapped back through the same list handed
        // to the picker.
        event.onSelected = { index -> index?.let { onPicked(customAvailable[it]) } }
        eventManager.postEvent(event)
    }

    val iconResource = ObservableField(R.drawable.ic_up_arrow)

    val seekProgress = ObservableField(5f)

    val seekLabels = ObservableField(arrayOf("0%", "25%", "50%", "75%", "99%"))

    val onSeekChange = object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            // Progress is shown with accuracy 0, and this text is the share that confirm sends.
            seekValueText.set(mStringManager.showWithAccuracy(0,seekParams.progress))
        }

        override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar) {
            seekTouching.set(true)
        }

        override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar) {}
    }


    /**
     * Posted to the screen as a LoadingEvent; calling it with no argument hides the loader.
     */
    fun showLoading(showLoading: Boolean = false) {
        eventManager.postEvent(LoadingEvent(viewModelClass, activityClass).apply {
            this.showLoading = showLoading
        })
    }



    /**
     * Posts the message to SetupPortfolioAct by class name; ConfirmObserver also reports errors
     * through this.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(viewModelClass, msg, type).apply {
            this.target = activityClass.name
        })
    }

    val minAmountText = ObservableField<String>()

    /** Typed initial asset (amount) and its shown text; the hint is filled from the config. */
    var initialAsset: String? = null
    val initialAssetText = ObservableField<String>()
    val amountHint = ObservableField<String>()
    /** Description length as text for the counter, and the description box background. */
    val describeLength = ObservableField("0")
    val describeBackgroundRes = ObservableField(R.drawable.bg_input_enabled_4)

    /**
     * Checks name, description, share and amount (against the balance and the config bounds) in
     * that order, marking only the first failure, then creates the portfolio.
     */
    fun confirm() {
        // All three flags go back to true first, so a mark left by an earlier attempt clears.
        agreeChecked.set(true)
        privacyChecked.set(true)
        termsChecked.set(true)
        val name = portfolioName
        // An empty or null name is marked through agreeChecked, an empty description through the
        // error background, and a missing share through termsChecked.
        if (name.isNullOrEmpty()) { agreeChecked.set(false); return }
        if (portfolioDescription.isNullOrEmpty()) { describeBackgroundRes.set(R.drawable.bg_input_error_4); return }
        val share = seekValueText.get()
        if (share.isNullOrEmpty()) { termsChecked.set(false); return }
        val amount = initialAsset
        // The amount must parse as a Float, so "abc" or "" is marked through privacyChecked with
        // no message.
        if (amount.isNullOrEmpty() || amount.toFloatOrNull() == null) { privacyChecked.set(false); return }
        val config = portfolioConfig
        // An amount above the balance or the config maximum fails: with a balance of "100", the
        // amount "150" shows the max tip. The maximum is checked only once the config has loaded.
        if (amount.toFloat() > currentBalance.toFloat() || (config != null && amount.toFloat() > config.portfolioCopierMaxBalance.toFloat())) {
            privacyChecked.set(false)
            showMessage(mStringManager.getOnlineString(context, R.string.portfolio_create_amount_max_tip), NoticeTipType.ERROR)
            return
        }
        // With leadTraderMinAmount "50", an amount of "20" fails here, and the message repeats the
        // hint text with 50 and the selected currency.
        if (config != null && amount.toFloat() < config.leadTraderMinAmount.toFloat()) {
            privacyChecked.set(false)
            showMessage(mStringManager.getOnlineString(context, R.string.portfolio_create_amount_hint) + " " + config.leadTraderMinAmount + " " + selectedCurrency.get(), NoticeTipType.ERROR)
            return
        }
        // Loading is shown only after all checks pass; the success and error callbacks both hide
        // it.
        showLoading(true)
        val req = CreatePortfolioReq(name)
        req.portfolioDescribe = portfolioDescription ?: ""
        req.initialAsset = amount
        req.initialAssetCoinType = selectedCurrency.get() ?: ""
        // The share is sent as a fraction, so "5" becomes 0.05.
        req.shareRate = mStringManager.showWithAccuracy(2, share.toFloat() / 100)
        val request = WebRequest<CreatePortfolioReq>()
        request.params = req
        // The URL is built by the repository's urlManager, and the call goes straight to its api,
        // bound to lifecycleOwner like the config request.
        mCopyRepo.api.createPortfolio(mCopyRepo.urlManager.buildApiUrl("private/copy/leader/createPortfolio"), request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onResult(t: String?) {
                    showLoading(false)
                    // The success dialog carries the success icon and sets flag to true, while
                    // ConfirmObserver posts its dialog with flag false.
                    val event = CopyStatusDialogEvent(viewModelClass, activityClass.name,
                        mStringManager.getOnlineString(context, R.string.portfolio_create_dialog_success),
                        mStringManager.getOnlineString(context, R.string.portfolio_create_dialog_tip), R.mipmap.ic_status_success,
                        mStringManager.getOnlineString(context, R.string.portfolio_create_dialog_check),
                        mStringManager.getOnlineString(context, R.string.system_trade))
                    event.createProjectVmAction = CreateProjectVmAction(this@CreateProjectVm, 1)
                    event.flag = true
                    eventManager.postEvent(event)
                }

                // An error hides loading and shows the server message; onComplete is left to the
                // base observer.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }
}
