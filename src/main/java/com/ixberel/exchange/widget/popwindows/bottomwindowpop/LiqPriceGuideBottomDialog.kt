/*
 * Shows a static liquidation-price guide as a bottom-anchored dialog whose only behaviour is
 * closing when its confirm button is tapped.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.DialogLiqPriceGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiqPriceGuideBottomDialog :
    Hilt_LiqPriceGuideBottomDialog<DialogLiqPriceGuideBinding>() {

    /**
     * Bottom style together with bottom gravity makes the dialog sit at the lower edge of the
     * screen.
     */
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.BOTTOM

    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLiqPriceGuideBinding {
        return DialogLiqPriceGuideBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing is the only action here; no result is reported back to the caller.
        binding!!.confirmButton.setOnClickListener {
            dismiss()
        }

    }
}
