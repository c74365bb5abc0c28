/*
 * Adapts a ShareDepositAddressDialogEvent to the dialog's share callback, keeping the event
 * private and adding no members of its own.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.ShareDepositAddressDialogEvent
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareDepositAddressDialog

class ShareDepositAddressCallback (private val event: ShareDepositAddressDialogEvent): ShareDepositAddressDialog.ShareCallBack
{
}
