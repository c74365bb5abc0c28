/*
 * Shows the community screen. onCreate applies the color theme, binds the layout to a
 * SocialMediaVm and sets window insets on the root view. onViewEvents subscribes to
 * StartActivityEvent events sent from SocialMediaVm to this activity, filters them by
 * ActivityEventFilter and passes them through the lifecycle transformer.
 * CommunityStartActivityConsumer then calls dispatchEvent back on this activity. Errors go to
 * EventErrorLogger, and the subscription is kept in compositeDisposable.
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
import com.ixberel.exchange.databinding.ActivityMyCommunityBinding
import com.ixberel.exchange.future.set.ui.viewmodle.SocialMediaVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityAct : Hilt_CommunityAct() {
    companion object {}


    lateinit var mBinding: ActivityMyCommunityBinding
    private val viewModel: SocialMediaVm by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the views inflated from the layout use the applied theme.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_community)
        mBinding.vm = viewModel
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onViewEvents() {
        eventManager.observeEvents(
            SocialMediaVm::class.java,
            CommunityAct::class.java,
            StartActivityEvent::class.java
        )
            .filter(ActivityEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(CommunityStartActivityConsumer(this), EventErrorLogger(StartActivityEvent::class.java))
            .apply { compositeDisposable.add(this) }
    }

}
