/*
 * A bottom sheet for editing one remark. onCreateView sets up the window and inflates the layout,
 * and onViewCreated wires the confirm and close buttons. Confirm sends the typed remark with id
 * through PartnerRepository. InviteCodeRemarkObserver takes the response and reads this dialog's
 * injected message and string managers and event. Those Hilt fields must therefore be injected
 * before any request is sent.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.DialogEditInivtecodeRemarkBinding
import com.ixberel.exchange.future.partner.data.entity.updatePartnerRemarkReq
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet that edits the remark of the invite code `id`. On success the list behind
 * `event` is refreshed and the sheet closes.
 */
@AndroidEntryPoint
class InviteCodeRemarkChangeDialog(
    val id: String,
    val event: CallBack?,
) : Hilt_InviteCodeRemarkChangeDialog() {
    /**
     * Null until onCreateView inflates it. Every later use force-unwraps it, so it must only be
     * touched after the view exists.
     */
    var binding: DialogEditInivtecodeRemarkBinding? = null
    @Inject lateinit var mStringManager: StringsManager
    @Inject lateinit var mMessageShowUtil: MessageShowManager
    @Inject lateinit var exceptionManager: ExceptionManager
    @Inject lateinit var observableHelper: ObservableHelper
    @Inject lateinit var partnerRepository: PartnerRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog's window is needed both as the inflation parent and for the layout settings
        // below, so a missing dialog or window fails immediately.
        val window = dialog!!.window!!
        // The content view is passed only to resolve layout params. attachToRoot is false because
        // the fragment attaches the returned root itself.
        binding = DialogEditInivtecodeRemarkBinding.inflate(inflater, window.findViewById<View>(android.R.id.content) as ViewGroup, false)
        PopwindowUtils.applyWindowBackground(requireContext(), window)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度铺满
        params.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应
        window.attributes = params
        // Shown as an application panel window. The resize mode makes the window shrink above the
        // soft keyboard, so the remark input stays visible.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The debounced listener limits rapid repeat taps from sending duplicate update requests.
        binding!!.confirmText.setDebouncedClickListener { changeName() }
        binding!!.closeIcon.setDebouncedClickListener { dismiss() }
    }

    private fun changeName() {
        val dialog: InviteCodeRemarkChangeDialog = this
        // The request carries the remark field's current input and this dialog's id. It goes
        // through observableHelper's lifecycle transformer for this dialog before the observer
        // subscribes.
        dialog.partnerRepository.updateInvitationCodeRemark(updatePartnerRemarkReq(dialog.binding!!.updateRemark.input, dialog.id)).compose(dialog.observableHelper.lifecycleTransformer(dialog, null)).subscribe(InviteCodeRemarkObserver(dialog, dialog.exceptionManager))



    }

    /**
     * Implemented by the list owner. refreshList is called only after a successful update.
     */
    interface CallBack {
        fun refreshList()
    }


}
