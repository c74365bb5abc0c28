/*
 * Serves as the pop's select-wallet callback, exposing its EditFavoPopEvent as a public JVM field
 * named owner and adding no members.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.widget.popwindows.specialPop.EditFavoPop

class EditFavoCallback (@JvmField val owner: EditFavoPopEvent): EditFavoPop.SelectWalletCallBack {
}
