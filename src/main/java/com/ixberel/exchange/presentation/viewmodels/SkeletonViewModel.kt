/*
 * Base view model for screens that show a skeleton placeholder while loading.
 * showSkeletonIfNecessary shows it once per instance and starts a 6-second timer tied to the
 * fragment's lifecycle. onEvent is final, so subclasses only choose, through shouldHide, which
 * events hide it. Whichever comes first, a matching event or the timer, sets skeletonState to
 * false. The timeout is logged only when the timer finds the skeleton still shown.
 */
package com.ixberel.exchange.presentation.viewmodels

import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.SkeletonInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

open class SkeletonViewModel : BaseViewModel() {
    /**
     * Kept so that a new timer disposes of any earlier one rather than running two.
     */
    var timerDisposable: Disposable? = null
    val skeletonState = ObservableField(false)

    /**
     * Cleared by the first call, and nothing here sets it back to true. Further calls do nothing
     * unless a subclass or caller resets it.
     */
    var canShowSkeleton = true

    final override fun onEvent(event: Event) {
        if (shouldHide(event)) {
            hideSkeleton()
        }
    }

    /**
     * With the default false, no event hides the skeleton, and only the timer or a direct
     * hideSkeleton call ends it.
     */
    open fun shouldHide(event: Event): Boolean {
        return false
    }

    fun hideSkeleton() {
        skeletonState.set(false)
    }

    fun showSkeletonIfNecessary(fragment: MyBaseFragment) {
        if (canShowSkeleton) {

            canShowSkeleton = false
            skeletonState.set(true)
            timerDisposable?.dispose()
            // Hide the skeleton after a timeout, reporting if it was still showing
            timerDisposable = Observable.timer(6, TimeUnit.SECONDS)
                .compose(observableHelper.lifecycleTransformer(fragment, null))
                .subscribe(object : io.reactivex.rxjava3.functions.Consumer<Any> {
                    override fun accept(t: Any) {
                        // get() returns a nullable Boolean, hence the comparison with true. A
                        // false value means an event already hid the skeleton, so no timeout is
                        // logged.
                        if (skeletonState.get() == true) {
                            mFireBase.logEvent(
                                SensorsEventName.SKELETON_TIMEOUT,
                                SkeletonInfo(this@SkeletonViewModel.javaClass.simpleName)
                            )
                        }
                        // Runs even if the skeleton is already hidden. ObservableField.set
                        // notifies only when the value changes.
                        hideSkeleton()
                    }
                })
        }
    }

    companion object
}
