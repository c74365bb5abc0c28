package com.ixberel.exchange.future.login.data.repository

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.login.data.remote.LoginService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LoginRepository @Inject constructor(
    val loginService: LoginService,
    private val mUrlManager: UrlManager,
) {

    /**
     * Both checks wrap the request in WebRequest and post it to a path that UrlManager resolves.
     * The reply is an untyped Observable<Any>, so callers must interpret the payload themselves.
     */
    fun checkTfaOrVcode(req: CheckTfaOrVcodeReq): Observable<Any> {
        val url = mUrlManager.buildApiUrl("public/checkTfaOrVcode")
        return loginService.checkTfaOrVcode(url, WebRequest(req)) as Observable<Any>
    }

    /**
     * 登录新设备检查
     */
    fun checkNewDevice(req: NewDeviceCheckReq): Observable<Any> {
        val url = mUrlManager.buildApiUrl("public/newDeviceCheck")
        return loginService.newDeviceCheck(url, WebRequest(req)) as Observable<Any>
    }
}
