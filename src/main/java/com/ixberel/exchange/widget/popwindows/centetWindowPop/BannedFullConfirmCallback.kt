/*
 * When the user confirms, calls clearAllOrderPosition on the dialog's trade repository, shows a
 * success tip if the server replies "ok", and then closes the full-screen dialog passed to the
 * constructor.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.utils.StringsManager

class BannedFullConfirmCallback(fullDialog: BannedFullDialog) : BannedConfirmDialog.CallBack {


    val dialog = fullDialog

    override fun onConfirm() {


        this@BannedFullConfirmCallback.dialog?.let {


            // The request is bound to the dialog's lifecycle by the transformer. The reply is
            // compared with "ok" ignoring case, and any other result string still dismisses the
            // dialog, just without the tip.
            it.mTradeRepo.clearAllOrderPosition()
                .compose(it.mObservableHelper.lifecycleTransformer(it))
                .subscribe(object : WebRequestObserver<String>(it.mExceptionManager) {
                    override fun onResult(data: String?) {


                        if (data.equals("ok", true)) {
                            it.mMessageShowUtil.showTipForCode(
                                it.requireActivity(), StringsManager.getOnlineString(it.stringsManager,it.context,
                                    R.string.c_rest_setting_position,4),
                                NoticeTipType.SUCCESS)
                        }
                        it.dismissAllowingStateLoss()


                    }
                })

        }

    }
}
