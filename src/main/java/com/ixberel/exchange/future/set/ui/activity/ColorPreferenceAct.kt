/*
 * Shows the color preference screen. onCreate applies the color theme, binds the layout to a
 * ColorThemeVm and sets window insets on its root view. onViewEvents opens two streams of events
 * sent from ColorThemeVm to this activity, one carrying RecreateActivityEvent and one carrying
 * FloatMarketChangedEvent. Each stream is filtered by ActivityEventFilter, passed through the
 * lifecycle transformer and handed to a consumer that calls dispatchEvent back on this activity,
 * with errors going to EventErrorLogger. Both subscriptions are kept in compositeDisposable.
 */
package com.ixberel.exchange.future.set.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ActivityEventFilter
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.EventErrorLogger
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.databinding.ActivityColorPrefrenceBinding
import com.ixberel.exchange.future.set.ui.viewmodle.ColorThemeVm
import com.ixberel.exchange.presentation.viewevents.RecreateActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorPreferenceAct : Hilt_ColorPreferenceAct() {
    companion object {}


    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityColorPrefrenceBinding
    private val viewModel: ColorThemeVm by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the views inflated from the layout pick up the applied
        // theme.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_color_prefrence)
        // Lets the layout's binding expressions read from and call into the view model.
        mBinding.setViewModel(viewModel)
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onViewEvents() {
        eventManager.observeEvents(
            ColorThemeVm::class.java,
            ColorPreferenceAct::class.java,
            RecreateActivityEvent::class.java
        )
            .filter(ActivityEventFilter(this, RecreateActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(ColorPreferenceRecreateConsumer(this), EventErrorLogger(RecreateActivityEvent::class.java))
            .apply { compositeDisposable.add(this) }
        // Same pattern as the stream above, for FloatMarketChangedEvent and its own consumer.
        eventManager.observeEvents(
            ColorThemeVm::class.java,
            ColorPreferenceAct::class.java,
            FloatMarketChangedEvent::class.java
        )
            .filter(ActivityEventFilter(this, FloatMarketChangedEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(ColorPreferenceFloatMarketConsumer(this), EventErrorLogger(FloatMarketChangedEvent::class.java))
            .apply { compositeDisposable.add(this) }
    }

}
