/*
 * Supplies the fragment's view binding as a three-argument function, ignoring the saved-state
 * bundle.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixberel.exchange.databinding.FragmentCopytradePositionBinding

internal object CopyPositionBindingInflater : Function3<LayoutInflater, ViewGroup?, Bundle?, FragmentCopytradePositionBinding> {
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentCopytradePositionBinding {
        // Passing false leaves attaching the root to the parent to the caller rather than the
        // inflater.
        return FragmentCopytradePositionBinding.inflate(layoutInflater,group,false)
    }
}
