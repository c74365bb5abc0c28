/*
 * Serves as one View.OnClickListener for many dialogs, two popups, a load-more module and a
 * messaging activity, where kind picks both the type target is cast to and the action taken. Most
 * dialog cases only dismiss with dismissAllowingStateLoss, while a few first run a stored
 * callback. A target whose runtime type does not match its kind throws ClassCastException when
 * clicked, and every kind outside 0 to 11 falls to the activity branch.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.views.kLine.GotoPeriodSetListener
import com.ixberel.exchange.views.kLine.set.ChangeKLinePeriodDialog
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop2
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop
import zendesk.classic.messaging.MessagingActivity

/** Click handler shared by several dialogs and popups; [kind] selects how [target] is handled. */
class PopupClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The callback runs before the dismiss, so it still sees the dialog while it is
            // showing.
            0 -> (target as DeleteDeviceDialog).let { it.callback.invoke(); it.dismissAllowingStateLoss() }
            1 -> (target as OtpAddDialog).let { it.callBack?.onConfirm(); it.dismissAllowingStateLoss() }
            2 -> (target as OtpGuideDialog).let { it.listener.invoke(); it.dismissAllowingStateLoss() }
            3 -> (target as PriceDescribeDialog).dismissAllowingStateLoss()
            4 -> (target as SelectSubTransferAccountDialog).dismissAllowingStateLoss()
            5 -> (target as ShowFeeDialog).dismissAllowingStateLoss()
            6 -> (target as ShowMemoQrCodeImg).dismissAllowingStateLoss()
            7 -> (target as UpdatePhoneDialog).dismissAllowingStateLoss()
            // Kind 8 dismisses the update dialog, then, only when versionHandler is set, also
            // dismisses the handler's own dialog and has its fragment check notification
            // permission.
            8 -> (target as UpdateVersionDialog).let { dialog ->
                dialog.dismissAllowingStateLoss()
                dialog.versionHandler?.let {
                    it.dialog.dismissAllowingStateLoss()
                    it.fragment.checkNotificationPermission()
                }
            }
            // The period-settings dialog opens only when both callback and chartView are non-null,
            // and its show call needs the chart's context to be a FragmentActivity; the popup is
            // dismissed in every case.
            9 -> (target as KLineSelectPeriodPop).let { pop ->
                pop.callback?.chartView?.let { chart ->
                    ChangeKLinePeriodDialog(GotoPeriodSetListener(chart))
                        .show((chart.context as FragmentActivity).supportFragmentManager, "")
                }
                pop.dismiss()
            }
            // Kind 10 retries loading more only when the status is Fail or Complete, so a tap
            // while Loading or in any other state does nothing.
            10 -> (target as BaseLoadMoreModule).let { module ->
                val mAdapter = module.baseQuickAdapter
                val status = module.loadMoreStatus
                if (status == LoadMoreStatus.Fail && status != LoadMoreStatus.Loading) {
                    module.loadMoreStatus = LoadMoreStatus.Loading
                    // Setting Loading before notifyItemChanged redraws the load-more row in its
                    // loading state.
                    mAdapter.notifyItemChanged(module.loadMoreViewPosition)
                    module.loadMoreStatus = LoadMoreStatus.Loading
                    val mRecyclerView = mAdapter.recyclerView
                    // With an attached RecyclerView the load request is posted as
                    // ActionRunnable(module, 13), and without one onLoadMore is called at once, or
                    // skipped when no listener is set.
                    if (mRecyclerView != null) {
                        mRecyclerView.post(ActionRunnable(module, 13))
                    } else
                        module.mLoadMoreListener?.onLoadMore()
                } else if (status == LoadMoreStatus.Complete && status != LoadMoreStatus.Loading) {
                    module.loadMoreStatus = LoadMoreStatus.Loading
                    mAdapter.notifyItemChanged(module.loadMoreViewPosition)
                    module.loadMoreStatus = LoadMoreStatus.Loading
                    val mRecyclerView = mAdapter.recyclerView
                    if (mRecyclerView != null) {
                        mRecyclerView.post(ActionRunnable(module, 13))
                    } else
                        module.mLoadMoreListener?.onLoadMore()
                }
            }
            11 -> (target as SelectItemReturnIndexPop2).dismiss()
            else -> (target as MessagingActivity).let { activity ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The URI has the form "package:" followed by the activity's own package name,
                    // so the settings screen opens on this app's details.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
        }
    }
}
