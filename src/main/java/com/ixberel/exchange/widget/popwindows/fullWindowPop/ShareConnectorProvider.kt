/*
 * Builds the object a ShareDialog needs for a given index, reading the dialog's link, invite code,
 * sharePop, string and colour managers and context at call time. Because requireContext is used,
 * invoke must run while the dialog is attached to a context.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.future.partner.ui.adapter.AppShareConnector
import com.ixberel.exchange.future.partner.ui.adapter.InviteShareConnector
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.widget.popwindows.InviteShareData

class ShareConnectorProvider(private val dialog: ShareDialog, private val index: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // The result type is Any, so callers must know which index yields which type before
        // casting.
        return when (index) {
            0 -> {
                InviteShareConnector(
                    arrayListOf(InviteShareData(dialog.link, dialog.inviteCode)),
                    dialog.sharePop,
                    dialog.mStringManager,
                    dialog.colorManager,
                    context = dialog.requireContext()
                )
            }

            // The app connector gets only the invite code, without the link.
            1 -> {
                AppShareConnector(
                    arrayListOf(dialog.inviteCode),
                    dialog.sharePop,
                    dialog.mStringManager,
                    dialog.colorManager,
                    context = dialog.requireContext()
                )
            }

            else -> {
                // Any index other than 0 or 1 returns the ColorManager from getInstance instead of
                // a connector.
                ColorManager.getInstance(dialog.requireContext())
            }
        }
    }
}
