/*
 * Runs one deferred UI action, chosen by an integer code, against an object passed in untyped. A
 * caller builds an ActionRunnable with a target and a kind, then posts it so that run executes
 * later. Each branch casts the target to the one type that branch expects and then works on that
 * object's views, view models or listeners. Every kind that is not listed falls through to the
 * permission-fragment branch.
 */
package com.ixberel.exchange.future.partner.ui.activity

import android.app.Activity
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.lzf.easyfloat.permission.PermissionFragment
import com.lzf.easyfloat.permission.PermissionUtils
import com.ixberel.exchange.future.personal.ui.dialog.CircularAvatarOutlineProvider
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.takephoto.multipleimageselect.activities.AlbumPickAty
import com.ixberel.exchange.takephoto.multipleimageselect.activities.ImagePickAty
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.UiTaskRunnable
import com.ixberel.exchange.views.binding.PsdItemEditTextViewModle
import com.ixberel.exchange.views.edit.EditCheckDialog
import com.ixberel.exchange.views.edit.EditTvPsd
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import com.ixberel.exchange.widget.WrapContentRecyclerView
import com.ixberel.exchange.widget.patternlocker.PatternLockerView
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable

// Runs one of several posted actions on [target], selected by [kind].
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * Each kind must be paired with a target of the type its branch casts to. A mismatched pair
     * throws ClassCastException when the action runs, not when it is posted.
     */
    override fun run() {
        when (kind) {
            0 -> {
                var activity = target as PartnerMainAct
                // Keeps up to four pages on each side of the current page alive instead of
                // rebuilding them.
                activity.mBinding.viewPager.offscreenPageLimit = 4
            }
            1 -> {
                var activity = target as KycStatusAct
                // The outline provider only sets the shape; clipToOutline must also be true for
                // drawing to be clipped to it.
                activity.mBinding.helpIcon.outlineProvider = CircularAvatarOutlineProvider()
                activity.mBinding.helpIcon.clipToOutline = true
            }
            2 -> {
                (target as PriceAlertAddAct).finish()
            }
            3 -> {
                AlbumPickAty.onPostedRun(target as AlbumPickAty)
            }
            4 -> {
                ImagePickAty.onPostedRun(target as ImagePickAty)
            }
            5 -> {
                (target as EditTvPsd).run {
                    val psdViewModle = viewModle as PsdItemEditTextViewModle
                    // All three conditions must hold. The null check stops a second dialog from
                    // opening while one is already shown.
                    if (psdViewModle.passwordField?.get() == true && mBinding.itemInput.isFocused && checkDialog == null) {
                        checkDialog = EditCheckDialog(context, mBinding.itemActionCheck)
                        checkDialog?.show(context)
                        checkDialog?.updateIcons(viewModle.prefixField.get())
                    }
                }
            }
            6 -> {
                (target as OrderBookRowView).run {
                    // Integer division of the usable height by the row size, minus three. For
                    // example, height 300 with 10 px padding top and bottom and columnWidthPx 20
                    // gives 280 / 20 - 3 = 11.
                    depthCount = (height - paddingTop - paddingBottom) / columnWidthPx - 3
                }
            }
            7 -> {
                var model = (target as BindEmailVerifyDialog).viewModel
                // The counter grows on every run, so the clipboard is read only on the run that
                // brings it to exactly 2 and never on later runs.
                model.countdownSeconds++
                if (model.countdownSeconds == 2) {
                    var content = PasteUtils.getClipboardText(model.context)
                    // Only clipboard text exactly six characters long is copied into the field;
                    // any other length is ignored.
                    if (content.isNotEmpty() && content.length == 6) {
                        model.codeErrorMessage.set(PasteUtils.getClipboardText(model.context))
                    }
                }
            }
            8 -> {
                var model = (target as BindPhoneVerifyDialog).viewModel
                model.countdownSeconds++
                if (model.countdownSeconds == 2) {
                    var content = PasteUtils.getClipboardText(model.context)
                    if (content.isNotEmpty() && content.length == 6) {
                        model.phoneError.set(PasteUtils.getClipboardText(model.context))
                    }
                }
            }
            9 -> {
                var model = (target as SingleChannelVerifyDialog).viewModel
                // Same two-step check as the email and phone branches, but using sendInterval as
                // the counter.
                model.sendInterval++
                if (model.sendInterval == 2) {
                    var content = PasteUtils.getClipboardText(model.context)
                    if (content.isNotEmpty() && content.length == 6) {
                        model.emailHint.set(PasteUtils.getClipboardText(model.context))
                    }
                }
            }
            10 -> {
                (target as KLineSettingPop).dismiss()
            }
            11 -> {
                (target as Disposable).dispose()
            }
            12 -> {
                // The served work-runtime tracks constraints and runs the delegate itself in startWork.
                (target as ConstraintTrackingWorker).startWork()
            }
            13 -> {
                var loadMoreModle = target as BaseLoadMoreModule
                // If no load-more listener is set, this branch does nothing.
                loadMoreModle.mLoadMoreListener?.onLoadMore()
            }
            14 -> {
                (target as WrapContentRecyclerView).run {
                    requestLayout()
                }
            }
            15 -> {
                (target as PatternLockerView).run {
                    isEnabled = true
                    // Re-enables the view and clears the pattern first, so the onClear listener
                    // and the redraw both see the cleared state.
                    reset()
                    onPatternChangeListener?.onClear(this)
                    invalidate()
                }
            }
            16 -> {
                // Uses reflection to look up onDispose declared on MainThreadDisposable, makes it
                // accessible, and calls it directly on the target.
                MainThreadDisposable::class.java.getDeclaredMethod("onDispose").apply { isAccessible = true }.invoke(target)
            }
            else -> {
                // Catches every kind other than 0 through 16.
                val fragment = target as PermissionFragment
                val activity: Activity =
                    fragment.activity ?: return
                val isSuccess: Boolean = PermissionUtils.checkPermission(activity)
                if (PermissionFragment.a != null) {
                    if (isSuccess) {
                        PermissionFragment.a?.b()
                    } else {
                        PermissionFragment.a?.a("No permission exception. You need to turn on overlay permissions.")
                    }
                }
                // Cleared after use so that a later check cannot call the same callback again.
                PermissionFragment.a = null
                // commitAllowingStateLoss does not throw if the host has already saved its
                // instance state.
                fragment.fragmentManager.beginTransaction().remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
