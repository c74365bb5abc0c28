/*
 * Hosts the pattern-password setup screen. onCreate binds the layout to a PatternLockSetupVm and
 * fills in its subtitle. onViewEvents subscribes to four event types that the view model posts to
 * this activity, and every subscription uses the same chain. observeEvents picks events of one
 * class sent from the view model to this activity, EventClassFilter narrows them, and the
 * lifecycle transformer ties the stream to this activity. The resulting disposable then joins
 * compositeDisposable. Every event that gets through ends in dispatchEvent, so the base activity
 * decides how loading, navigation, finishing and messages are acted on.
 */
package com.ixberel.exchange.future.safe.applock.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventClassFilter
import com.ixberel.exchange.baseConfig.EventErrorLogger
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityPatternpsdBinding
import com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class PatternPwdConfigAct : BaseActivity2() {

    /**
     * Assigned in onCreate from DataBindingUtil. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPatternpsdBinding
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes,
     * and it is the instance bound to the layout in onCreate.
     */
    private val patternViewModel: PatternLockSetupVm by viewModels()

    /**
     * The Disposable returned by subscribe is kept through run and compositeDisposable, which is
     * why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onViewEvents() {
        // Stream of LoadingEvent sent from PatternLockSetupVm to this activity. The three blocks
        // below repeat this chain for StartActivityEvent, FinishActivityEvent and
        // ShowMessageUtilEvent, each with its own EventErrorLogger.
        eventManager
            .observeEvents(
                PatternLockSetupVm::class.java,
                PatternPwdConfigAct::class.java,
                LoadingEvent::class.java
            )
            .filter(EventClassFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                                  // Both branches hand the event to dispatchEvent. The else branch
                                  // only adds a log line for an event that passed the filter
                                  // without being a LoadingEvent.
                                  val isInstance = it is LoadingEvent
                                  if (isInstance) {
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  } else {
                                      Log.e(
                                          "EventManager",
                                          "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                                      )
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  }
                              }, EventErrorLogger(LoadingEvent::class.java))
            .run {
                // Added to compositeDisposable so this subscription is released together with the
                // activity's other streams.
                compositeDisposable.add(this)
            }
        // Navigation requests. As the view models build them, a StartActivityEvent carries the
        // source class, this activity's name, the target activity class and an optional options
        // bundle.
        eventManager
            .observeEvents(
                PatternLockSetupVm::class.java,
                PatternPwdConfigAct::class.java,
                StartActivityEvent::class.java
            )
            .filter(EventClassFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                                  val isInstance = it is StartActivityEvent
                                  if (isInstance) {
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  } else {
                                      Log.e(
                                          "EventManager",
                                          "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                                      )
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  }
                              }, EventErrorLogger(StartActivityEvent::class.java))
            .run {
                compositeDisposable.add(this)
            }
        // Finish requests that name this activity as their target.
        eventManager
            .observeEvents(
                PatternLockSetupVm::class.java,
                PatternPwdConfigAct::class.java,
                FinishActivityEvent::class.java
            )
            .filter(EventClassFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                                  val isInstance = it is FinishActivityEvent
                                  if (isInstance) {
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  } else {
                                      Log.e(
                                          "EventManager",
                                          "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                                      )
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  }
                              }, EventErrorLogger(FinishActivityEvent::class.java))
            .run {
                compositeDisposable.add(this)
            }
        // Message events carry the text and a NoticeTipType, in the same way the view models'
        // showMessage builds them.
        eventManager
            .observeEvents(
                PatternLockSetupVm::class.java,
                PatternPwdConfigAct::class.java,
                ShowMessageUtilEvent::class.java
            )
            .filter(EventClassFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({
                                  val isInstance = it is ShowMessageUtilEvent
                                  if (isInstance) {
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  } else {
                                      Log.e(
                                          "EventManager",
                                          "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                                      )
                                      val baseEvent = it
                                      dispatchEvent(baseEvent)
                                  }
                              }, EventErrorLogger(ShowMessageUtilEvent::class.java))
            .run {
                compositeDisposable.add(this)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The color theme is applied before setContentView, so the views inflated next use it.
        CommonUtilsOfSystem.applyColorTheme(this)
        // Inflates activity_patternpsd, sets it as the content view and returns the generated
        // binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patternpsd)
        // Gives the layout's binding expressions access to the view model's observable fields and
        // listeners.
        binding.setViewModel(patternViewModel)
        // Replaces the view model's reset callback with one that does nothing.
        patternViewModel.resetCallback = {}
        // The subtitle is read from the string manager's online copy of the resource, using the
        // view model's context.
        patternViewModel.subTipText.set(patternViewModel.stringsManager.getOnlineString(patternViewModel.context, R.string.asStringFuturesSafeTips25))
        // Insets are applied after the content is set, so the root view already exists.
        UIUtils.setupWindowInsets(binding.root)
    }
}
