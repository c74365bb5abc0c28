/*
 * Shows the same invite layout as ShareInviteCodeDialog but states a commission read from the
 * partner data store's portfolio asset. When that value is absent, it wires the buttons right
 * away; otherwise it formats the commission into the online invite text first. Both paths use
 * DismissOnClickListener codes 0 and 1, so close and share act the same whether or not the text
 * was filled.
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
class ShareInviteCodeNewKolDialog : Hilt_ShareInviteCodeNewKolDialog<DialogShareInviteNewBinding>(){

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareInviteNewBinding {
        return DialogShareInviteNewBinding.inflate(inflater, container)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogStyle(): DialogStyle = DialogStyle.Share

    /**
     * Hilt injects this before onViewCreated runs; the commission formatting below reads it.
     */
    @Inject
    lateinit var mStringManager: StringsManager

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This reads portfolioAsset, not partnerInfo as the other invite dialog does. When it is null, only the
    // buttons are wired and action 6 runs after 100 ms.
    val inviteCode = UserManager.getInstance().getPartnerDataStore().portfolioAsset.value
    if (inviteCode == null) {
        mBinding.btnShare.postDelayed(
            DialogActionRunnable(
                this,
                6
            ), 100
        )
        setDebouncedClickListener(mBinding.btnClose, DismissOnClickListener(this, 0))
        setDebouncedClickListener(mBinding.btnShare, DismissOnClickListener(this, 1))
        return
    }
    // The text is blanked before the lookups, so a failure below leaves no stale layout text.
    mBinding.tvContent.text = null
    val padding = CommonUtilsOfSystem.getInstance().dpToPx(requireContext(), 24.0f)
    // Passes 2 as the first argument where ShareInviteCodeDialog passes 0, and reads
    // serviceChargeCommission rather than baseFee.
    val takeOff =
        mStringManager.formatPercentWithAccuracy(2, inviteCode.serviceChargeCommission)
    // Uses the same resource and placeholder as the other invite dialog; only the inserted value
    // differs.
    val allText = stringsManager.getOnlineString(
        context,
        R.string.invite_padding_pop_text
    ).replace("{takeOff}", takeOff, false)
    val builder = SpannableStringBuilder(allText)
    // This path sets the content text and wires the buttons.
    mStringManager
    mBinding.tvContent.text = builder
    setDebouncedClickListener(mBinding.btnClose, DismissOnClickListener(this, 0))
    setDebouncedClickListener(mBinding.btnShare, DismissOnClickListener(this, 1))
}

    /**
     * Empty type, distinct from the same-named interfaces in ShareDialog and
     * ShareInviteCodeDialog.
     */
    interface ShareCallBack

}
