/*
 * Wraps SubAccountApi so that each call names its endpoint twice: once as the path given to
 * UrlManager.buildApiUrl and once as the method field of the WebRequest body. Every method here
 * passes the same string to both places, so a new endpoint follows the same pattern and changes
 * both together. The service call's return value goes back to the caller unchanged, and no method
 * subscribes to it or handles errors itself.
 */
package com.ixberel.exchange.future.subaccount.data.repository

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.subaccount.data.entity.ChangeSubAccountReq
import com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi
import javax.inject.Inject

// Sub-account requests of the older view models and the nickname screen; each posts one WebRequest to /api/v1/<method>.
class SubRepository @Inject constructor(val mService: SubAccountApi, val mUrlManager: UrlManager) {

    /**
     * The list query carries no payload: the WebRequest is built with the no-argument constructor
     * and only its method is set.
     */
    fun qrySubAccounts() = mService.getSubAccountList(mUrlManager.buildApiUrl("private/get_subaccounts"),
        WebRequest<Any?>().apply { method = "private/get_subaccounts" })

    /**
     * Creating a sub-account also sends an empty body, so every detail of the new account comes
     * from the server.
     */
    fun addSubAccount() = mService.addSubAccount(mUrlManager.buildApiUrl("private/create_subaccount"),
        WebRequest<Any>().apply { method = "private/create_subaccount" })

    /**
     * From here on, each request object becomes the body payload through WebRequest(req), so its
     * fields reach the server exactly as the caller filled them.
     */
    fun changeSubAccount(req: ChangeSubAccountReq) = mService.switchSubAccount(mUrlManager.buildApiUrl("private/subaccount"),
        WebRequest(req).apply { method = "private/subaccount" })

    fun setSubPsd(req: SetSubPsdReq) = mService.setSubPassword(mUrlManager.buildApiUrl("private/set_password_for_subaccount"),
        WebRequest(req).apply { method = "private/set_password_for_subaccount" })

    fun setUserName(req: SetUserNameReq) = mService.setUserName(mUrlManager.buildApiUrl("private/change_subaccount_name"),
        WebRequest(req).apply { method = "private/change_subaccount_name" })

    /**
     * The login toggle and the notification toggle below take separate request types but follow
     * the same path-plus-method scheme.
     */
    fun toggleSubLogin(req: ToggleSubReq) = mService.toggleSubAccount(mUrlManager.buildApiUrl("private/toggle_subaccount_login"),
        WebRequest(req).apply { method = "private/toggle_subaccount_login" })

    /**
     * The method name keeps the spelling of the request type it takes, while the service method it
     * calls is spelled differently.
     */
    fun toggleMainReceviceFromSub(req: ToggleMainReceviceFromSub) = mService.toggleMainReceiveFromSub(
        mUrlManager.buildApiUrl("private/toggle_notifications_from_subaccount"),
        WebRequest(req).apply { method = "private/toggle_notifications_from_subaccount" })
}
