/*
 * A single Function1 that dispatches on the action code to one of many small handlers. Each
 * handler casts the stored target and the input to the types that case expects, then acts on them.
 * Most cases take a view and dismiss a dialog or popup, some firing its callback first or after.
 * Others toggle a loading dialog, open a URL, report an error, show a toast or forward text
 * changes. The rest format collection, map and type-projection text or filter the first null.
 * Pairing an action code with the wrong target or input fails at the casts.
 */
package com.ixberel.exchange.views.kLine.klineView

import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.views.LoadingAnimationDialog
import com.ixberel.exchange.views.binding.EditTextAfterTextChangedListener
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.calendar.DateRangePickerPopup
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedConfirmDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedIpWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.DeleteDeviceDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.EquityDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NonCompliantPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpGuideDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PsdErrorWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdatePhoneDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.VoucherDetailDialog
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterFragment
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.SingleChannelVerifyDialog
import com.ixberel.exchange.widget.popwindows.noTitlePop.AssetsProfitLossSelectDateBottomPop
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel
import com.ixberel.exchange.widget.zxing.android.CaptureAct

import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * target is the object the handler acts on, fixed at construction; action picks which branch
 * invoke runs and never changes.
 */
class ViewActionFunction(val target: Any?, val action: Int) :
    Function1<Any?, Any> {
    override fun invoke(input: Any?): Any {

        // Branches with no meaningful result return Unit so that the non-null Any return type is
        // satisfied.
        val unit = Unit
        val target = target
        when (action) {
            0 -> {
                val view = input as ImageView
                val chart = target as AdvancedKLineChart
                // Returning the chart to its origin, hiding the crosshair detail and resetting the
                // y scale together restore the chart's default view.
                chart.scrollTo(0, 0)

                chart.crossLineContainer?.mCrossLineDetail?.visibility = View.GONE
                chart.resetYScale()

                return unit
            }

            1 -> {
                val view = input as CustomTextView
                // callBack receives the popup's current start and end before dismissal; when
                // callBack is null, nothing is notified but the popup still closes.
                val popup = target as DateRangePickerPopup
                (target as DateRangePickerPopup).callBack?.onRangeSelected(popup.startTime, popup.endTime)

                popup.dismiss()

                return unit
            }

            2 -> {
                val view = input as CustomTextView
                val dialog = target as BannedConfirmDialog

                // The confirm callback runs before dismissal; dismissAllowingStateLoss lets the
                // dialog close even after its host's state has been saved.
                dialog.callBack?.onConfirm()

                dialog.dismissAllowingStateLoss()

                return unit
            }

            3 -> {
                val view = input as CustomTextView
                val dialog = target as BannedIpWarnDialog

                dialog.dismissAllowingStateLoss()
                BaseLaunchAppCore.isSplashShown = false
                return unit
            }

            4 -> {

                val view = input as CustomTextView
                val dialog = target as DeleteDeviceDialog

                dialog.dismissAllowingStateLoss()

                return unit
            }

            5 -> {
                val view = input as CustomTextView
                val dialog = target as EquityDialog

                dialog.dismissAllowingStateLoss()

                return unit
            }

            6 -> {
                val view = input as CustomTextView
                val dialog = target as NonCompliantPositionDialog

                dialog.stopAndDismiss()

                return unit
            }

            7 -> {
                val view = input as ImageView
                val dialog = target as OtpGuideDialog

                dialog.dismissAllowingStateLoss()

                return unit
            }

            8 -> {
                val view = input as CustomTextView
                val dialog = target as PsdErrorWarnDialog

                // dismissNow closes the dialog synchronously, unlike the dismissAllowingStateLoss
                // used by the neighbouring cases.
                dialog.dismissNow()

                return unit
            }

            9 -> {
                val view = input as CustomTextView
                val dialog = target as UpdatePhoneDialog

                // Here the dialog is dismissed before onSelected fires, the reverse of the confirm
                // case above.
                dialog.dismissAllowingStateLoss()
                dialog.callback?.onSelected()

                return unit
            }

            10 -> {
                val view = input as CustomTextView
                val dialog = target as VoucherDetailDialog

                dialog.dismissAllowingStateLoss()

                return unit
            }

            11 -> {
                val b = input as Boolean
                val fragment = target as DepoAddressFilterFragment

                // true shows a loading dialog and false hides it through the fragment's own
                // dismiss helper.
                if (b) {
                    val ctx = fragment.requireContext()

                    fragment.run {
                        // The dialog is created only on the first show, so repeated true inputs
                        // reuse one instance.
                        if (loadingDialog == null) {
                            loadingDialog = LoadingAnimationDialog.showLoadingDialog(ctx, null)
                        }
                        loadingDialog?.show()
                    }
                } else {
                    fragment.dismissLoadingDialog()
                }

                return unit
            }

            12 -> {
                val url = input as String
                // activity is null when the dialog is not attached, and then the URL is silently
                // not opened.
                val activity = (target as SingleChannelVerifyDialog).activity
                activity?.let { WebViewAct.openUrl(it, url) }
                return unit
            }

            13 -> {
                val view = input as View
                val pop = target as KLineSelectPeriodPop

                pop.dismiss()

                return unit
            }

            14 -> {
                val view = input as ImageView
                val pop = target as KLineSettingPop

                pop.dismiss()

                return unit
            }

            15 -> {
                val it = input as Throwable
                val model = target as BindEmailVerifyViewModel

                model.showLoading(false)
                // A Throwable with a null message only hides the loading state and shows no
                // notice.
                it.message?.let { message -> model.showNotice(message, NoticeTipType.ERROR) }

                return unit
            }

            16 -> {
                val msg = input as Message
                // Only what == 300 produces a toast; any other message is consumed with no effect.
                if (msg.what == 300) {
                    val activity = target as CaptureAct
                    Toast.makeText(
                        activity,
                        activity.stringsManager.getOnlineString(activity, R.string.check_qr_code_error, 4),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                return unit
            }

            17 -> {
                val s = input as Editable?
                val listener = target as EditTextAfterTextChangedListener?

                if (listener != null) {
                    // A null Editable reaches the listener as the text "null", since toString on a
                    // null receiver yields that string; a null listener skips the call.
                    listener.onAfterTextChanged(s.toString())
                }

                return unit
            }

            // Formats one collection element, printing "(this Collection)" when the collection
            // contains itself instead of recursing without end.
            18 -> return if (input === target) "(this Collection)" else input.toString()

            19 -> {
                val entry = input as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>

                val sb = StringBuilder()
                val key = entry.key
                // A key or value that is the map itself prints as "(this Map)"; an entry with key
                // a and value 1 yields "a=1".
                sb.append((if (key === map) "(this Map)" else key.toString()) + '=')
                val value = entry.value
                return sb.append((if (value === map) "(this Map)" else value.toString())).toString()
            }

            20 -> {
                val it = input as KTypeProjection

                // A null variance marks a star projection and prints "*"; IN and OUT prefix the
                // type text with "in " or "out ", and INVARIANT leaves it bare.
                val variance: KVariance? = it.variance
                var typeString: String
                if (variance == null) {
                    typeString = "*"
                } else {
                    typeString = it.type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> {}
                        KVariance.IN -> typeString = "in $typeString"
                        KVariance.OUT -> typeString = "out $typeString"
                    }
                }

                return typeString
            }

            21 -> {
                // The shared flag lets exactly the first null through as false: inputs a, null,
                // null give true, false, true, and non-null input is always true.
                val ref = target as Ref.BooleanRef
                var result = true
                if (!ref.element && input == null) {
                    ref.element = true
                    result = false
                }
                return result
            }

            // Action 22 throws NullPointerException without looking at input or target.
            22 -> throw NullPointerException()

            else -> {
                // Every action code not matched above, negative ones included, lands here and
                // dismisses an AssetsProfitLossSelectDateBottomPop; any other target type fails at
                // the cast.
                val view = input as TextView
                val pop = target as AssetsProfitLossSelectDateBottomPop

                pop.dismiss()

                return unit
            }
        }
    }
}
