/*
 * Centered confirmation dialog that builds its own window rather than using a binding.
 * onCreateView inflates the layout, gives the window a rounded white background, sizes it and sets
 * its window type. onViewCreated then wires cancel and confirm and fills tvContent with tip. The
 * callback is read only at click time, so setCopyModeExitCallBack may be called before or after
 * showing, as long as it comes before a click.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Shows tip as its content. Confirm and cancel report to the callback set with
 * setCopyModeExitCallBack; with none set they only close the dialog.
 */
class CopyModeExitConfirmDialog(private val tip: String? = null) : MyDialogFragment() {
    interface CopyModeExitCallBack {
        fun CopyModeExitConfirm()
        fun CopyModeExitCancel()
    }

    private var callBack: CopyModeExitCallBack? = null

    fun setCopyModeExitCallBack(callBack: CopyModeExitCallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 获取窗口对象
        val window = dialog!!.window!!
        // 加载自定义布局
        val view =
            inflater.inflate(
                R.layout.dialog_copy_mode_exit_confirm,
                window.findViewById<View>(android.R.id.content) as ViewGroup,
                false,
            )

        // 设置窗口背景
        requireContext().getDrawable(R.drawable.bg_white_corner_12)?.apply {
            window.setBackgroundDrawable(this)
        }

        // 设置窗口大小
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER // 设置窗口位置
        // The division happens first and truncates: a 1080-pixel-wide screen gives 1080/9 = 120,
        // times 7 = 840, while 1000 gives 111 * 7 = 777.
        layoutParams.width = 7 * (metrics.widthPixels / 9)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置窗口高度为自适应内容
        // The edited attributes are assigned back so the window applies the new gravity and size.
        window.attributes = layoutParams
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.clCancel).setDebouncedClickListener {
            dismiss()
            callBack?.CopyModeExitCancel()
        }
        view.findViewById<View>(R.id.rlConfirm).setDebouncedClickListener {
            dismiss()
            callBack?.CopyModeExitConfirm()
        }
        view.findViewById<CustomTextView>(R.id.tvContent).text = tip
    }
}
