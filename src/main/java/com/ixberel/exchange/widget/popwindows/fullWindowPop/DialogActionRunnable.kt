/*
 * Runs deferred UI actions for several dialog fragments, with the mode choosing both the concrete
 * dialog type and the action. Every branch casts the fragment first, so a fragment of the wrong
 * type for its mode fails with ClassCastException. The actions fall into three groups: clipboard
 * paste handling, rendering a layout into a share image Uri and passing it on, and setting up the
 * share banner.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.databinding.DialogShareCopyPortfolioBinding
import com.ixberel.exchange.databinding.DialogShareInviteNewBinding
import com.ixberel.exchange.databinding.PopShareBanerBinding
import com.ixberel.exchange.databinding.PopShareDepositAddressBinding
import com.ixberel.exchange.databinding.PopShareKlineLandBinding
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.PasteUtils

class DialogActionRunnable(
    val fragment: MyBaseDialogFragment<*>,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> { // (ActivationCodeDialog) fragment
                val dialog = fragment as ActivationCodeDialog
                PasteUtils.getClipboardText(dialog.requireActivity())
                dialog.viewModel.onPasteClicked()
            }
            1 -> { // (LoginTFANewDeviceDialog) fragment
                val dialog = fragment as LoginTFANewDeviceDialog
                (dialog.mBinding as PopSendcodeTfaNewdeviceBinding).scrollView.smoothScrollTo(0, 0)
            }
            2 -> { // (PhoneActivationCodeDialog) fragment
                val dialog = fragment as PhoneActivationCodeDialog
                PasteUtils.getClipboardText(dialog.requireActivity())
                dialog.viewModel.onPasteClicked()
            }
            3 -> { // (ShareDepositAddressDialog) fragment
                val dialog = fragment as ShareDepositAddressDialog
                // Capturing shareLL as an image may throw. Any exception is logged and nothing
                // reaches shareEventHandler, which otherwise gets the Uri together with the
                // dialog's isCancelable flag.
                try {
                    val view = (dialog.mBinding as PopShareDepositAddressBinding).shareLL
                    val uri = ImageUtils.getShareUri(dialog.requireContext(), view)
                    dialog.shareEventHandler.onShareResult(uri, dialog.isCancelable)
                } catch (e: Exception) {
                    LogUtil.logError("ShareDepositAddressDialog getPositionShareUri", e)
                }
            }
            4 -> { // (ShareDialog) fragment
                val dialog = fragment as ShareDialog
                // The gallery margin is a quarter of the screen width left beside the banner,
                // passed through pxToDp and truncated. For example, a 1080 px screen with a 720 px
                // banner leaves 360 px, and a quarter of that is 90 px before conversion.
                val width = CommonUtilsOfSystem.pxToDp(
                    dialog.requireContext(),
                    ((dialog.resources.displayMetrics.widthPixels - (dialog.mBinding as PopShareBanerBinding).banner.width) / 4).toFloat()
                ).toInt()
                LogUtil.logMessage("content width==$width")
                // When the computed value is larger than the banner's own width, a fixed 16 is
                // used on both sides instead.
                if (width > (dialog.mBinding as PopShareBanerBinding).banner.width) {
                    (dialog.mBinding as PopShareBanerBinding).banner.setBannerGalleryEffect(16, 16, 1.0F)
                } else {
                    (dialog.mBinding as PopShareBanerBinding).banner.setBannerGalleryEffect(width, width, 1.0F)
                }
                // A ShareApp pop gets the appShare adapter and every other pop type gets
                // inviteShare. In both cases the banner is bound to the dialog's lifecycle before
                // its adapter is set.
                if (dialog.sharePop == SharePop.ShareApp) {
                    (dialog.mBinding as PopShareBanerBinding).banner
                        .addBannerLifecycleObserver(dialog)
                        .setAdapter(dialog.appShare)
                } else {
                    (dialog.mBinding as PopShareBanerBinding).banner
                        .addBannerLifecycleObserver(dialog)
                        .setAdapter(dialog.inviteShare)
                }
                (dialog.mBinding as PopShareBanerBinding).banner.addOnPageChangeListener(ShareDialogPageListener(dialog))
            }
            5 -> { // (ShareInviteCodeDialog) fragment
                val dialog = fragment as ShareInviteCodeDialog
                ImageUtils.getShareUri(dialog.requireContext(), (dialog.mBinding as DialogShareInviteNewBinding).listLayout)
                throw NullPointerException()
            }
            6 -> { // (ShareInviteCodeNewKolDialog) fragment
                val dialog = fragment as ShareInviteCodeNewKolDialog
                ImageUtils.getShareUri(dialog.requireContext(), (dialog.mBinding as DialogShareInviteNewBinding).listLayout)
                throw NullPointerException()
            }
            7 -> { // (ShareLandKLineDialog) fragment
                val dialog = fragment as ShareLandKLineDialog
                // A fragment that is no longer attached has a null context, so the branch returns
                // without sharing or dismissing.
                val ctx = dialog.context ?: return
                val uri = ImageUtils.getShareUri(
                    ctx,
                    (dialog.mBinding as PopShareKlineLandBinding).klineLayout
                )
                // The Uri is offered to pop only when pop is set, and the dialog is dismissed
                // either way. The state-loss variant of dismiss also works after the host has
                // saved its state.
                dialog.pop?.filePathShareUri(uri)
                dialog.dismissAllowingStateLoss()
            }
            8 -> { // (SharePortfolioPnlCodeDialog) fragment
                val dialog = fragment as SharePortfolioPnlCodeDialog
                val ctx = dialog.context ?: return
                // onShare is called only when a non-null Uri comes back and callBack is set.
                ImageUtils.getShareUri(
                    ctx,
                    (dialog.mBinding as DialogShareCopyPortfolioBinding).frameLayout
                )?.let { dialog.callBack?.onShare(it) }
            }
            9 -> { // (VerifyForThreeCodeDialog) fragment
                val dialog = fragment as VerifyForThreeCodeDialog
                PasteUtils.getClipboardText(dialog.requireActivity())
                val viewModel = dialog.viewModelLazy
                // pasteCount goes up on each run, and only the run where it equals exactly 2
                // inspects the clipboard. For example, the first run makes it 1 and does nothing,
                // the second makes it 2 and proceeds, and the third makes it 3 and does nothing
                // again.
                viewModel.pasteCount++
                if (viewModel.pasteCount == 2) {
                    val code = PasteUtils.getClipboardText(viewModel.appContext)
                    // The clipboard text must be exactly six characters, with no digit check. It
                    // is stored only in the field for the current verification type, and only
                    // while that type's code is null or empty, so a TFACode step whose tfaCode is
                    // already "123456" leaves tfaContent unchanged.
                    if (code.isNotEmpty() && code.length == 6) {
                        if (viewModel.currentVerifyBean().verifyType == VerifyType.TFACode && viewModel.tfaCode.isNullOrEmpty()) {
                            viewModel.tfaContent.set(PasteUtils.getClipboardText(viewModel.appContext))
                        } else if (viewModel.currentVerifyBean().verifyType == VerifyType.Email && viewModel.emailCode.isNullOrEmpty()) {
                            if (code.isNotEmpty()) {
                                viewModel.emailContent.set(PasteUtils.getClipboardText(viewModel.appContext))
                            }
                        } else if (viewModel.currentVerifyBean().verifyType == VerifyType.Phone && viewModel.phoneCode.isNullOrEmpty()) {
                            if (code.isNotEmpty()) {
                                viewModel.phoneContent.set(PasteUtils.getClipboardText(viewModel.appContext))
                            }
                        }
                    }
                }
            }
            else -> { // (VerifyForWithdrawDialog) fragment
                val dialog = fragment as VerifyForWithdrawDialog
                PasteUtils.getClipboardText(dialog.requireActivity())
                dialog.viewModelDelegate
            }
        }
    }
}
