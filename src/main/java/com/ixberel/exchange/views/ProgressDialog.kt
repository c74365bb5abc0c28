/*
 * Builds, shows and closes a loading dialog that plays a Lottie animation. createLoadingDialog
 * inflates the loading layout, sizes the dialog window, starts the animation and shows the dialog.
 * It then sets a dismiss handler that stops that dialog's animation, releases the shared reference
 * and runs the optional callback. closeDialog takes the Dialog returned by createLoadingDialog and
 * dismisses it only while it is still showing.
 */
package com.ixberel.exchange.views

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

object ProgressDialog {
    /**
     * Shared by every dialog made here. Each call overwrites it; dismissing a dialog cancels that
     * dialog's own animation and clears this only if it still holds it.
     */
    private var animation_view: LottieAnimationView?=null
    /**
     * 得到自定义的progressDialog
     */
    fun createLoadingDialog(context: Context, msg: String?,back:(()->Unit)?=null): Dialog{
        val inflater = LayoutInflater.from(context)
        val v: View = inflater.inflate(com.ixberel.exchange.R.layout.dialog_loading, null) // 得到加载view
        val layout: LinearLayout = v.findViewById(com.ixberel.exchange.R.id.dialog_loading_view) // 加载布局
        val loadingDialog = Dialog(context, com.ixberel.exchange.R.style.loadingDialog) // 创建自定义样式dialog
        // The back key cancels the dialog, but a touch outside it does not; cancelling dismisses,
        // so the dismiss handler and back still run.
        loadingDialog.setCancelable(true) // 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false)
        //获取window对象
        val window: Window? = loadingDialog.window
        if (window != null) {
            // These window attributes center the dialog, make it as wide as the screen and let its
            // height follow the content.
            val wlBottom = window.attributes

            //居中，宽度占满，高度自适应
            wlBottom.gravity = Gravity.CENTER
            wlBottom.width = WindowManager.LayoutParams.MATCH_PARENT
            wlBottom.height = WindowManager.LayoutParams.WRAP_CONTENT
            loadingDialog.setContentView(layout, wlBottom) // 设置布局
            window.setBackgroundDrawable(context.getDrawable(com.ixberel.exchange.R.drawable.bg_transparent_8))
        }
        val animView: LottieAnimationView? = v.findViewById<LottieAnimationView>(com.ixberel.exchange.R.id.animation_view)
        animation_view = animView
        animation_view?.playAnimation()
        loadingDialog.show()
        loadingDialog.setOnDismissListener {
            animView?.cancelAnimation()
            // The identity check means an older dialog's dismissal leaves in place the reference
            // held by a newer one.
            if (animation_view === animView) animation_view=null
            // The callback runs on every dismissal, whether it comes from closeDialog, the back
            // key or a direct dismiss.
            back?.invoke()
        }
        return loadingDialog
    }



    /**
     * 关闭dialog
     *
     * @param mDialogUtils
     */
    fun closeDialog(mDialogUtils: Dialog?) {
        // A null or already hidden dialog is ignored, so calling this more than once is harmless.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            mDialogUtils.dismiss()
        }
    }
}
