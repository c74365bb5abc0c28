/*
 * Lets one object serve as the callback for a dozen library listener interfaces by holding a
 * target and an integer tag. Each interface method casts target to the type it expects and
 * forwards the call's arguments. It either calls a method on target or passes target and the
 * arguments to a static helper of target's class. Where a method has several branches, tag picks
 * the branch and any unmatched tag falls to the else branch; methods with a single path ignore
 * tag. A caller must pair a target of the right type with the tag and interface it will be invoked
 * through, since a mismatch fails with a ClassCastException only when the callback fires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.util.Predicate
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.ixberel.exchange.databinding.FragmentStuCopyDetailHisBinding
import com.ixberel.exchange.databinding.FragmentStuCopyDetailProshareBinding
import com.ixberel.exchange.databinding.FragmentStuCsCopiedHisBinding
import com.ixberel.exchange.databinding.FragmentStuCsTradeHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyOrderHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentCopiedCopyFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StudentTradeCopyFrg
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import java.util.concurrent.CountDownLatch

/**
 * One callback object shared by many listener types; [tag] picks which call is made on [target].
 */
class TaggedDispatcher(
    val target: Any?,
    val tag: Int
) : OnRefreshListener, ObserverHandle, Predicate<ClipData.Item>,
    InputConnectionCompat.OnCommitContentListener, SupportSQLiteOpenHelper.Factory,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, Consumer<Any?> {

    /**
     * The clip-item test is forwarded unchanged, so the result is exactly target's verdict for
     * that item, and tag plays no part.
     */
    override fun test(item: ClipData.Item): Boolean {
        return (target as java.util.function.Predicate<ClipData.Item>).test(item)
    }

    override fun accept(value: Any?) {
        // Tags 25 and 26 select the first two consumers. Every other tag, not one specific value,
        // takes the last branch, so an unexpected tag still casts target to TestDeviceHelper and
        // value to a campaign fetch response.
        when (tag) {
            25 -> {
                FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, value as TriggeredInAppMessage)
            }
            26 -> {
                (target as AnalyticsEventsManager).updateContextualTriggers(value as FetchEligibleCampaignsResponse)
            }
            else -> {
                (target as TestDeviceHelper).processCampaignFetch(value as FetchEligibleCampaignsResponse)
            }
        }
    }

    /**
     * Builds a fresh configuration that keeps only the incoming name and callback, so no other
     * setting of the incoming configuration reaches the new helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // target must be a Context here, and it seeds the builder in place of any context carried
        // by the incoming configuration.
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        // noBackupDirectory(true) and allowDataLossOnRecovery(true) are always applied, whatever
        // the caller asked for. The database therefore lives in the no-backup directory, and the
        // framework helper may delete and recreate a database it cannot open.
        builder.name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        // The framework factory does the actual opening; this method only rewrites the
        // configuration it hands over.
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun dispose() {
        // target is the observer that was registered earlier; removal matches by equality, so
        // disposing a second time leaves the list as it is.
        val observer = target as Function2<*, *, *>
        // Removes this observer from the shared snapshot apply-observer list under its lock
        synchronized(SnapshotKt.c) {
            // minus returns a new list instead of changing the old one and drops only the first
            // equal element, so anyone still holding the previous list keeps seeing the observer
            // in it.
            SnapshotKt.h = (SnapshotKt.h as List<Any?>).minus(observer)
        }
    }

    override fun execute(): Any? {
        // Tag 8 cleans up the event store, 9 loads client metrics, 10 passes the Uploader to its
        // static helper, and any other tag goes to WorkInitializer's helper. The branch value
        // becomes the critical section's result.
        return when (tag) {
            8 -> (target as EventStore).cleanUp()
            9 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            10 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * Each branch calls onRefreshEvent before finishRefresh(200) on its own binding's refresh layout. Tags 0 to 2
     * pick the fragment type, and any other tag means StudentTradeCopyFrg.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val target = this.target
        when (tag) {
            0 -> {
                val frg = target as StudentCopyOrderHistoryFrg
                frg.onRefreshEvent()
                val binding: FragmentStuCopyDetailHisBinding = frg.mBinding
                // finishRefresh(200) ends the refresh animation after a 200 ms delay. It is called
                // as soon as onRefreshEvent returns, so it does not wait for any asynchronous load
                // that method may start.
                binding.refreshLayout.finishRefresh(200)
            }
            1 -> {
                val frg = target as StudentProfitShareFrg
                frg.onRefreshEvent()
                val binding: FragmentStuCopyDetailProshareBinding = frg.mBinding
                binding.refreshLayout.finishRefresh(200)
            }
            2 -> {
                val frg = target as StudentCopiedCopyFrg
                frg.onRefreshEvent()
                val binding: FragmentStuCsCopiedHisBinding = frg.mBinding
                binding.refreshLayout.finishRefresh(200)
            }
            else -> {
                val frg = target as StudentTradeCopyFrg
                frg.onRefreshEvent()
                val binding: FragmentStuCsTradeHisBinding = frg.mBinding
                binding.refreshLayout.finishRefresh(200)
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Tag 16 forwards the newly available provider to the native component proxy's helper, and
        // 22 forwards it to the App Check token provider's helper. Every other tag forwards it to
        // the auth credentials provider's helper, and each helper also receives target.
        when (tag) {
            16 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            }
            22 -> {
                FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
            }
            else -> {
                FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
            }
        }
    }

    /**
     * The boolean from the helper is returned as is and tells the input method whether the content
     * was accepted; flags and opts pass through unchanged, and opts may be null.
     */
    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, contentInfo, flags, opts)
    }

    /**
     * Only one target type handles corner changes, so tag is ignored and target must be a
     * MaterialButton.
     */
    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.b(target as MaterialButton, cornerSize)
    }

    /**
     * The helper receives the drag handle in target, the view the action ran on and the possibly
     * null arguments, and its result reports whether the action was handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)
    }

    override fun run(canvas: Canvas) {
        // Tag 14 expects a MaskableFrameLayout target, and every other tag draws through
        // NavigationView's helper, so this operation has just two branches.
        when (tag) {
            14 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            }
            else -> {
                NavigationView.a(target as NavigationView, canvas)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Tags 17 to 21 each name a target type, and any other tag means the core Transaction
        // type, which differs from the public Transaction used by tag 21, hence the fully
        // qualified name. Tag 18 is the only branch whose target is not the owner of the helper:
        // it passes a CountDownLatch to a helper on Utils.
        return when (tag) {
            17 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            18 -> Utils.c(target as CountDownLatch, task)
            19 -> FirebaseFirestore.b(target as FirebaseFirestore, task)
            20 -> Query.a(target as Query, task)
            21 -> Transaction.a(target as Transaction, task)
            else -> com.google.firebase.firestore.core.Transaction.a(
                target as com.google.firebase.firestore.core.Transaction,
                task
            )
        }
    }
}
