/*
 * Consumes the server's reply to a language update, and accept leaves the reply unused.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.functions.Consumer

internal class ChangeAppLanguageConsumer : Consumer<WebRequestResponse<Any>>{
    override fun accept(t: WebRequestResponse<Any>) {

    }
}
