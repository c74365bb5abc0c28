/*
 * A callback for birth-date selection that does nothing when invoked.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

object SelectBirthCallback :  Function0<Unit> {
    override fun invoke() {
        // No action needed

    }
}
