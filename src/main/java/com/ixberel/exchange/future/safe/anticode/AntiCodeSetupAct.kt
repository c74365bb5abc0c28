/*
 * Drives the anti-phishing code creation screen. onCreate applies the color theme, inflates
 * activity_anti_code_create through data binding, binds AntiPhishingCodeCreateVm into the layout
 * and gives the view model this activity. onViewEvents subscribes to five event types that the
 * view model posts through eventManager for this activity class. Each stream passes
 * HandleEventFilter and the lifecycle transformer, then reaches a matching consumer class that
 * calls dispatchEvent on this activity. Errors go to a HandleEventErrorHandler keyed by the event
 * type, and every subscription is added to compositeDisposable.
 */
package com.ixberel.exchange.future.safe.anticode

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAntiCodeCreateBinding
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Hilt generates the Hilt_AntiCodeSetupAct superclass from this annotation, and the class must
 * extend it for injection into this activity to work.
 */
@AndroidEntryPoint
class AntiCodeSetupAct : Hilt_AntiCodeSetupAct() {

    companion object {
    }

    /**
     * Assigned in onCreate by setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAntiCodeCreateBinding
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes while the activity itself is recreated.
     */
    val viewModel: AntiPhishingCodeCreateVm by viewModels()

    /**
     * All five pipelines keep the same order: filter first, then the lifecycle transformer, then
     * subscribe, with the resulting Disposable added to compositeDisposable. The consumer classes
     * do nothing but log mismatches and call dispatchEvent, so a new event type needs both a new
     * pipeline here and a new consumer.
     */
    @SuppressLint("CheckResult")
    override fun onViewEvents() {

        eventManager
            .observeEvent(AntiPhishingCodeCreateVm::class.java, this::class.java, StartActivityEvent::class.java)
            .filter(HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(StartActivityEventConsumer(this), HandleEventErrorHandler(StartActivityEvent::class.java))
            .addTo(compositeDisposable)

        eventManager
            .observeEvent(AntiPhishingCodeCreateVm::class.java, this::class.java, ShowMessageUtilEvent::class.java)
            .filter(HandleEventFilter(this, ShowMessageUtilEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(ShowMessageUtilEventConsumer(this), HandleEventErrorHandler(ShowMessageUtilEvent::class.java))
            .addTo(compositeDisposable)

        eventManager
            .observeEvent(AntiPhishingCodeCreateVm::class.java, this::class.java, FinishActivityEvent::class.java)
            .filter(HandleEventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(FinishActivityEventConsumer(this), HandleEventErrorHandler(FinishActivityEvent::class.java))
            .addTo(compositeDisposable)

        eventManager
            .observeEvent(AntiPhishingCodeCreateVm::class.java, this::class.java, VerifyThreeCodeEvent::class.java)
            .filter(HandleEventFilter(this, VerifyThreeCodeEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(VerifyThreeCodeEventConsumer(this), HandleEventErrorHandler(VerifyThreeCodeEvent::class.java))
            .addTo(compositeDisposable)

        eventManager
            .observeEvent(AntiPhishingCodeCreateVm::class.java, this::class.java, LoadingEvent::class.java)
            .filter(HandleEventFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this))
            .subscribe(LoadingEventConsumer(this), HandleEventErrorHandler(LoadingEvent::class.java))
            .addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so whatever it changes is in place when the layout is
        // inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anti_code_create)
        mBinding.setViewModel(viewModel)
        // Reassigned on every onCreate, because the view model can outlive an earlier instance of
        // this activity.
        viewModel.activity = this

        val rootView = mBinding.root
        UIUtils.setupWindowInsets(rootView)

    }
}
