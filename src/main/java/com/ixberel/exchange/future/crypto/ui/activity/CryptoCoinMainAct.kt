/*
 * Runs a buy-crypto screen where the user picks a fiat currency, then a crypto coin offered for
 * it, and enters an amount before going on to a payment screen. The fiat-to-coin table comes from
 * the config manager's cached list or, if that is empty, from a public API call whose result fills
 * the cache. The selections live in fiatNames, cryptoCoinList and selectedCoin, and every picker
 * callback keeps them in step with the two text fields and the limit summary. Submitting validates
 * the fields, asks the server for the third-party order status, and only a status of 2 leads on to
 * the payment screen; other statuses open a status dialog that can activate the service.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.appsflyers.AfClickBuycrypto
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityBuyCryptoBinding
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThiFiatCoinsReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThirdFiatCoinsRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdFiatOrderStatusRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.PermissionUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.adapter.CryptoRecevieBottomAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CryptoStatusDialog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActiveThirdFiatReq
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ixberel.exchange.future.crypto.ui.activity.ToolBarEndClickListener

@AndroidEntryPoint
class CryptoCoinMainAct : Hilt_CryptoCoinMainAct() {


    private lateinit var binding: ActivityBuyCryptoBinding
    /**
     * The lazy list is the config manager's own list, so the clear and addAll in onCreate fill the
     * shared cache, and a later screen that finds it filled skips the request.
     */
    private val fiatCoinList by lazy { mConfigManager.thirdFiatCoins }
    val fiatNames = ArrayList<String>()
    val cryptoCoinList = ArrayList<CryptoCoin>()
    private var selectedCoin: CryptoCoin? = null
    var orderStatus: ThirdFiatOrderStatusRsp? = null

    /**
     * Checks run in order fiat, crypto, amount, and the first empty field shows its tip and stops
     * the rest; only the amount field also takes focus.
     */
    fun validateInputs(): Boolean {
        if (StringsManager.isNullOrEmpty(binding.fiatCoinInput.text.toString())) {
            messageShowManager.showTip(this, stringsManager.getOnlineString(this, R.string.choose_fiat_notice), NoticeTipType.NOTICE)
            return false
        }
        if (StringsManager.isNullOrEmpty(binding.cryptoCoinInput.text.toString())) {
            messageShowManager.showTip(this, stringsManager.getOnlineString(this, R.string.choose_crypto_notice), NoticeTipType.NOTICE)
            return false
        }
        if (StringsManager.isNullOrEmpty(binding.amountInput.itemInput.text.toString())) {
            binding.amountInput.itemInput.requestFocus()
            messageShowManager.showTip(this, stringsManager.getOnlineString(this, R.string.input_purchase_quantity_notice), NoticeTipType.NOTICE)
            return false
        }
        return true
    }

    fun goToPaymentMethod() {
        // This writes into the selected CryptoCoin object itself, which is also the element held
        // in cryptoCoinList, so the amount stays on it for later use in this screen.
        selectedCoin?.fiatTotalAmount = binding.amountInput.itemInput.text.toString()
        // The entry is matched by fiatCoin (what the field shows) against the displayed text. If
        // nothing matches, a null fiat coin is set on the selected coin.
        val selectedFiat = fiatCoinList.find { it.fiatCoin == binding.fiatCoinInput.text.toString() }
        selectedCoin?.fiatCoin = selectedFiat?.fiatCoin
        // When no coin is selected, nothing is started; otherwise the coin travels to
        // PaymentMethodAct as a Serializable extra under the key "data".
        selectedCoin?.also { coin ->
            startActivity(Intent(this, PaymentMethodAct::class.java).apply {
                putExtras(Bundle().apply { putSerializable("data", coin) })
            })
        }
    }

    /**
     * Both lists are rebuilt from scratch, so calling this again after a new server result leaves
     * no stale entries.
     */
    private fun updateFiatUI(coinList: ArrayList<GetThirdFiatCoinsRsp>) {
        fiatNames.clear()
        cryptoCoinList.clear()
        if (coinList.isNotEmpty()) {
            coinList.forEach { fiatNames.add(it.fiatCoin) }
            // findLast takes the last entry whose name equals the first name, so with entries USD,
            // EUR, USD the coins come from the third entry.
            coinList.findLast { it.fiatCoin == fiatNames[0] }?.let {
                cryptoCoinList.addAll(it.cryptoCoinList)
                selectedCoin = cryptoCoinList[0]
            }
        }
        if (fiatNames.isNotEmpty()) binding.fiatCoinInput.setText(fiatNames[0])
        if (cryptoCoinList.isNotEmpty()) binding.cryptoCoinInput.setText(cryptoCoinList[0].coinName)
        // selectedCoin is reassigned here to the first coin of the first entry, which overrides
        // the choice made from the findLast match above.
        if (coinList.isNotEmpty()) selectedCoin = coinList[0].cryptoCoinList[0]
        updateLimitText()
    }

    /**
     * With minLimit 100, maxLimit 5000 and the field showing USD, the text reads min label:100USD
     * , max label:5000USD; a null limit prints nothing between the colon and the currency.
     */
    private fun updateLimitText() {
        selectedCoin?.apply {
            binding.summaryText.text = "${getText(R.string.purchase_min)}:${minLimit ?: ""}${binding.fiatCoinInput.text}"+" , " +
                    "${getText(R.string.purchase_max)}:${maxLimit ?: ""}${binding.fiatCoinInput.text}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityBuyCryptoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setToolBarTitle(stringsManager.getOnlineString(this, R.string.buy_crypto))
        binding.toolbar.setToolBarEndTitleClicker(ToolBarEndClickListener(this, 8))

        // The request is sent only when the cached list is empty; otherwise the UI is built at
        // once from the cache.
        if (fiatCoinList.isEmpty()) {
            val request = WebRequest<Any>(GetThiFiatCoinsReq(LanguageUtils.getHtmlLanguageTag()))
            request.setMethod("public/get_third_fiat_coin")
            val url = userAccountDataStore.urlManager.buildApiUrl("public/get_third_fiat_coin")
            userAccountDataStore.userAccountApi.queryThirdFiatCoins(url, request)
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<List<GetThirdFiatCoinsRsp>>(mExceptionManager) {
                    override fun onResult(result: List<GetThirdFiatCoinsRsp>?) {
                        fiatCoinList.clear()
                        result?.let { fiatCoinList.addAll(it) }
                        // The cached list is passed here, so an empty or null result still clears
                        // both pickers and the text fields keep whatever they held.
                        updateFiatUI(fiatCoinList)
                    }
                })
        } else updateFiatUI(fiatCoinList)

        binding.fiatButton.setDebouncedClickListener { showFiatDialog() }
        binding.cryptoButton.setDebouncedClickListener { showCryptoDialog() }
        binding.amountInput.itemInput.setAccuracy(0)
        binding.submitButton.setDebouncedClickListener {
            // Validation runs before the status request so that no network call is made for an
            // incomplete form.
            if (validateInputs()) checkOrderStatus()
        }
        UIUtils.setupWindowInsets(binding.root)
    }

    private fun checkOrderStatus() {
        userAccountDataStore.checkThirdFiatOrderStatus()
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ThirdFiatOrderStatusRsp>(mExceptionManager) {
                // A failed request that carries an error code is turned into a status dialog,
                // which only appears if an earlier result set orderStatus.
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    errorData.code?.let { showCryptoPop(it.toInt()) }
                }

                override fun onResult(result: ThirdFiatOrderStatusRsp?) {
                    orderStatus = result
                    // A fiatStatus of 2 is the only value that continues to payment; any other
                    // result shows the dialog picked by its errorType.
                    if (result?.fiatStatus == 2) {
                        // The inputs are checked again because the user can edit them while the
                        // request is pending.
                        if (validateInputs()) {
                            // The analytics event is sent only when a user profile with an id is
                            // loaded; payment continues either way.
                            UserManager.getInstance().getUserProfileDataStore().userInfo.value?.id?.let {
                                AfClickBuycrypto(it, binding.fiatCoinInput.text.toString(), binding.cryptoCoinInput.text.toString(), binding.amountInput.itemInput.text.toString().toString(), DateUtil.formatNow())
                            }
                            goToPaymentMethod()
                        }
                    } else result?.errorType?.let { showCryptoPop(it.toInt()) }
                }
            })
    }

    private fun showFiatDialog() {
        // The current field text gives the dialog's starting index, which is -1 when the text
        // matches no name.
        SelectItemDialog(CommonItemBottomAdapter(fiatNames, stringsManager), FiatSelectCallback(this), fiatNames.indexOf(binding.fiatCoinInput.text.toString())).apply {
            if (!this@CryptoCoinMainAct.isDestroyed) show(supportFragmentManager, "")
        }
    }

    private fun showCryptoDialog() {
        SelectItemDialog(CryptoRecevieBottomAdapter(cryptoCoinList, stringsManager), CryptoSelectCallback(this), cryptoCoinList.indexOfFirst { it.coinName == binding.cryptoCoinInput.text.toString() }).apply {
            if (!this@CryptoCoinMainAct.isDestroyed) show(supportFragmentManager, "")
        }
    }

    private class FiatSelectCallback(private val act: CryptoCoinMainAct) : SelectItemDialog.CallBack<String> {
        override fun onSelect(id: String?) {
            id ?: return
            // Picking the fiat that is already shown is ignored, so the current crypto choice and
            // limits stay untouched.
            if (id == act.binding.fiatCoinInput.text.toString()) return
            act.binding.fiatCoinInput.setText(id)
            act.cryptoCoinList.clear()
            
            // The coin list is rebuilt from the last table entry with that fiat name.
            act.fiatCoinList.findLast { it.fiatCoin == id }?.let { act.cryptoCoinList.addAll(it.cryptoCoinList) }
            
            // If the new fiat offers no coins, selectedCoin and the limit text keep their old
            // values while the crypto list is left empty.
            if (act.cryptoCoinList.isNotEmpty()) {
                // The current crypto is kept if the new fiat offers a coin with the same name;
                // otherwise the first coin is chosen and written into the field.
                val coin = act.cryptoCoinList.find { it.coinName == act.binding.cryptoCoinInput.text.toString() }
                act.selectedCoin = coin ?: act.cryptoCoinList[0].also { act.binding.cryptoCoinInput.setText(it.coinName) }
                act.updateLimitText()
            }
        }
    }

    private class CryptoSelectCallback(private val act: CryptoCoinMainAct) : SelectItemDialog.CallBack<CryptoCoin> {
        override fun onSelect(coin: CryptoCoin?) {
            coin ?: return
            // The picked coin comes straight from cryptoCoinList, so its limits feed the summary
            // text.
            act.selectedCoin = coin
            act.binding.cryptoCoinInput.setText(coin.coinName)
            act.updateLimitText()
        }
    }

    /**
     * Common helper to display dialogs based on third-party payment status.
     */
    fun showCryptoPop(statusId: Int) {
        // Nothing is shown until a status result has been stored, because the dialog needs that
        // result to build its content.
        orderStatus?.let {
            CryptoStatusDialog(supportFragmentManager, statusId, it, object : CryptoStatusDialog.CallBack {
                override fun comfirm(info: String) {
                    // The text given by the dialog's confirm action is sent on unchanged as the
                    // activation request body.
                    confirmSubscription(info)
                }
            }).also { if (!this@CryptoCoinMainAct.isDestroyed) it.show(supportFragmentManager, "") }
        }
    }

    /**
     * The method name is set on the request and also used as the URL path, which matches how the
     * fiat-coin request is built.
     */
    private fun confirmSubscription(info: String) {
        userAccountDataStore.userAccountApi.activateThirdFiat(userAccountDataStore.urlManager.buildApiUrl("private/active_third_fiat"), WebRequest<Any>(ActiveThirdFiatReq(info)).apply { method = "private/active_third_fiat" })
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(object : WebRequestObserver<ActiveThirdFiatRsp>(mExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    messageShowManager.showTip(this@CryptoCoinMainAct, errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onResult(resp: ActiveThirdFiatRsp?) {
                    // The response body is not read; any successful reply shows the same success
                    // tip.
                    messageShowManager.showTip(this@CryptoCoinMainAct, stringsManager.getOnlineString(this@CryptoCoinMainAct, R.string.scheduled_succeeds), NoticeTipType.SUCCESS)
                }
            })
    }

    companion object {
        const val INITIAL_INDEX = 0

        fun start(ctx: Context) {
            // The feature permission is checked only after the login check passes, and the screen
            // opens only when both hold.
            if (UserManager.getInstance().ensureLoggedIn(ctx) &&
                PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetsBuyCoin)
            ) {
                ctx.startActivity(Intent(ctx, CryptoCoinMainAct::class.java))
            }
        }
    }
}
