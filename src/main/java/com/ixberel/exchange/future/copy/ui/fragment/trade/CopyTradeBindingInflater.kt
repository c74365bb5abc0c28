/*
 * Inflates the copy-trade fragment's view binding, and ignores the bundle argument.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding

internal object CopyTradeBindingInflater : (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTradeCopyBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): FragmentTradeCopyBinding {
        // Passing false means the view is not attached here, and the parent is used only for
        // layout parameters.
        return FragmentTradeCopyBinding.inflate(layoutInflater, viewGroup, false)
    }
}
