/*
 * Singleton no-op action; invoking it has no effect and returns Unit.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

internal object LoginStepErrorEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
