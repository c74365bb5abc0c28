/*
 * Runs one of many unrelated actions against an untyped target, with the action selected by the
 * integer kind. Each branch first casts target to the type that branch expects, so a kind paired
 * with the wrong target fails with a ClassCastException when run() executes, not when the runnable
 * is built. The branches share no state with each other; each reads and changes only its target
 * and the objects reached through it. Several branches call library members that are not public,
 * and that is why visibility checks are suppressed for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.task

import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Consumer
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.window.layout.WindowLayoutInfo
import androidx.work.CoroutineWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.BaseSplashDialog
import com.ixberel.exchange.baseConfig.SplashPageListener
import com.ixberel.exchange.baseConfig.FullScreenBaseDialogFragment
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.future.assets.ui.fragment.AppBarDragCallback
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg
import com.ixberel.exchange.future.home.ui.adapter.DragQuickAccessAdapter
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListAction
import com.ixberel.exchange.future.personal.ui.dialog.CircularAvatarOutlineProvider
import com.ixberel.exchange.future.personal.ui.dialog.EditProfileDialog
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.user.databinding.DialogEditProfileBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * Runnable that performs one of several deferred actions on [target], chosen by [kind]
 */
class ActionRunnable(
    /*
     * Target to receive the command when run() is called
     */
    val target: Any,
    /*
     * Selects which action run() performs
     */
    val kind: Int
) : Runnable {
    /**
     * Each kind from 0 to 28 has its own branch, and any other value, negative or above 28, falls
     * through to the FavoriteListAction branch. Nothing is returned, and exceptions other than
     * those caught in kinds 20 and 21 propagate to whoever runs this runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Before the container is laid out, its width and height read 0, so the pivot is
                // only moved once both are positive. For a 200 by 100 container the pivot becomes
                // (100, 50), so later scaling grows from the centre.
                val holder = target as DragQuickAccessAdapter.DragViewHolder
                val width = holder.itemContainer.width
                val height = holder.itemContainer.height
                val SCALE_PIVOT_CENTER = 0.5f
                if (width > 0 && height > 0) {
                    holder.itemContainer.pivotX = width * SCALE_PIVOT_CENTER
                    holder.itemContainer.pivotY = height * SCALE_PIVOT_CENTER
                }
            }

            1 -> {
                val dialog = target as EditProfileDialog
                // The cast assumes the dialog's binding is a DialogEditProfileBinding; the
                // circular outline provider together with clipToOutline crops the avatar to that
                // outline.
                val binding =
                    dialog.binding as DialogEditProfileBinding
                binding.ivAvatar.outlineProvider = CircularAvatarOutlineProvider()
                binding.ivAvatar.clipToOutline = true
            }
            2 -> {
                // Resets the view model's expandedState to false; kind 3 does the same for the
                // self-withdraw page.
                val fragment = target as WithdrawMainPageFragment
                fragment.viewModel.expandedState.set(false)
            }
            3 -> {
                val fragment = target as WithdrawToSelfPageFragment
                fragment.viewModel.expandedState.set(false)
            }
            4 -> {
                val action = target as () -> Unit
                // The body of androidx.core View.postDelayed's runnable: run the action.
                action()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>

                // The refresh runnable's fields are internal to ComputableLiveData; invalidate()
                // is the public call that makes it compute again and deliver the value.
                liveData.invalidate()
            }
            6 -> {
                val owner = target as ProcessLifecycleOwner

                // ON_PAUSE goes out only when no activity is resumed at the moment this runs; the
                // owner then records that the pause was sent.
                owner.dispatchPauseIfNeeded()
                // ON_STOP needs that recorded pause as well as no started activity, so within this
                // runnable a stop follows a recorded pause rather than standing alone.
                owner.dispatchStopIfNeeded()
            }
            7 ->{
                // An empty feature list describes a window with no display features, so the
                // consumer receives the plain, unfolded layout state.
                val consumer = target as Consumer<WindowLayoutInfo>
                val info = WindowLayoutInfo(emptyList())
                consumer.accept(info)
            }
            8 ->{
                val action = target as CoroutineWorker
                // e is cancelled only when f already reports cancellation; otherwise nothing
                // happens. work-runtime 2.10.0 keeps neither: the future of startWork() cancels its
                // coroutine itself, and a cancelled worker reads isStopped, so the public stop hook runs.
                if (action.isStopped) {
                    action.onStopped()
                }
            }
            9 ->{
                val worker = target as WorkInitializer
                // WorkInitializer's scheduling step: inside its guard, every active transport
                // context is scheduled again with attempt number 1.
                worker.guard.runCriticalSection<Any?> { for (context in worker.store.loadActiveContexts()) worker.scheduler.schedule(context, 1); null }
            }
            10 ->{
                val button = target as MaterialButton
                // Newer material posts its optical-centre shift here; 1.12.0 has none, so only the redraw stays.
                button.invalidate()
            }
            11 ->{
                val manager = target as CarouselLayoutManager
                manager.refreshKeylineState()
            }
            12 ->{
                val materialBackOrchestrator = target as MaterialBackOrchestrator
                materialBackOrchestrator.startListeningForBackCallbacksWithPriorityOverlay()
            }
            13 ->{
                val defaultTokenRefresher = target as DefaultTokenRefresher
                DefaultTokenRefresher.a(defaultTokenRefresher)
            }
            14 ->{
                val listenerRegistration = target as ListenerRegistration
                // Detaches the Firestore listener so it stops receiving snapshot events.
                listenerRegistration.remove()
            }
            15->{
                val runner = target as TransactionRunner
                TransactionRunner.b(runner)
            }
            16 ->{
                val foregroundNotifier = target as ForegroundNotifier
                ForegroundNotifier.a(foregroundNotifier)
            }
            17 ->{
                val firebaseInstallations = target as FirebaseInstallations
                firebaseInstallations.doRegistrationOrRefresh(false)
            }
            18 ->{
                val baseAppCore = target as BaseLaunchAppCore
                // The count is read when the runnable executes, not when it was queued, so the
                // socket stays open if an activity started in the meantime. Otherwise the status
                // is marked, any live socket is cancelled, and the field is cleared so no stale
                // reference remains.
                if (baseAppCore.startedActivityCount == 0) {
                    val socketManager = baseAppCore.webSocketManager
                    socketManager.socketStatus.connectionStatusInt = -1
                    socketManager.webSocket?.cancel()
                    socketManager.webSocket = null
                }
            }
            19 ->{
                val baseSplashDialog = target as BaseSplashDialog
                val requireContext = baseSplashDialog.requireContext()
                // The spare width is the screen width minus the banner width, quartered with
                // integer division before conversion. For example, a 1080 px screen and a 1000 px
                // banner give 80, then 20 px, which pxToDp turns into content. When content
                // exceeds the banner width, the fixed pair 16, 16 is used instead.
                val dimension =
                    baseSplashDialog.resources.displayMetrics.widthPixels - baseSplashDialog.mBinding.banner.width
                val content =
                    CommonUtilsOfSystem.pxToDp(requireContext, (dimension / 4).toFloat()).toInt()
                LogUtil.logMessage("content==$content")
                if (content > baseSplashDialog.mBinding.banner.width) {
                    baseSplashDialog.mBinding.banner.setBannerGalleryEffect(16, 16)
                } else {
                    baseSplashDialog.mBinding.banner.setBannerGalleryEffect(content, content)
                }
                // The chained call sets the adapter on the object returned by
                // addBannerLifecycleObserver. The page listener is built with the dialog itself so
                // that page changes can reach it.
                baseSplashDialog.mBinding.banner.addBannerLifecycleObserver(baseSplashDialog)
                    .setAdapter(baseSplashDialog.bannerConnector)
                baseSplashDialog.mBinding.banner.addOnPageChangeListener(SplashPageListener(baseSplashDialog))
            }
             20->{
                val fullScreenBaseDialogFragment = target as FullScreenBaseDialogFragment
                try {
                    // Both getDialog() and getWindow() are checked for null before use, so a
                    // missing dialog or window just skips the change. Any exception thrown while
                    // applying the animations is logged under the class name instead of escaping
                    // run().
                    if (fullScreenBaseDialogFragment.getDialog() != null && fullScreenBaseDialogFragment.getDialog()!!
                            .getWindow() != null
                    ) {
                        fullScreenBaseDialogFragment.getDialog()!!.getWindow()!!
                            .setWindowAnimations(fullScreenBaseDialogFragment.windowAnimations)
                    }
                } catch (e: Exception) {
                    LogUtil.logError("FullScreenBaseDialogFragment", e)
                }
            }
            21 ->{
                val dialogFragment = target as MyBaseDialogFragment<*>
                try {
                    if (dialogFragment.getDialog() != null && dialogFragment.getDialog()!!.getWindow() != null) {
                        // Animation style picked by the dialog style's position; -1 when none applies
                        var animationResId = -1
                        // A null style gives a null ordinal and lands in else, as do ordinals 0, 3
                        // to 5, 7, 8 and anything above 14, so those reach setWindowAnimations
                        // with -1. Ordinals 1, 6 and 12 to 14 share one style, and ordinals 2 and
                        // 11 share another.
                        when (dialogFragment.getDialogStyle()?.ordinal) {
                            1 -> animationResId = 2132018557
                            2 -> animationResId = 2132018560
                            6 -> animationResId = 2132018557
                            9 -> animationResId = 2132018562
                            10 -> animationResId = 2132018561
                            11 -> animationResId = 2132018560
                            12, 13, 14 -> animationResId = 2132018557
                            else -> {}
                        }
                        dialogFragment.getDialog()!!.getWindow()!!.setWindowAnimations(animationResId)
                    }
                } catch (e: Exception) {
                    LogUtil.logError("MyBaseDialogFragment", e)
                }
            }
            22 ->{
                val webView = target as WebView
                // Navigates one entry back in the WebView history.
                webView.goBack()
            }
            23->{
                val fragment = target as AssetSummaryFrg
                val appBarLayoutParams =
                    fragment.mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                // The behavior cast throws if the app bar's behavior is not an
                // AppBarLayout.Behavior. The installed drag callback decides whether the user may
                // drag the app bar itself; kind 24 repeats this for the perpetual account page.
                val behavior = appBarLayoutParams.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(AppBarDragCallback())
            }
            24->{
                val fragment = target as PerpetualAccountFrg
                val params = fragment.mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as AppBarLayout.Behavior
                behavior.setDragCallback(AppBarDragCallback())
            }
            25->{
                val fragment = target as CopyTradingFrg
                // The binding is checked for null before mBinding is touched, and nothing is
                // registered when it is null. The drag callback comes from the copy-trade package,
                // which is a different class from the one used in kinds 23 and 24.
                if (fragment.binding != null) {
                    fragment.mBinding.orderBookView.viewTreeObserver.addOnGlobalLayoutListener(fragment.layoutListener)
                    val appBarParams =
                        fragment.mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = appBarParams.behavior as AppBarLayout.Behavior
                    behavior.setDragCallback(com.ixberel.exchange.future.copy.ui.fragment.trade.AppBarDragCallback())
                }
            }
            26->{
                val fragment = target as PositionListFrg
                fragment.refreshPositions()
            }
            27->{
                val fragment = target as DemoPositionListFrg
                fragment.refreshPositionList()
            }
            28->{
                val fragment = target as DemoTradingFrg
                // Same pattern as kind 25, but the drag callback class comes from the demo-trading
                // package.
                if(fragment.binding!=null){
                    fragment.mBinding.orderBookView.viewTreeObserver.addOnGlobalLayoutListener(fragment.layoutListener)
                    val appBarParams =
                        fragment.mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = appBarParams.behavior as AppBarLayout.Behavior
                    behavior.setDragCallback(com.ixberel.exchange.future.demotrading.ui.fragment.AppBarDragCallback())
                }
            }else ->{
                // Reached by every kind not listed above, so an unknown kind paired with any other
                // target fails at this cast; invoke runs the action.
                val action = target as FavoriteListAction
                action.invoke()
            }
        }
    }
}
