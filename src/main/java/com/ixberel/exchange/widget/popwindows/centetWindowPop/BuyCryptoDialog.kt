/*
 * Shows a centered status dialog with a fixed layout. onViewCreated clears the state text, shows
 * the right layout and right button, and hides the message, link and user-center sections, so
 * every instance looks the same. It takes no arguments or callback, and both buttons simply
 * dismiss it.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopBuycryptoStatusBinding

class BuyCryptoDialog : MyBaseDialogFragment<PopBuycryptoStatusBinding>() {
    override fun getDialogStyle(): DialogStyle
        = DialogStyle.CENTER
    override fun getGravity(): Int
        = Gravity.CENTER


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PopBuycryptoStatusBinding{
        return PopBuycryptoStatusBinding.inflate(inflater, parent, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.state.text = null
        binding.rightLayout.visibility = View.VISIBLE
        binding.messageLayout.visibility= View.GONE
        binding.linkLayout.visibility = View.GONE
        binding.userCenter.visibility= View.GONE
        binding.rightText.visibility = View.VISIBLE


        // Neither button reports back to a caller; left and right differ only in which view is
        // tapped.
        binding.leftText.setDebouncedClickListener {
            dismiss()
        }

        binding.rightText.setDebouncedClickListener {
            dismiss()
        }

    }

}
