/*
 * Click handling for the withdraw name-input dialog. Kind 0 is the close icon: it drops focus,
 * hides the keyboard and dismisses. Any other kind is the confirm button: it checks the chosen
 * name and validates the recipient fields for the personal or legal form. It then posts a loading
 * event and sends the dialog's commitRequest to the view model's first commit step with a
 * ConfirmClickCallback.
 */
package app.withdraw.listeners

import android.widget.ImageView
import com.ixberel.exchange.R.string as i18n_string
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class WithdrawNameConfirmHandler(val dialog: WithDrawInputNameDialog, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(clickedView: Any?) {
        when (kind) {
            0 -> {
                clickedView as ImageView

                // Focus is cleared on the dialog window and on the activity before the keyboard is
                // hidden, so no field keeps the keyboard up after the dialog is gone.
                dialog.dialog?.currentFocus?.clearFocus()
                // 通过 requireActivity() 获取宿主 Activity。
                val hostActivity = dialog.requireActivity()
                // 清除Activity的焦点
                CommonUtilsOfSystem.clearActivityFocus(hostActivity)
                //隐藏键盘
                dialog.view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(dialog.requireContext(), it) }
                // dismissAllowingStateLoss does not throw if the host state has already been
                // saved.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                clickedView as CustomTextView
                // A null or empty name goes to the else branch, which sets the withdraw_error tag,
                // clears visibleFlag and shows the enter_name tip without sending anything.
                if ((dialog.recipientViewModel.nameField.get() as CharSequence?)?.isNotEmpty() == true) {
                    dialog.recipientViewModel.visibleFlag.set(true)

                    // The name "Other" skips all field checks and is sent without recipient
                    // details.
                    if (dialog.recipientViewModel.nameField.get() != "Other") {
                        // tipStr takes the message for the first empty field in order, or "" when
                        // all are filled; for example, with selectedIndex 0, nameEditText filled
                        // and accountEditText empty, it becomes withdraw_input_tip2.
                        val tipStr = //非法录入    tipStr长度不为0  表示有校验未通过的情况

                            if (dialog.selectedIndex == 0) {//个人
                                if (dialog.mBinding.nameEditText.text?.toString()
                                        .isNullOrEmpty()
                                ) {//firstName入为空
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        i18n_string.withdraw_input_tip1
                                    )
                                } else if (dialog.mBinding.accountEditText.text?.toString()
                                        .isNullOrEmpty()
                                ) {//lastName
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        i18n_string.withdraw_input_tip2
                                    )
                                } else ""
                            } else {
                                // Any selectedIndex other than 0 uses the legal form, and the
                                // bank, remark and phone fields are checked in that order.
                                if (dialog.mBinding.bankEditText.text?.toString()
                                        .isNullOrEmpty()
                                ) {
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        i18n_string.withdraw_input_tip3
                                    )
                                } else if (dialog.mBinding.remarkEditText.text?.toString()
                                        .isNullOrEmpty()
                                ) {//representativeFirstName不为空
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        i18n_string.remittance_input_tip2
                                    )
                                } else if (dialog.mBinding.phoneEditText.text?.toString()
                                        .isNullOrEmpty()
                                ) {//representativeLastName不为空
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        i18n_string.remittance_input_tip3
                                    )
                                } else ""
                            }
                        // A failed check shows the tip and returns before any loading event or
                        // request, so the dialog stays open.
                        if (tipStr.isNotEmpty()) {
                            dialog.mMessageShowUtil.showTipForCode(
                                dialog.requireActivity(),
                                tipStr,
                                NoticeTipType.NOTICE
                            )

                            return
                        }
                    }
                    // The loading indicator is posted before the request starts and is marked
                    // cancelable.
                    val loadingEvent = LoadingEvent(
                        WithDrawInputNameDialog::class.java,
                        WithDrawInputNameDialog::class.java
                    )
                    loadingEvent.cancelable = true
                    dialog.mEventManager.postEvent(loadingEvent)
                    // resource always gets the chosen name; the cast to String throws if nameField
                    // holds some other CharSequence type.
                    dialog.commitRequest.resource = dialog.recipientViewModel.nameField.get() as String
                    // Both branches pass the same commitRequest; for any name but "Other" it is
                    // first filled in place by apply.
                    dialog.recipientViewModel.withDrawCommitStepOne(
                        dialog.requireActivity(),
                        dialog.childFragmentManager,
                        if (dialog.recipientViewModel.nameField.get() == "Other"
                        ) dialog.commitRequest else dialog.commitRequest
                            .apply {
                                // selectedIndex 0 fills the personal first and last names, and any
                                // other index fills the legal name and representative names; a
                                // field whose text is null is stored as null.
                                if (dialog.selectedIndex == 0) {
                                    toUserType = "personal"
                                    toUserFirstName = dialog.mBinding.nameEditText.text?.toString()
                                    toUserLastName = dialog.mBinding.accountEditText.text?.toString()
                                } else {
                                    toUserType = "legal"
                                    toUserLegalName = dialog.mBinding.bankEditText.text?.toString()
                                    representativeFirstName =
                                        dialog.mBinding.remarkEditText.text?.toString()
                                    representativeLastName =
                                        dialog.mBinding.phoneEditText.text?.toString()
                                }
                            },
                        dialog.viewLifecycleOwner,
                        WithDrawInputNameDialog.ConfirmClickCallback(dialog, dialog.mExceptionManager)
                    )
                } else {
                    dialog.recipientViewModel.tagField.set(
                        dialog.stringsManager.getOnlineString(
                            dialog.context,
                            i18n_string.withdraw_error
                        )
                    )
                    dialog.recipientViewModel.visibleFlag.set(false)
                    dialog.mMessageShowUtil.showTipForCode(
                        dialog.requireActivity(),
                        dialog.stringsManager.getOnlineString(dialog.context, i18n_string.enter_name),
                        NoticeTipType.NOTICE
                    )
                }
            }
        }
    }
}
