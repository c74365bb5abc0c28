/*
 * Shows a centred, full-screen dialog that, for a scanned code, asks mUserRepo for its details on
 * an IO thread and fills in IP, client and location on the main thread. onCreate sets the style,
 * onCreateView inflates the layout, onStart sizes and animates the window, and onViewCreated
 * starts the request and wires both buttons. A failed request, or details whose status is not 1,
 * opens a one-button error dialog whose button also closes this one. QrCodeAuthObserver reads this
 * dialog's managers when handling the authorisation reply.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QrInfoRsp
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

//扫码确定登录弹窗
@AndroidEntryPoint
class QrLoginPcDialog(val qrCode: String?) : Hilt_QrLoginPcDialog(), LifecycleEventObserver {
    /**
     * Hilt injects these when the fragment attaches, so reading them earlier throws.
     * QrCodeAuthObserver reads this field and stringsManager through its dialog reference, so both
     * must stay visible to it.
     */
    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var mUserRepo: UserAccountDataStore

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var stringsManager: StringsManager

    /**
     * scannedQrCode is a copy of qrCode taken in onViewCreated. qrInfo stays null until a reply
     * with a body arrives.
     */
    var scannedQrCode: String? = null
    var qrInfo: QrInfoRsp? = null

    /** 此布局view */
    lateinit var contenView: View

    override fun onStateChanged(
        source: LifecycleOwner, event: Lifecycle.Event
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在onCreate方法中设置Dialog的样式和主题
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NO_TITLE,
            2132018556
        )
    }

    //创建一个界面
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window: Window? = dialog!!.window
        // The layout is inflated with no parent, and the window background set here is replaced by
        // a different drawable in onStart.
        contenView = LayoutInflater.from(context).inflate(2131558544, null)
        val drawable = requireContext().getDrawable(2131231019)
        if (drawable != null && window != null) {
            window.setBackgroundDrawable(drawable)
        }
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        return contenView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so gravity, match-parent size and animation are set again each
        // time; a null dialog or window skips all of them.
        dialog?.window?.let { //获取window窗口，使设置生效
            it.attributes.gravity = Gravity.CENTER
            it.setBackgroundDrawable(context?.getDrawable(2131231018))
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setWindowAnimations(2132018555)
        }
    }

    //刷新界面
    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scannedQrCode = qrCode
        // Without a code no request is made and the three fields keep their layout text, but both
        // buttons are still wired below.
        if (qrCode != null) {
            mUserRepo.getQrInfo(qrCode)
                .compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(
                    object : WebRequestObserver<QrInfoRsp>(mExceptionManager) {
                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            // Stops once the fragment is no longer added, because the reply can
                            // arrive after the dialog has closed and showErrorDialog needs
                            // childFragmentManager.
                            if (!isAdded || view == null) return
                            showErrorDialog(errorData.errorMessage)

                        }

                        override fun onComplete() {

                        }

                        override fun onResult(data: QrInfoRsp?) {
                            if (!isAdded || view == null) return
                            qrInfo = data
                            // A null body leaves the views as they are. Otherwise the three fields
                            // are filled before the status check, so they stay visible behind any
                            // error dialog.
                            if (qrInfo != null) {
                                contenView.findViewById<CustomTextView>(R.id.tv_ip).text = qrInfo!!.ip
                                contenView.findViewById<CustomTextView>(R.id.tv_client).text = qrInfo!!.client
                                contenView.findViewById<CustomTextView>(R.id.tv_addressl).text =
                                    qrInfo!!.location

                                // Any status other than 1 counts as failure; for example, status 0
                                // shows the failure message from stringsManager.
                                if (qrInfo!!.status != 1) {
                                    //失败
                                    showErrorDialog(stringsManager.getOnlineString(context, 2131953969))
                                }
                            }
                        }
                    })
        }
        // Both buttons share one listener type. The index tells them apart: 1 for confirm (sends
        // the authorisation), 0 for cancel (only dismisses).
        val confirmButton = contenView.findViewById<View>(R.id.btn_confirm)
        confirmButton.setDebouncedClickListener(QrLoginPcClickListener(this, 1))

        val cancelButton = contenView.findViewById<View>(R.id.btn_cancel)
        cancelButton.setDebouncedClickListener(QrLoginPcClickListener(this, 0))
    }


    fun showErrorDialog(errorMessage: String?) {
        // A null message shows nothing, so callers can pass errorMessage without checking it.
        if (errorMessage==null){
            return
        }
        val builder = CommonDialogNew.Builder()
        builder.style = CommonDialogNew.DialogShowStyle.One
        builder.entity = DialogShowEntity(stringsManager.getOnlineString(context, 2131952157), errorMessage)
        // This dismiss belongs to QrLoginPcDialog, so closing the error also closes the login
        // dialog.
        builder.setRightClick {
            dismiss()
        }
        // Shown on childFragmentManager, which ties the error dialog to this fragment's lifetime.
        builder.show(childFragmentManager)
    }
}
