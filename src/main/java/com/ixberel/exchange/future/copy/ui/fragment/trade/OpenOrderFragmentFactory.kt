/*
 * Creates a new CopyOpenOrderFragment instance on every invocation.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

internal object OpenOrderFragmentFactory : () -> CopyOpenOrderFragment {
    override fun invoke(): CopyOpenOrderFragment = CopyOpenOrderFragment.newInstance()
}
