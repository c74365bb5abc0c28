/*
 * Drives a page that moves funds between an account (sourceAccount, set to WALLET) and a
 * copy-trading portfolio, with isAccountTrader choosing the direction. onRefresh loads the
 * portfolio config, whose first response fixes currencyOptions and selectedCurrency and then calls
 * loadAccountInfo. loadAccountInfo picks the balance source by role and direction: cached funding
 * details for a teacher sending in, the current portfolio list for others sending in, and the
 * portfolio's asset for transfers out. Each balance passes through formatAmount and resetAmounts
 * into availableDisplay, while updateLabels fills the from and to labels. Feedback reaches
 * CopyTransferAct only through events on eventManager.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.NewPortfolioConfigRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.BigDecimalPool
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

@HiltViewModel
class CopyTradingTransferVm @Inject constructor(
    private val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val stringManager: StringsManager,
    val copyRepo: CopyTradingRepository,
    val tradeRepo: TradingDataStore
) : BaseViewModel() {

    /**
     * Serves as the lifecycle owner for every request here, so it must be set before onRefresh or
     * loadAccountInfo is called.
     */
    lateinit var lifecycleOwner: CopyTransferAct
    /**
     * Stays null until the first config response. Once it is set, later config responses are
     * ignored.
     */
    private var portfolioConfig: NewPortfolioConfigRsp? = null
    /**
     * Preferred index into currencyOptions. It is applied when the config arrives and reset to 0
     * if it is out of range.
     */
    var currencyIndex = 0
    var pendingCurrency: String? = null

    var portfolioId: String? = null
    var portfolioName: String? = null
    var availableAmount: String = "0"
    val currencyOptions = arrayListOf<String>()

    /** 当前正在使用的币种，用于获取对应资产 */
    var selectedCurrency: String = "USDT"
    val isBalanceVisible = ObservableField(true)
    val amountInput = ObservableField<String>()
    val coinLabel = ObservableField<String>()
    val amountScale = ObservableField(8)
    val transferAmount = ObservableField<Drawable>()

    /**
     * loadAccountInfo resets this to WALLET on every call, and updateLabels localizes it for the
     * account side.
     */
    var sourceAccount: String = "WALLET"
    /**
     * True means account to portfolio, and false means portfolio to account. Observers check it
     * again when a response arrives, so a response for the other direction changes nothing.
     */
    var isAccountTrader: Boolean = true

    /**
     * Posts a LoadingEvent aimed at CopyTransferAct. PortfolioInfoObserver passes false to it when
     * its request ends.
     */
    fun setActivityLoading(cancelable: Boolean) {
        eventManager.postEvent(LoadingEvent(CopyTradingTransferVm::class.java, CopyTransferAct::class.java).also {
            it.cancelable = cancelable
        })
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(CopyTradingTransferVm::class.java, msg, type).apply {
            target = CopyTransferAct::class.java.name
        })
    }

    fun loadAccountInfo() {
        sourceAccount = "WALLET"
        val account = userAccountDataStore.userManager.getCopyTradingDataStore().copyInfo.value
        // A teacher sending into the portfolio reads the cached funding balance for
        // selectedCurrency, using 0 when it is absent, so no request is made.
        if (account?.isTeacher() == true) {
            if (isAccountTrader) {
                val assetMap = userAccountDataStore.userManager.getAssetDataStore().fundingDetails.value
                val value = assetMap?.get(selectedCurrency)
                availableAmount =formatAmount( value?.available?.toString() ?: "0")
                // This re-requests the config. Because PortfolioConfigObserver skips its work once
                // portfolioConfig is set, it does not call back into loadAccountInfo and loop.
                onRefresh()
                resetAmounts()
            } else {
                fetchPortfolioWallet()
            }
        } else {
            if (isAccountTrader) {
                // A non-teacher sending in uses the rotatable maximum of the matching portfolio
                // from the current portfolio list.
                copyRepo.getCurrentPortfolioList().compose(observableHelper.lifecycleTransformer(lifecycleOwner,null)).subscribe(StudentPortListObserver(exceptionManager))
            } else {
                fetchPortfolioWallet()
            }
        }
    }

    private fun fetchPortfolioWallet() {
        // Does nothing when portfolioId is null, leaving the shown balance as it was.
        portfolioId?.let {
            copyRepo.getPortfolioAsset(WebRequest<PortfolioEntityReq>().apply { params = PortfolioEntityReq(it) }).compose(observableHelper.lifecycleTransformer(lifecycleOwner,null)).subscribe(PortfolioWalletObserver(exceptionManager))
        }
    }

    private inner class PortfolioWalletObserver(exceptionManager: ExceptionManager) :
        WebRequestObserver<PortfolioAssetRsp>(exceptionManager) {

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            // The balance is zeroed only if the page still transfers out, so a late failure does
            // not overwrite the balance for the other direction.
            if (!isAccountTrader) {
                availableAmount = "0"
                resetAmounts()
            }
            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onResult(result: PortfolioAssetRsp?) {
            result?.let {
                if (!isAccountTrader) {
                    availableAmount = formatAmount(result.availableWithdrawFunds)
                    resetAmounts()
                }
            }
        }
    }

    private inner class StudentPortListObserver(exceptionManager: ExceptionManager) :
        WebRequestObserver<ArrayList<StudentPortfolioEntity>>(exceptionManager) {

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onResult(result: ArrayList<StudentPortfolioEntity>?) {
            if (isAccountTrader) {
                // A null or empty list gives an empty balance. A list without this portfolioId
                // passes an empty string to formatAmount.
                availableAmount = if (result.isNullOrEmpty()) "" else formatAmount(
                    result.firstOrNull { it.portfolioId == portfolioId }
                        ?.rotatableMaxAmount ?: ""
                )
                resetAmounts()
            }
        }
    }

    private fun formatAmount(value: String): String {
        val scaled = stringManager.showWithAccuracy(8, value)
        val number = BigDecimalPool.fromString(scaled)
        // Zero is shown without any fraction digits
        val clean = if (number.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else number.stripTrailingZeros()
        return stringManager.formatSeparated(clean.toPlainString())
    }

    /**
     * Publishes availableAmount to availableDisplay and clears amountText, so every new balance
     * replaces the previous amount text.
     */
    private fun resetAmounts() {
        availableDisplay.set(availableAmount)
        amountText.set("")
    }

    private inner class PortfolioConfigObserver(exceptionManager: ExceptionManager) :
        WebRequestObserver<NewPortfolioConfigRsp>(exceptionManager) {

        override fun onResult(result: NewPortfolioConfigRsp?) {
            if (portfolioConfig == null) {
                result?.let { config ->
                    portfolioConfig = config
                    currencyOptions.clear()
                    currencyOptions.addAll(config.baseCurrency)
                    // Example: options USDT, BTC with currencyIndex 1 select BTC. Index 3 resets
                    // to 0 and selects USDT. An empty list keeps the current selectedCurrency.
                    if (currencyIndex < currencyOptions.size) {
                        selectedCurrency = currencyOptions[currencyIndex]
                    } else if (currencyOptions.isNotEmpty()) {
                        currencyIndex = 0
                        selectedCurrency = currencyOptions[0]
                    }
                    coinLabel.set(selectedCurrency)
                }
                // Runs only on the first response, even when result is null, so balances load once
                // the currency is settled.
                loadAccountInfo()
            }
        }
    }

    override fun onRefresh() {
        copyRepo.getNewPortfolioConfig()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner,null))
            .subscribe(PortfolioConfigObserver(exceptionManager))
    }

    /** 请求投资组合基础信息（如名称） */
    inner class PortfolioInfoObserver(exceptionManager: ExceptionManager) :
        WebRequestObserver<PortfolioDetailsRsq>(exceptionManager) {

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            setActivityLoading(false)
            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }

        override fun onComplete() {
            setActivityLoading(false)
        }

        /**
         * A null result clears portfolioName, and updateLabels then sets null on the portfolio
         * side.
         */
        override fun onResult(result: PortfolioDetailsRsq?) {
            portfolioName = result?.portfolioName
            updateLabels()
        }
    }

    val fromLabel = ObservableField<String>()
    val toLabel = ObservableField<String>()
    val availableDisplay = ObservableField<String>()
    val amountText = ObservableField<String>()

    /** 更新划转两侧显示标签 */
    fun updateLabels() {
        // When sending in, the localized sourceAccount is the from side and portfolioName is the
        // to side. When sending out, the two swap.
        if (isAccountTrader) {
            fromLabel.set(stringManager.localizeTransactionType(context, sourceAccount))
            toLabel.set(portfolioName)
        } else {
            fromLabel.set(portfolioName)
            toLabel.set(stringManager.localizeTransactionType(context,sourceAccount))
        }
    }

    /** 内部观察者：划转确认 */
    inner class ConfirmObserver(
        private val vm: CopyTradingTransferVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<String>(exceptionManager) {

        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
        }

        /**
         * Success clears the typed amount and reloads balances before finishing CopyTransferAct.
         * Unlike PortfolioInfoObserver, it posts no loading change.
         */
        override fun onResult(result: String?) {
            val s = vm.stringManager.getOnlineString(vm.context, 2131954518)

            vm.showMessage(s, NoticeTipType.SUCCESS)
            vm.amountInput.set("")
            vm.loadAccountInfo()
            vm.eventManager.postEvent(FinishActivityEvent(vm::class.java, CopyTransferAct::class.java.name))
        }
    }
}
