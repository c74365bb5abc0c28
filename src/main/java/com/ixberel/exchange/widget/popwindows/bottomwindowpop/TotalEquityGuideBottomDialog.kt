/*
 * Shows a bottom-aligned guide dialog whose confirm button hands control to DialogClickListener
 * with index 2. That branch closes this dialog and opens LiqPriceGuideBottomDialog on the same
 * activity.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.DialogTotalEquityGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotalEquityGuideBottomDialog : Hilt_TotalEquityGuideBottomDialog<DialogTotalEquityGuideBinding>() {
    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTotalEquityGuideBinding =
        DialogTotalEquityGuideBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 2 is the branch that casts the fragment to TotalEquityGuideBottomDialog, so this
        // dialog must pass itself with exactly that index.
        mBinding.confirmButton.setOnClickListener(DialogClickListener(this, 2))
    }

}
