package com.ixberel.exchange.future.set.ui.viewmodle

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** Shared receiver of the account-info refresh run after a language change: a returned profile replaces the stored one. */
class ChangeAppLanguageObserver private constructor() : Observer<WebRequestResponse<QryUserInfoRsp>> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: WebRequestResponse<QryUserInfoRsp>) {
        t.result?.let { UserManager.getInstance().getUserProfileDataStore().userInfo.postValue(it) }
    }

    override fun onError(e: Throwable) = e.printStackTrace()

    override fun onComplete() = Unit

    companion object {
        @JvmField val instance = ChangeAppLanguageObserver()
    }
}
