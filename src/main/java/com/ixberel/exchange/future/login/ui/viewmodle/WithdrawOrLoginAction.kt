/*
 * Zero-argument action shared by two flows, and the public constructor used chooses which one
 * runs. The login constructor stores the request, error response and country code, and invoking it
 * asks the login view model to send a TFA code with email. The withdraw constructor reuses the
 * same fields, so countryCode holds the coin type, rsp the wallet type and req the dialog data.
 * Invoking it then builds the inner-withdraw parameters and posts a verification event whose
 * result goes to VerifyCallbackAction.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.VerifyCallbackAction
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp
import com.ixberel.exchange.widget.popwindows.entity.MakeSureWithdrawDialogData

class WithdrawOrLoginAction private constructor(
    private val type: Int,
    val viewModel: BaseViewModel,
    val countryCode: String,
    val rsp: Any?,
    val req: BaseEntity
) : Function0<Unit> {

    constructor(
        viewModel: WithDrawSelfViewModle,
        coinType: String,
        walletType: String,
        data: MakeSureWithdrawDialogData
    ) : this(1, viewModel, coinType, walletType, data)

    constructor(
        req: ThirdLoginReq,
        rsp: LoginErrorRsp?,
        viewModel: LoginViewModel,
        countryCode: String
    ) : this(0, viewModel, countryCode, rsp, req)

    override fun invoke() {
        when (type) {
            // 登录逻辑（需要 LoginViewModel）
            0 -> {
                // rsp must be non-null here, and the view model must be a LoginViewModel, which
                // the login constructor supplies.
                val errorRsp = rsp as LoginErrorRsp?
                (this.viewModel as LoginViewModel).showTfaCodeSendWithEmail(errorRsp!!, req as ThirdLoginReq, countryCode)
            }
            // 提现逻辑（需要 WithDrawSelfViewModle）
            else -> {
                val data = req as MakeSureWithdrawDialogData
                val withdrawViewModel = this.viewModel as WithDrawSelfViewModle
                withdrawViewModel.withdrawDialogData = data
                withdrawViewModel.showLoading(true)
                val param = HashMap<String, Any>()
                // amountValue must be set and assetList must hold a selected entry, or these lines
                // throw.
                param["amount"] = withdrawViewModel.amountValue!!
                param["coinType"] = countryCode
                param["innerWalletType"] = rsp as String
                // receiveAccount must also hold a value. The asset type comes from the first asset
                // marked selected.
                param["innerWalletValue"] = withdrawViewModel.receiveAccount.get()!!
                val coinCode = withdrawViewModel.assetList.first { it.selected }.coinCode
                param["asset_type"] =coinCode
                param["isNewVersion"] = "2025-08-19"
                // The map is complete before the event is created. The same map, the coin type and
                // the event go to VerifyCallbackAction before the event is posted.
                val verifyEvent = withdrawViewModel.createVerifyEvent(
                    BizType.BizType_InnerWithdraw,
                    param
                )
                verifyEvent.onResult = VerifyCallbackAction(
                    withdrawViewModel,
                    param,
                    countryCode,
                    verifyEvent,
                    8
                )

                withdrawViewModel.eventManager.postEvent(verifyEvent)
            }
        }
    }

}
