/*
 * Empty action object; its invoke body does nothing when called.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal object ErrorDialog2014Action : () -> Unit {
    override fun invoke() {
    }
}
