/*
 * Routes the answer to an AssetThirdFiatOrderRsp request made from WebViewAct. A status of 1 opens
 * the purchase success screen. Any other status, or a null result, opens the crypto bills list.
 * Either way the web screen is then finished.
 */
package com.ixberel.exchange.baseConfig

import android.content.Intent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.user.data.entity.AssetThirdFiatOrderRsp
import com.ixberel.exchange.future.crypto.ui.activity.BuyCryptoCoinsSuccessAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinBillsAct

class BuyCryptoStatusObserver(private val activity: WebViewAct, exceptionManager: ExceptionManager) :
    WebRequestObserver<AssetThirdFiatOrderRsp>(exceptionManager) {

    override fun onResult(result: AssetThirdFiatOrderRsp?) {
        if (result?.status==1){
            activity.startActivity(Intent(activity, BuyCryptoCoinsSuccessAct::class.java))
        }else{
            CryptoCoinBillsAct.start(activity)
        }
        activity.finish()
    }
}
