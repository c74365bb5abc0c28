/*
 * Declares the Retrofit endpoints for sub-account management: listing, adding, switching and
 * toggling sub-accounts, setting their email, password and user name, and activating a sub-account
 * email. Every method POSTs a JSON body wrapped in WebRequest to a URL that the caller passes
 * whole through @Url. Each returns an Observable of WebRequestResponse, so no request is sent
 * until something subscribes. Callers such as SubAccountDataStore build that URL with
 * UrlManager.buildApiUrl and set the same path as the request's method.
 */
package com.ixberel.exchange.future.subaccount.data.remote

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.subaccount.data.entity.ActiveSubEmailReq
import com.ixberel.exchange.future.subaccount.data.entity.ChangeSubAccountReq
import com.ixberel.exchange.future.subaccount.data.entity.SetSubEmailReq
import com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.SubAddRsp
import com.ixberel.exchange.future.subaccount.data.entity.SwitchSubaccountRsp
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface SubAccountApi {
    @Headers("Content-Type: application/json")
    @POST
    fun toggleSubAccount(@Url url: String, @Body toggleSubReq: WebRequest<ToggleSubReq>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun switchSubAccount(@Url url: String, @Body changeSubAccountReq: WebRequest<ChangeSubAccountReq>): Observable<WebRequestResponse<SwitchSubaccountRsp>>

    @Headers("Content-Type: application/json")
    @POST
    fun setSubEmail(@Url url: String, @Body changeSubAccountReq: WebRequest<SetSubEmailReq>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun addSubAccount(@Url url: String, @Body req: WebRequest<Any>): Observable<WebRequestResponse<SubAddRsp>>

    /**
     * Any? lets the request carry no params. SubAccountDataStore sends one with only method set
     * and gets the list back as typed entities.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun getSubAccountList(@Url url: String, @Body req: WebRequest<Any?>): Observable<WebRequestResponse<List<SubAccountEntity>>>

    @Headers("Content-Type: application/json")
    @POST
    fun setSubPassword(@Url url: String, @Body req: WebRequest<SetSubPsdReq>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun setUserName(@Url url: String, @Body req: WebRequest<SetUserNameReq>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun toggleMainReceiveFromSub(@Url url: String, @Body req: WebRequest<ToggleMainReceviceFromSub>): Observable<WebRequestResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST
    fun activeSubEmail(@Url url: String, @Body req: WebRequest<ActiveSubEmailReq>): Observable<WebRequestResponse<Any>>
}
