/*
 * Creates a new CopyPositionFragment instance on every invocation.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

internal object PositionFragmentFactory : () -> CopyPositionFragment {
    override fun invoke(): CopyPositionFragment = CopyPositionFragment.newInstance()
}
