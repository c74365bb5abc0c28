/*
 * Builds, shows and returns a centered loading dialog that plays a Lottie animation, so the caller
 * can dismiss it later. The optional action runs whenever the dialog is dismissed. The one shared
 * lottieView field is overwritten on every call, so it only refers to the animation of the most
 * recently created dialog.
 */
package com.ixberel.exchange.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.ixberel.exchange.R

object LoadingAnimationDialog {

    private var lottieView: LottieAnimationView? = null

    @JvmStatic
    fun showLoadingDialog(context: Context, action: (() -> Unit)?): Dialog {
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.loading, null)
        val layoutBg: LinearLayout = dialogLayout.findViewById<View>(R.id.ll_loading_dialog) as LinearLayout
        val dialog = Dialog(context, R.style.LoadingAlertDialogView)
        dialog.setCancelable(true)
        // The back key can cancel the dialog, but touches outside it cannot.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { window ->
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The content view and its layout params are applied only when the dialog has a
            // window.
            dialog.setContentView(layoutBg, lp)
            window.setBackgroundDrawable(context.getDrawable(R.drawable.common_dialog_animation_background))
        }
        lottieView = dialogLayout.findViewById<View>(R.id.dialog_lottie) as LottieAnimationView?
        lottieView?.playAnimation();
        dialog.show()
        // The listener is attached after show, and runs for both dismiss and cancel.
        dialog.setOnDismissListener { action?.invoke() }
        return dialog
    }
}
