/*
 * Empty action: invoking it does no work and returns at once.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal object CommonNewDialogExitAccountAction : () -> Unit {
    override fun invoke() {
    }
}
