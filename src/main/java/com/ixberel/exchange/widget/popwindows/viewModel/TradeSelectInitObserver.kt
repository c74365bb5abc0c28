/*
 * Handles the string reply of a web request for the picker. An error posts its message as an error
 * tip through the view model. A reply of "ok", in any case, refreshes user info and posts one of
 * two success messages, chosen by showSuccess. Any other reply does nothing.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class TradeSelectInitObserver(val viewModel: TradeSelectCoinWithMarketDialogViewModle,val showSuccess:Boolean, m:ExceptionManager ): WebRequestObserver<String>(m) {
    override fun onComplete() {

    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // Runs after the base observer's own error handling.
        viewModel.postTip(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: String?) {
        BannerLogUtils.d("onNext====" + data)
        if(data.equals("ok",true)){
            viewModel.userAccountDataStore.qryUserInfo()
            if(showSuccess){
                viewModel.postTip(viewModel.stringsManager.getOnlineString(viewModel.context, 2131954694),
                    NoticeTipType.SUCCESS)
            }else{
                viewModel.postTip(viewModel.stringsManager.getOnlineString(viewModel.context, 2131954693),
                    NoticeTipType.SUCCESS)
            }
        }
    }

}
