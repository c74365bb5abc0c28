/*
 * Defers one of 29 numbered actions, or the catch-all branch, behind a plain Runnable: the
 * constructor stores an integer selector plus two untyped values, and run() casts them to the
 * types that case expects and performs its action. The caller must pair kind with matching target
 * and argument types, because every cast is unchecked until run() executes and a mismatch throws
 * ClassCastException there. Any kind other than 0 through 28 reaches the final branch, which reads
 * argument as the KYC activity and target as a list of labels. The instance keeps no state of its
 * own, so each call to run() repeats the same action. The file-level suppression lets Kotlin
 * compile references to members that its visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.ForegroundInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseui.banner.bannerview.BannerViewPager
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.ActivityAssetProfitLossBinding
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageLongPressState
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm
import com.ixberel.exchange.future.partner.ui.adapter.AppShareConnector
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryVerifiyAsset
import com.ixberel.exchange.takephoto.multipleimageselect.helpers.AlbumLoader
import com.ixberel.exchange.takephoto.multipleimageselect.helpers.ImageLoader
import kotlin.math.abs

/** Runs one of several deferred actions, chosen by [kind], on [target] with [argument]. */
class SwitchRunnable(val kind:Int,val target:Any?,val argument:Any?):Runnable {
    /**
     * All work happens on whatever thread calls run(); the view and adapter cases touch UI
     * objects, so they assume the caller posts this to the main thread.
     */
    override fun run() {
        when(kind){
            0->{
                with(target as AppShareConnector.BannerViewHolder){
                    // A null bitmap is allowed by the nullable cast and clears the QR image.
                    this.qrImage.setImageBitmap(argument as Bitmap?)
                }
            }
            // The argument must be a non-null Typeface here, because the cast is to a non-null
            // type.
            1->{
                (this.target as ResourcesCompat.FontCallback).onFontRetrieved(this.argument as Typeface)
            }
            2->{
                with(target as DispatchQueue){
                    // The runnable is enqueued before draining so the drain pass includes it; when
                    // offer refuses it, the exception stops the drain from happening.
                    if (!queue.offer(argument as Runnable)) {
                        throw IllegalStateException("cannot enqueue any more runnables")
                    }
                    drainQueue()
                }
            }
            3->{
                with(target as MultiInstanceInvalidationClient){
                    (argument as Array<String>).let {
                        it.copyOf(it.size)
                        // the invalidation call is unavailable here, so this always fails
                        throw NullPointerException()
                    }
                }
            }
            4->{
                with(target as Runnable){
                    try {
                        // The finally block makes scheduleNext run even when the wrapped runnable
                        // throws, so the executor moves on to its next task; the exception still
                        // propagates to the caller of run().
                        this.run()
                    } finally {
                        (argument as TransactionExecutor).scheduleNext()
                    }
                }
            }
            5->{
                with(target as Processor){
                    // The second argument is passed as the literal false.
                    runOnExecuted(argument as WorkGenerationalId,false)
                }
            }
            6->{
                with(target as WorkerWrapper){
                    // Cancellation is passed on only when workerJob is already cancelled. Otherwise the
                    // future is left untouched.
                    if(workerJob.isCancelled) (argument as SettableFuture<Boolean>).cancel(true)
                }
            }
            7->{
                // These generic casts check only that the objects are a List and a
                // ConstraintTracker; wrong element types would fail later, inside the listener
                // calls.
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<Any?>
                // An empty list means no listener is called.
                for(listener in listeners){
                    // Every listener gets the same tracker state, in list order.
                    listener.onConstraintChanged(tracker.state)
                }
            }
            8->{
                with(target as WorkForegroundRunnable){
                    // The future gets the worker's foreground info only while mFuture is not cancelled. Otherwise
                    // the future is cancelled too.
                    if (!mFuture.isCancelled()) {
                        (argument as SettableFuture<ForegroundInfo>).setFuture(mWorker.foregroundInfoAsync)
                    } else {
                        (argument as SettableFuture<Void>).cancel(true)
                    }
                }
            }
            9->{
                // Cases 9 through 11 only cast the pair and hand it to the loader's static
                // notifier, so the loader reports either fetched albums or an exception.
                AlbumLoader.notifyFetchCompleted(target as AlbumLoader,argument as ArrayList<com.ixberel.exchange.takephoto.multipleimageselect.models.Album>)
            }
            10->{
                AlbumLoader.notifyError(target as AlbumLoader,argument as Exception)
            }

            11->{
                ImageLoader.notifyError(target as ImageLoader,argument as Exception)
            }
            12->{
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            13->{
                (target as RemovalListener<Any, Any>).onRemoval(argument as RemovalNotification<Any, Any>)
            }
            14->{
                // Cases 14 through 20 only cast target and argument to the listed types and
                // forward both to a static helper of that type.
                DefaultFirebaseAppCheck.a(target as DefaultFirebaseAppCheck,argument as AppCheckToken)
            }
            15->{
                DefaultFirebaseAppCheck.e(target as DefaultFirebaseAppCheck,argument as TaskCompletionSource<Any?>)
            }
            16->{
                ActivityScope.a(target as FragmentActivity,argument as Runnable)
            }
            17->{
                ActivityScope.b(target as Activity,argument as Runnable)
            }
            18->{
                FirestoreClient.o(target as FirestoreClient,argument as TaskCompletionSource<Any>)
            }
            19->{
                FirestoreClient.r(target as FirestoreClient,argument as User)
            }
            20->{
                FirestoreClient.m(target as FirestoreClient,argument as List<Nothing>)
            }
            21->{
                with(target as View) {
                    // If the view has been detached by the time this runs, the lambda is skipped
                    // and nothing happens.
                    if (this.isAttachedToWindow) {
                        (this@SwitchRunnable.argument as () -> Unit).invoke()
                    }
                }
            }
            22->{
                // The list is forwarded to the banner's static setter together with the banner
                // itself.
                BannerViewPager.setData(target as BannerViewPager,argument as List<Any>)
            }
            23->{
                val binding = target as ActivityAssetProfitLossBinding
                val textSize = binding.maxDrawdownText.textSize
                val activity = argument as AssetPNLAct
                // The measured text size in pixels is compared with 24sp converted to pixels,
                // using a 0.5px tolerance for float rounding; for example, at density 3 and font
                // scale 1, 24sp is 72px, so a textSize of 72.0 matches.
                if (abs(textSize - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24.0f, activity.resources.displayMetrics)) < 0.5f) {
                    val bottomView = binding.winRateText
                    val layoutParams = bottomView.layoutParams
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        // Continuing that example, 3 × 2.5 = 7.5 truncates to a 7px bottom margin;
                        // params that are not ConstraintLayout params are left unchanged.
                        layoutParams.bottomMargin = (activity.resources.displayMetrics.density * 2.5f).toInt()
                        // Assigning the params back applies the new margin, which then shows on
                        // the next layout pass.
                        bottomView.layoutParams = layoutParams
                    }
                }
            }
            24->{
                with(target as AssetVerificationAct){
                    // An offset of 1 clears the list first, so that page replaces the old items
                    // rather than appending to them.
                    if(offset==1){
                        items.clear()
                    }
                    var res = argument as QryVerifiyAsset

                    // Example: total 25 with 20 items loaded gives loadMoreComplete(); the next
                    // page adds 5, and 25 >= 25 ends loading.
                    items.addAll(res.data)
                    connector.notifyDataSetChanged()
                    // When the loaded count reaches or passes res.total, setEnableLoadMore(true) and
                    // loadMoreEnd(false) are called. Otherwise loadMoreComplete() is called.
                    if(items.size>=res.total){
                        connector.loadMoreModule.setEnableLoadMore(true)
                        connector.loadMoreModule.loadMoreEnd(false)
                    }else{
                        connector.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            25->{
                with(target as PositionListFrg){
                    // requireActivity() throws if the fragment is no longer attached, so the error
                    // tip can only be shown while it is attached.
                    messageShowManager.showTipForCode(requireActivity(), (argument as ErrorData).errorMessage, NoticeTipType.ERROR)
                }
            }
            26->{
                with(target as DemoPositionListFrg){
                    // Same error handling as case 25, for the demo position list.
                    messageShowManager.showTipForCode(requireActivity(), (argument as ErrorData).errorMessage, NoticeTipType.ERROR)
                }

            }
            27->{
                val state = target as FavoriteListPageLongPressState
                // Without a pressed holder the whole case does nothing, and longPressed stays
                // unchanged.
                if (state.pressedHolder != null) {
                    state.longPressed = true
                    val frg = argument as FavoriteListPageFrg
                    if (frg.viewModel.canDrag) {
                        frg.viewModel.isItemDragging = true
                        frg.viewModel.isSortingFlag = true
                        state.dragMode = true
                    }
                    // The non-null assertion reads the property again after the null check above.
                    val itemView = state.pressedHolder!!.itemView
                    // isSortingFlag was just set when drag started, so the scale feedback plays only
                    // for a press that did not start a drag and happened while not scrolling.
                    if (!frg.viewModel.isScrolling && !frg.viewModel.isSortingFlag) {
                        // The item is scaled from 1.0 to 1.05 on both axes, pivoting on its own
                        // center.
                        val animation: Animation = ScaleAnimation(
                            1.0f, 1.05f, 1.0f, 1.05f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                        animation.duration = 200L
                        // fillAfter keeps the item at 1.05 after the 200ms animation ends, until
                        // another animation replaces it.
                        animation.fillAfter = true
                        itemView.startAnimation(animation)
                    }
                }
            }
            28->{
                with(target as MarketListVm){
                    // The adapter gets the new list first and is then told to redraw all rows.
                    adapter.setList(argument as List<Nothing>)
                    adapter.notifyDataSetChanged()
                }
            }
            else->{
                with(argument as KycBasicInfoFirstAct){
                    // The labels are checked in this fixed order and only the first match moves
                    // focus, so a list holding both "First Name" and "Passport" focuses
                    // birthInput.
                    if ((target as List<String>).contains("First Name")) {
                        mBinding.birthInput.setFoucable(true)
                        // setSelection(0) puts the cursor at the start of the focused input's
                        // text.
                        mBinding.birthInput.mBinding.itemInput.setSelection(0)
                    } else if (target.contains("Middle Name")) {
                        mBinding.postcodeInput.setFoucable(true)
                        mBinding.postcodeInput.mBinding.itemInput.setSelection(0)
                    } else if (target.contains("Last Name")) {
                        mBinding.cityInput.setFoucable(true)
                        mBinding.cityInput.mBinding.itemInput.setSelection(0)
                    } else if (target.contains("Date of Birth")) {
                        mBinding.nameInput.setFoucable(true)
                        mBinding.nameInput.mBinding.itemInput.setSelection(0)}
                    else if (target.contains("Government-Issued ID Card")
                        || target.contains("Drivers License")
                        || target.contains("Passport")) {
                        mBinding.addressInput.setFoucable(true)
                        mBinding.addressInput.mBinding.itemInput.setSelection(0)
                    }
                    // The currently focused view is logged whether or not any label matched.
                    LogUtil.logMessage("init===after==" + getCurrentFocus())
                }

            }
        }
    }
}
