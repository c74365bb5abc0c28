package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.netWork.longNetWork.requestEntity.SaveCountryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp

class SaveCountryAction (
    private val rsp: LoginErrorRsp,
    private val viewModel: LoginViewModel,
    private val req: ThirdLoginReq,
    private val fromTicket: String?,
    private val type: Int

) : Function1<Any?, Unit> {
    /**
     * The country is the one the dialog set on req. The ticket comes from rsp, and the save is
     * made for req. A null country or ticket skips the save without notice.
     */
    override fun invoke(p1: Any?) {
        // The dialog hands on its request as text (the event takes a String); the country it chose is on req.
        val thirdLoginReq = req
        if (thirdLoginReq.country == null || rsp.ticket == null) return
        val saveCountryReq =
            SaveCountryReq(thirdLoginReq.country!!, rsp.ticket!!)
        viewModel.saveCountry(req, saveCountryReq, fromTicket)
    }
}
