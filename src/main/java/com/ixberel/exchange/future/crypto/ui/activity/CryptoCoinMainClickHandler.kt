/*
 * Routes the taps on the crypto purchase screen, with one instance per `action` code; the
 * activity's view bindings call it as a function. Codes 0 and 1 hide the keyboard and open a
 * bottom `SelectItemDialog`. Code 0 lists fiat names, and `CryptoCoinMainPop3` handles the pick.
 * Code 1 lists receivable crypto coins, and `CryptoCoinMainPop4` handles the pick. Every other
 * code is the buy action. It requires a login, then either asks the server for the third-party
 * fiat status or validates the inputs and moves on to payment method selection.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.widget.LinearLayout
import com.ixberel.exchange.appsflyers.AfClickBuycrypto
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.GetThiFiatCoinsReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.adapter.CryptoRecevieBottomAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

class CryptoCoinMainClickHandler(private val activity: CryptoCoinMainAct, private val action: Int) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                // The argument must be the tapped `LinearLayout`; any other type makes this cast
                // throw `ClassCastException`.
                val v = args as LinearLayout
                CommonUtilsOfSystem.hideSoftKeyboard(activity)
                
                val coins = activity.fiatNames
                // With an empty list no dialog is shown, so the tap only hides the keyboard.
                if (coins.isNotEmpty()) {
                    SelectItemDialog(
                        CommonItemBottomAdapter(coins, activity.stringsManager),
                        CryptoCoinMainPop3(activity)
                    ).show(activity.supportFragmentManager, "")
                }
            }
            1 -> {
                val v = args as LinearLayout
                CommonUtilsOfSystem.hideSoftKeyboard(activity)
                
                // The same flow as action 0, but with the crypto coin list and a tagged dialog, so
                // `CryptoCoinMainPop4` receives the chosen coin.
                val list = activity.cryptoCoinList
                if (list.isNotEmpty()) {
                    SelectItemDialog(
                        CryptoRecevieBottomAdapter(list, activity.stringsManager),
                        CryptoCoinMainPop4(activity)
                    ).show(activity.supportFragmentManager, "SelectCryptoReceiveDialog")
                }
            }
            else -> {
                val v = args as CustomTextView
                
                // `checkLogin` gates the whole buy flow; when it returns false nothing further
                // happens here.
                if (activity.userAccountDataStore.checkLogin(activity)) {
                    val currentOrderStatus = activity.orderStatus
                    // A null `orderStatus` also passes this check (null != 2), so a missing status
                    // triggers the status request rather than navigation.
                    if (currentOrderStatus?.fiatStatus != 2) {
                        val store = activity.userAccountDataStore
                        // The request's `method` and the URL path both use
                        // "private/get_third_fiat_status", so a change to the endpoint must update
                        // both strings.
                        val request = WebRequest(GetThiFiatCoinsReq(LanguageUtils.getHtmlLanguageTag()))
                        request.method = "private/get_third_fiat_status"
                        val url = store.hostConfig.getRequestUrl("private/get_third_fiat_status")
                        // The stream passes through the activity's `lifecycleTransformer` before
                        // `CryptoCoinMainSubscriber` receives the status result or any error.
                        store.apiService.getThirdFiatStatus(url, request)
                            .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                            .subscribe(CryptoCoinMainSubscriber(activity, activity.mExceptionManager))
                    } else {
                        if (activity.validateInputs()) {
                            // Appsflyer Event
                            val userInfo = UserManager.getInstance().getUserProfileDataStore().userInfo.value
                            // The event is sent only when a user id is present, but navigation to
                            // the payment method happens either way once the inputs validate.
                            userInfo?.id?.let {
                                AfClickBuycrypto(
                                    it, 
                                    activity.mBinding.currencyTypeText.text.toString(), 
                                    activity.mBinding.receiveCoinText.text.toString(), 
                                    "${activity.mBinding.receiveAmountInput.getInput()}", 
                                    DateUtil.formatNow()
                                )
                            }
                            activity.goToPaymentMethod()
                        }
                    }
                }
            }
        }
    }
}
