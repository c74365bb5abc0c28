/*
 * A bottom-anchored warning dialog whose body text and confirm-button text depend on warnType.
 * Both texts are read from online strings when the view is created. The close image only dismisses
 * the dialog. The confirm text dismisses it and then runs the optional callback.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgBindEmailWarnBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindEmailWarnDialog(val warnType: String, val callback: (() -> Unit)?) : Hilt_BindEmailWarnDialog<DlgBindEmailWarnBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): DlgBindEmailWarnBinding {
        return DlgBindEmailWarnBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            // Closing this way never runs the callback, so a caller can tell a cancel from a
            // confirm only by whether the callback fired.
            closeImage.setDebouncedClickListener {
                dismiss()
            }
            confirmText.setDebouncedClickListener {
                dismiss()
                callback?.invoke()
            }
            // The match is exact and case-sensitive. Only "remove_phone" and "add_email" replace
            // the texts, and any other warnType keeps the texts set in the layout.
            if (warnType == "remove_phone"){
                contentText.text = stringsManager.getOnlineString(context,R.string.m03079)
                confirmText.text = stringsManager.getOnlineString(context,R.string.m00028)
            }else if(warnType == "add_email"){
                contentText.text = stringsManager.getOnlineString(context,R.string.m03062)
                confirmText.text = stringsManager.getOnlineString(context,R.string.string_22021903)
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object
}
