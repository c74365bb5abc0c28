/*
 * Shows a centered share-style dialog whose text states a fee taken from the user's partner info.
 * If that info is not loaded yet, it only schedules action 5 and wires the close and share
 * buttons. Otherwise it fills in the online invite text first, then wires the same buttons with
 * DismissClickHandler codes 0 and 1.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.DialogShareInviteNewBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareInviteCodeDialog : Hilt_ShareInviteCodeDialog<DialogShareInviteNewBinding>(){
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareInviteNewBinding {
        return DialogShareInviteNewBinding.inflate(inflater, container)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.Share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inviteCode = UserManager.getInstance().getPartnerDataStore().partnerInfo.value
        // With no partner info, the content view keeps the text from the layout, and action 5 runs
        // half a second later through the share button's queue.
        if (inviteCode == null) {
            mBinding.btnShare.postDelayed(
                DialogActionRunnable(
                    this,
                    5
                ), 500
            )
            setDebouncedClickListener(mBinding.btnClose, DismissClickHandler(this, 0))
            setDebouncedClickListener(mBinding.btnShare, DismissClickHandler(this, 1))
            return
        }
        // Clearing first means that if a lookup below throws, the view is left blank instead of
        // showing the layout's text.
        mBinding.tvContent.text = null
        val takeOff = mStringManager.formatPercentWithAccuracy(0, inviteCode.baseFee)
        // replace swaps every exact-case {takeOff} in the online string; with takeOff "20%", the
        // text "Save {takeOff}" becomes "Save 20%".
        val allText = stringsManager.getOnlineString(
            context,
            R.string.invite_padding_pop_text
        ).replace("{takeOff}", takeOff, false)
        val padding = CommonUtilsOfSystem.getInstance().dpToPx(requireContext(), 24.0f)
        val builder = SpannableStringBuilder(allText)
        // The built text is shown in the content view, and close and share are wired as above.
        mStringManager
        mBinding.tvContent.text = builder
        setDebouncedClickListener(mBinding.btnClose, DismissClickHandler(this, 0))
        setDebouncedClickListener(mBinding.btnShare, DismissClickHandler(this, 1))
    }

    /**
     * Has no members and is a separate type from ShareDialog.ShareCallBack, despite the same
     * simple name.
     */
    interface ShareCallBack

    @Inject
    lateinit var mStringManager : StringsManager
}
