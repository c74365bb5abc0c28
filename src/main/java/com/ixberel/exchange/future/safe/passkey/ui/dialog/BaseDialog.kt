/*
 * Lets passkey dialogs refer to the shared popup BaseDialog by its short name.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

typealias BaseDialog<VB> = com.ixberel.exchange.widget.popwindows.centetWindowPop.BaseDialog<VB>
