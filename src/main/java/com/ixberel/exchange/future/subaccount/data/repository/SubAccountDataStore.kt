/*
 * Wraps three SubAccountApi calls, listing sub-accounts and toggling login and notifications, so
 * callers need not build URLs or request envelopes. Each method passes one path string both to
 * UrlManager.buildApiUrl and to WebRequest.method, so the two name the same endpoint and must be
 * changed together. The returned Observable is not subscribed here. The view model also reaches
 * api and mUrlManager directly through these public fields.
 */
package com.ixberel.exchange.future.subaccount.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import io.reactivex.rxjava3.core.Observable

class SubAccountDataStore @Inject constructor(val api: SubAccountApi, val mUrlManager: UrlManager) {

    fun getSubAccounts(): Observable<WebRequestResponse<List<SubAccountEntity>>> =
        api.getSubAccountList(mUrlManager.buildApiUrl("private/get_subaccounts"),
            WebRequest<Any?>().apply { method = "private/get_subaccounts" })

    fun toggleSubAccountLogin(req: ToggleSubReq): Observable<WebRequestResponse<Any>> =
        api.toggleSubAccount(mUrlManager.buildApiUrl("private/toggle_subaccount_login"),
            WebRequest(req).apply { method = "private/toggle_subaccount_login" })

    fun toggleMainReceiveEmailFromSubAccount(req: ToggleMainReceviceFromSub): Observable<WebRequestResponse<Any>> =
        api.toggleMainReceiveFromSub(mUrlManager.buildApiUrl("private/toggle_notifications_from_subaccount"),
            WebRequest(req).apply { method = "private/toggle_notifications_from_subaccount" })
}
