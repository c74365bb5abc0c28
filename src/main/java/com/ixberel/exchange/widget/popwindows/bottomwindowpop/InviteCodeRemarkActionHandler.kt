/*
 * Handles a click from the invite-code remark dialog. Action 0 only dismisses the dialog. Any
 * other action checks the remark input and, when it is present, sends an update request.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.partner.data.entity.updatePartnerRemarkReq

class InviteCodeRemarkActionHandler(private val dialog: InviteCodeRemarkChangeDialog, private val action:Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else ->{
                with(dialog){
                    // A null input shows a required-field tip and sends no request, so the dialog
                    // stays open.
                    if (binding!!.updateRemark.getInput()==null){
                        mMessageShowUtil.showTipForCode(requireActivity(), mStringManager.getOnlineString(context,R.string.string_required_verify_hint), NoticeTipType.NOTICE)
                    }else{
                        // The request carries the input and the dialog's id, is bound to the
                        // dialog's lifecycle, and reports to InviteCodeRemarkObserver.
                        partnerRepository.updateInvitationCodeRemark(
                            updatePartnerRemarkReq(binding!!.updateRemark.getInput(),id)
                        ).compose(observableHelper.lifecycleTransformer(this, null)).subscribe(InviteCodeRemarkObserver(this,exceptionManager))

                    }
                }
            }
        }
    }
}
