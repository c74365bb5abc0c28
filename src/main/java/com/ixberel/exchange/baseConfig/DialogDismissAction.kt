/*
 * Dismisses a dialog held in a Ref.ObjectRef when invoked, picked by opCode. Codes 0 and 1 cast
 * the element to VerifyPasskeyDialog and dismiss it at once. Any other code treats it as an
 * OrdersFilterFragment and dismisses allowing state loss.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyDialog
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import kotlin.jvm.internal.Ref

class DialogDismissAction(
    val dialogRef: Ref.ObjectRef<*>,
    val opCode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (opCode) {
            0 -> {
                (dialogRef.element as VerifyPasskeyDialog).dismissNow()
            }
            1 -> {
                (dialogRef.element as VerifyPasskeyDialog).dismissNow()
            }
            // The element is read when invoke runs, not at construction, so a fragment assigned to
            // the ref later is the one dismissed; a null element is skipped here.
            2 -> {
                (dialogRef.element as OrdersFilterFragment?)?.dismissAllowingStateLoss()
            }
            else -> {
                (dialogRef.element as OrdersFilterFragment?)?.dismissAllowingStateLoss()
            }
        }
    }
}
