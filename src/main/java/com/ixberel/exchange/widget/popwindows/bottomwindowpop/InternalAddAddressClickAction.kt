/*
 * Handles clicks in an InternalAddAddressDialog, chosen by index: 0 closes the dialog, and any
 * other index validates the entered value and then submits it. Validation reads the dialog's
 * value, addressTypeIndex and addressTypes, and shows an error tip and stops at the first failed
 * check. When every check passes, it hands an AddInternalUserBookReq to onConfirm.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.user.data.entity.AddInternalUserBookReq
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class InternalAddAddressClickAction(private val dialog: InternalAddAddressDialog, private val index:Int) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        // The cast must match the index, an ImageView for 0 and a CustomTextView otherwise, or it
        // throws ClassCastException.
        when (index) {
            0 ->{
                (v as ImageView).apply {
                    dialog.dismissAllowingStateLoss()
                }
            }
            else ->{
                (v as CustomTextView).apply {
                    // The empty check runs before the type checks, so "" gets this tip whatever
                    // the address type is.
                    if (dialog.value.isEmpty()) {
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            dialog.stringsManager.getOnlineString(dialog.context, 2131952766)
                                .replace("{type}", dialog.addressTypes[dialog.addressTypeIndex].lowercase()),
                            NoticeTipType.ERROR
                        )
                        return@apply
                    }
                    // For type 0 the only format rule is that the value contains "@". For example,
                    // "abc" fails and "a@b" passes.
                    if (dialog.addressTypeIndex == 0) {
                        if (!dialog.value.contains("@")) {
                            dialog.mMessageShowUtil.showTipForCode(
                                dialog.requireActivity(),
                                dialog.stringsManager.getOnlineString(dialog.context, 2131952767)
                                    .replace("{type}", dialog.addressTypes[dialog.addressTypeIndex].lowercase()),
                                NoticeTipType.ERROR
                            )
                            return@apply
                        }
                    }
                    // For type 1 the value must be digits only, so "12a" fails. Types above 1 skip
                    // both format checks.
                    if (dialog.addressTypeIndex == 1) {
                        if (!StringsManager.isDigitsOnly(dialog.value)){
                            dialog.mMessageShowUtil.showTipForCode(
                                dialog.requireActivity(),
                                dialog.stringsManager.getOnlineString(
                                    dialog.context,
                                    2131952767
                                )
                                    .replace(
                                        "{type}",
                                        dialog.addressTypes[dialog.addressTypeIndex].lowercase()
                                    ),
                                NoticeTipType.ERROR
                            )
                            return@apply
                        }
                    }
                    // Alias is not a constructor argument, so it is set on the request after it is
                    // built.
                    dialog.onConfirm(AddInternalUserBookReq(dialog.type,
                        dialog.value, dialog.isDefaultAddress).apply {
                        alias = dialog.alias
                    })
                }
            }
        }
        // The result is always Unit, whether the click dismissed, failed a check or submitted.
        return Unit
    }
}
