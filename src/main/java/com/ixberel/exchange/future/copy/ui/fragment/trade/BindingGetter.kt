/*
 * Returns the owning fragment's binding afresh on every invocation.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import androidx.viewbinding.ViewBinding

internal class BindingGetter(private val owner: CopyTradeFragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding = owner.mBinding
}
