/*
 * Declares Retrofit calls for login, registration, activation, device checks and third-party
 * binding, built with Retrofit.create as in LoginModule. Every method POSTs a WebRequest-wrapped
 * body to a URL the caller passes through @Url, so no path is fixed here; a relative string is
 * resolved against the Retrofit base URL and an absolute one is used as given. Each returns an
 * RxJava3 Observable of WebRequestResponse, and the request runs when that Observable is
 * subscribed.
 */
package com.ixberel.exchange.future.login.data.remote

import com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ActivateRsp
import com.ixberel.exchange.netWork.longNetWork.requestEntity.BindPartCheckPsdReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginFinalReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginOneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.LoginTwoReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileActiveReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterByPhoneReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.RegisterReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.ActivateEmailRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginTwoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterRsp

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginService {

    /**
     * loginOne, loginTwo and loginFinal each take their own request type, so each body is built
     * separately; loginFinal, mobileLogin, thirdLogin and thirdLoginSession all parse into
     * LoginFinalRsp, so their results can be handled the same way.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun loginOne(@Url url: String, @Body request: WebRequest<LoginOneReq>): Observable<WebRequestResponse<LoginOneRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun loginTwo(@Url url: String, @Body request: WebRequest<LoginTwoReq>): Observable<WebRequestResponse<LoginTwoRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun loginFinal(@Url url: String, @Body request: WebRequest<LoginFinalReq>): Observable<WebRequestResponse<LoginFinalRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun mobileLogin(@Url url: String, @Body request: WebRequest<MobileLoginReq>): Observable<WebRequestResponse<LoginFinalRsp>>

    /**
     * thirdLogin, thirdLoginTicket, thirdLoginSession and thirdPartBinding all send ThirdLoginReq
     * and differ only in URL and response type: LoginFinalRsp for thirdLogin and
     * thirdLoginSession, TicketRsp for the other two.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun thirdLogin(@Url url: String, @Body request: WebRequest<ThirdLoginReq>): Observable<WebRequestResponse<LoginFinalRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun thirdLoginTicket(@Url url: String, @Body request: WebRequest<ThirdLoginReq>): Observable<WebRequestResponse<TicketRsp>>


    //注册
    @Headers("Content-Type: application/json")
    @POST
    fun register(@Url url: String, @Body request: WebRequest<RegisterReq>): Observable<WebRequestResponse<RegisterRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun registerByPhone(@Url url: String, @Body request: WebRequest<RegisterByPhoneReq>): Observable<WebRequestResponse<RegisterRsp>>

    /**
     * activateEmail and activateAccount send the same ActivateReq; only the URL picks the
     * endpoint, and the response is read as ActivateEmailRsp here but as ActivateRsp in
     * activateAccount.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun activateEmail(@Url url: String, @Body request: WebRequest<ActivateReq>): Observable<WebRequestResponse<ActivateEmailRsp>>

    //     激活
    @Headers("Content-Type: application/json")
    @POST
    fun activateAccount(@Url url: String, @Body request: WebRequest<ActivateReq>): Observable<WebRequestResponse<ActivateRsp>>

    /**
     * The response is read as LoginOneStep, not as the LoginOneRsp that loginOne returns.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun newDeviceCheck(@Url url: String, @Body request: WebRequest<NewDeviceCheckReq>): Observable<WebRequestResponse<LoginOneStep>>

    @Headers("Content-Type: application/json")
    @POST
    fun thirdLoginSession(@Url url: String, @Body request: WebRequest<ThirdLoginReq>): Observable<WebRequestResponse<LoginFinalRsp>>

    /**
     * mobileActive, bindPartCheckPsd, checkTfaOrVcode, saveCountry, thirdLoginTicket and
     * thirdPartBinding all return TicketRsp, although each sends a different request type or URL.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun mobileActive(@Url url: String, @Body request: WebRequest<MobileActiveReq>): Observable<WebRequestResponse<TicketRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun bindPartCheckPsd(@Url url: String, @Body request: WebRequest<BindPartCheckPsdReq>): Observable<WebRequestResponse<TicketRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun checkTfaOrVcode(@Url url: String, @Body request: WebRequest<CheckTfaOrVcodeReq>): Observable<WebRequestResponse<TicketRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun thirdPartBinding(@Url url: String, @Body request: WebRequest<ThirdLoginReq>): Observable<WebRequestResponse<TicketRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun saveCountry(@Url url: String, @Body request: WebRequest<SaveCountryReq>): Observable<WebRequestResponse<TicketRsp>>
}
