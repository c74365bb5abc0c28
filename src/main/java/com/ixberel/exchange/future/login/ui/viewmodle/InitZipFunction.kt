package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins the two start-up lookups of the login page: the IP's country and the e-mail domains
 * supported per country. Both land on the view model; the IP result keeps the cached one when
 * the reply carries none.
 */
class InitZipFunction(private val viewModel: LoginViewModel) : BiFunction<Any, Any, Any> {
    override fun apply(ipReply: Any, emailReply: Any): Any {
        ((ipReply as? WebRequestResponse<*>)?.result as? IPEntity)?.let { viewModel.ipEntity = it }
        viewModel.supportEmailEntity = (emailReply as? WebRequestResponse<*>)?.result as? RegistSupportEmailEntity
            ?: emailReply as? RegistSupportEmailEntity
        return Unit
    }
}
