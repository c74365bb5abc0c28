/*
 * Combines two initial login responses by storing each result on the view model.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.responseEntity.IPEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.RegistSupportEmailEntity
import io.reactivex.rxjava3.functions.BiFunction

internal class LoginInitCombiner(private val viewModel: LoginViewModel) :
    BiFunction<WebRequestResponse<IPEntity?>,  WebRequestResponse<RegistSupportEmailEntity?>,  Any> {
    override fun apply(
        t1:  WebRequestResponse<IPEntity?>,
        t2:  WebRequestResponse<RegistSupportEmailEntity?>
    ): Any {
        // Null results are stored as they are and overwrite any earlier values.
        viewModel.ipEntity =t1.result
        viewModel.supportEmailEntity = t2.result
        // The combined value carries no data; only the two assignments above matter.
        return Unit
    }
}
