/*
 * A bottom-anchored dialog with one action. Tapping the recommendation text dismisses the dialog
 * and then runs the optional callback, so a dialog built without a callback only closes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgBindEmailRecommendBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindEmailRecommendDialog(val callback: (() -> Unit)? = null) : Hilt_BindEmailRecommendDialog<DlgBindEmailRecommendBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): DlgBindEmailRecommendBinding {
        return DlgBindEmailRecommendBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            recommendText.setDebouncedClickListener {
                dismiss()
                callback?.invoke()
            }
        }
    }

    /**
     * Overrides the base dialog's placement so the dialog sits at the bottom of the window.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
