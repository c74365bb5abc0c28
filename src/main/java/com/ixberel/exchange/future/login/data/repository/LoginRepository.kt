/*
 * Maps each sign-in, registration, activation and country-saving request onto a LoginService call.
 * Every method except thirdPartBinding resolves a fixed relative path through
 * UrlManager.buildApiUrl and wraps the request object in a WebRequest before passing both to the
 * service. The service's result is returned as is, without subscribing or transforming it.
 * thirdPartBinding instead takes a URL and an already wrapped body from the caller, who can build
 * that URL with getUrl.
 */
package com.ixberel.exchange.future.login.data.repository

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.login.data.remote.LoginService
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindPartCheckPsdReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginOneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginTwoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterByPhoneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LoginRepository @Inject constructor(
    val loginService: LoginService,
    private val mUrlManager: UrlManager,
) {

    /**
     * The request may be null; it is handed to WebRequest unchanged, the same as in saveCountry.
     */
    fun checkTfaOrVcode(req: CheckTfaOrVcodeReq?) =
        loginService.checkTfaOrVcode(mUrlManager.buildApiUrl("public/checkTfaOrVcode"), WebRequest(req))

    /**
     * 登录新设备检查
     */
    fun checkNewDevice(req: NewDeviceCheckReq) =
        loginService.newDeviceCheck(mUrlManager.buildApiUrl("public/newDeviceCheck"), WebRequest(req))

    // Login steps one and two share the log_in endpoint; the request body tells them apart.
    fun loginOne(req: LoginOneReq) = loginService.loginOne(mUrlManager.buildApiUrl("public/log_in"), WebRequest(req))
    fun loginTwo(req: LoginTwoReq) = loginService.loginTwo(mUrlManager.buildApiUrl("public/log_in"), WebRequest(req))
    /**
     * Shares the public/auth path with authLoginFinal; the two differ only in request type and in
     * which service method carries them.
     */
    fun loginFinal(req: LoginFinalReq) = loginService.loginFinal(mUrlManager.buildApiUrl("public/auth"), WebRequest(req))
    fun mobileLogin(req: MobileLoginReq) = loginService.mobileLogin(mUrlManager.buildApiUrl("public/mobile_log_in"), WebRequest(req))
    /** Third-party (Google) sign-in, finished with the identity token in the request. */
    fun authLoginFinal(req: ThirdLoginReq) = loginService.thirdLogin(mUrlManager.buildApiUrl("public/auth"), WebRequest(req))
    fun saveCountry(req: SaveCountryReq?) = loginService.saveCountry(mUrlManager.buildApiUrl("public/save_country"), WebRequest(req))
    fun registerByEmail(req: RegisterReq) = loginService.register(mUrlManager.buildApiUrl("public/register"), WebRequest(req))
    fun registerByPhone(req: RegisterByPhoneReq) = loginService.registerByPhone(mUrlManager.buildApiUrl("public/register_by_phone"), WebRequest(req))
    /**
     * activateAccount and activateByPhone post to the same public/activationAccount path but go
     * through different service methods, activateEmail here and activateAccount in
     * activateByPhone.
     */
    fun activateAccount(req: ActivateReq) = loginService.activateEmail(mUrlManager.buildApiUrl("public/activationAccount"), WebRequest(req))
    /** Password check before a third-party account is linked to an existing one. */
    fun postBindPartCheckPsd(req: BindPartCheckPsdReq) = loginService.bindPartCheckPsd(mUrlManager.buildApiUrl("public/bindPartCheckPsd"), WebRequest(req))
    /**
     * Neither the URL nor the WebRequest wrapping is done here; the caller supplies both, for
     * example a URL from getUrl.
     */
    fun thirdPartBinding(url: String, request: WebRequest<ThirdLoginReq>) = loginService.thirdPartBinding(url, request)
    /**
     * Applies the same path-to-URL resolution as the fixed-path methods, for callers that need the
     * full URL themselves.
     */
    fun getUrl(path: String) = mUrlManager.buildApiUrl(path)
    fun activateByPhone(req: ActivateReq) = loginService.activateAccount(mUrlManager.buildApiUrl("public/activationAccount"), WebRequest(req))
}
