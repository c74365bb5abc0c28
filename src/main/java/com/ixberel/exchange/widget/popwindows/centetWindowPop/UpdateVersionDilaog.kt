/*
 * Shows a centered app-update dialog built from the FragmentManager and AppVersionEntity given to
 * the constructor. onViewCreated wires the close button and a slide-to-update bar, then setData
 * decides whether closing is offered and picks the update notes for the WebSocketManager language.
 * Results go out through the CallBack set with setCallBack: close after the dialog is dismissed,
 * and sure once the bar is slid all the way.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopUpdateAppBinding
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppVersionEntity
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.UpdateMsg
import com.ixberel.exchange.views.UpdateSeekBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateVersionDilaog : BaseDialog<PopUpdateAppBinding> {

    @Inject
    lateinit var mWebSocketTool: WebSocketManager

    val manager: FragmentManager
    constructor(manager: FragmentManager ,data:AppVersionEntity) {
        this.manager = manager
        this.data = data
    }

    val data: AppVersionEntity
    private var mCallback: CallBack? = null
    /**
     * Last low value reported by the slide bar, truncated to an Int and checked when the drag
     * ends.
     */
    private var progress = 0

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): PopUpdateAppBinding {
        return PopUpdateAppBinding.inflate(inflater,container,false)
    }

    override fun dialogStyle(): DialogStyle {
        return DialogStyle.UPDATE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isFocusable = true
        view.isFocusableInTouchMode = true
        setDialogNoCancel()
        // Dismisses first, allowing state loss, then notifies close; a null callback is skipped
        // here.
        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
            mCallback?.close()
        }
        mBinding.update.setOnSeekBarChangeListener(object : UpdateSeekBarView.OnSeekBarChangeListener {

            override fun onProgressBefore() {

            }

            override fun onProgressChanged(
                seekBar: UpdateSeekBarView,
                progressLow: Double,
                progressHigh: Double
            ) {
                progress = progressLow.toInt()
            }

            // Releasing below 100 snaps the bar back to 0, so letting go at 99.7 stores 99 and
            // resets. Only a slide reaching 100 calls sure, and the !! throws if setCallBack was
            // never given a non-null callback.
            override fun onProgressAfter() {
                if (progress < 100) {
                    mBinding.update.progressLow = 0.0
                } else {
                    mCallback!!.sure()
                }
            }
        })
        // Returning false consumes no key events, so they continue to default handling.
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                return false
            }
        })
        setData(data)
    }


    private fun setData(data: AppVersionEntity) {
        // Closing is not offered when the minimum supported version is above 280
        if (280 < data.supportMix) {
            mBinding.close.visibility = View.GONE
        } else {
            mBinding.close.visibility = View.VISIBLE
        }

        val string = requireContext().getString(R.string.update_version)
        mBinding.updateVersion.text = string


        val updateMsgString: UpdateMsg = data.updateMsg
        // Positional destructuring, so these names follow the component order of UpdateMsg.
        val (contentDefault, contentEs, contentJa, contentKo, contentVi) = updateMsgString
        var updateMsgString1 = contentDefault
        // Language codes are compared ignoring case, and a translation is used only when its text
        // is non-null. For example, "KO-KR" with a null contentKo, or an unlisted language, keeps
        // contentDefault.
        val language = mWebSocketTool.getLanguage()
        if ("ko-kr".equals(language,ignoreCase = true) && contentKo != null){
            updateMsgString1 = contentKo
        }else if ("ja-jp".equals(language,ignoreCase = true) && contentJa != null) {
            updateMsgString1 = contentJa
        }else if ("es-es".equals(language,ignoreCase = true) && contentEs != null) {
            updateMsgString1 = contentEs
        }else if ("vi-vn".equals(language,ignoreCase = true) && contentVi != null) {
            updateMsgString1 = contentVi
        }

        mBinding.updateMsgList.text = updateMsgString1
    }

    /**
     * Does nothing if the activity is already destroyed; otherwise shows on the constructor's
     * manager with an empty tag.
     */
    fun show(act: Activity) {
        if (!act.isDestroyed) {
            show(manager, "")
        }
    }

    fun setCallBack(callBack: CallBack?) {
        this.mCallback = callBack
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    interface CallBack {
        fun sure()
        fun close()
    }
}
