/*
 * Shows a full-width dialog pinned to the bottom of the screen for leaving copy mode. onCreateView
 * inflates the layout and reshapes the dialog window, then onViewCreated fills in the title and
 * wires the buttons. The two cancel buttons each open a confirmation dialog with a different tip
 * string.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.DialogExitCopymodeBinding
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyModeExitConfirmDialog

class CopyModeExitPop(val instrumentKey: String) : MyDialogFragment() {


    private var _binding: DialogExitCopymodeBinding? = null


    /**
     * Only valid after onCreateView sets _binding; any earlier read throws a NullPointerException.
     */
    private val mBinding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both assertions need the fragment to be shown as a dialog, otherwise they throw.
        val dialog = dialog!!
        val window = dialog.window!!
        val decorView = window.findViewById<View>(android.R.id.content) as ViewGroup
        // The content view is passed only so the root's layout params resolve; attachToRoot is
        // false because the framework attaches the returned view.
        _binding = DialogExitCopymodeBinding.inflate(inflater, decorView, false)
        PopwindowUtils.applyWindowBackground(requireContext(), window)
        window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.also {
            // Reassigning the attributes is what applies the bottom gravity and full width to the
            // window.
            window.attributes = it
        }
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The {num} placeholder becomes "2", so a title such as "Cancel {num} modes" reads "Cancel
        // 2 modes".
        var tip1=requireContext().getString(R.string.cancel_copymode_title).replace("{num}","2")
        mBinding.exitCopyTitleOne.text=tip1
        mBinding.close.clickWithTrigger {
            // Unlike dismiss(), this does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
        mBinding.cancelOne.clickWithTrigger {
            var tip=resources.getString(R.string.cancel_copymode_tip1)
            // It is shown on childFragmentManager, so the confirmation dialog belongs to this
            // dialog; both buttons use the tag "cancel".
            CopyModeExitConfirmDialog(tip).apply {
                setCopyModeExitCallBack(object :
                    CopyModeExitConfirmDialog.CopyModeExitCallBack {
                    override fun CopyModeExitConfirm() {

                    }

                    override fun CopyModeExitCancel() {
                    }

                })
            }.show(childFragmentManager, "cancel")


        }
        mBinding.cancelTwo.clickWithTrigger {
            var tip=resources.getString(R.string.cancel_copymode_tip2)
            CopyModeExitConfirmDialog(tip).apply {
                setCopyModeExitCallBack(object :
                    CopyModeExitConfirmDialog.CopyModeExitCallBack {
                    override fun CopyModeExitConfirm() {

                    }

                    override fun CopyModeExitCancel() {
                    }

                })
            }.show(childFragmentManager, "cancel")
        }
        mBinding.exitCopyModeConfirm.clickWithTrigger {
        }
        updateView()
    }



    fun updateView() {
    }

}
