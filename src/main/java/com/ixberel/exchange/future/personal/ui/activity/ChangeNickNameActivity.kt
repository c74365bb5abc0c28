/*
 * Shows a nickname-change screen whose layout is bound to a view model. onCreate applies the
 * theme, binds the layout, and hands the view model the uid from the launching intent. The view
 * model's finish, message and loading events are relayed back to this screen through handlers
 * registered in onViewEvents.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivitySubChangeNickNameBinding
import com.ixberel.exchange.future.personal.ui.viewmodel.ChangeNickNameViewModle
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeNickNameActivity: Hilt_ChangeNickNameActivity() {
    private lateinit var mBinding: ActivitySubChangeNickNameBinding

    private val viewModel: ChangeNickNameViewModle by viewModels()

    @Inject
    lateinit var mSubRepository: SubRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the layout is set so the inflated views pick up the chosen theme.
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_change_nick_name)
        // The layout reads its bindings from this view model, so it is assigned right after
        // inflation.
        mBinding.viewModel = viewModel
        viewModel.setLifecycle(this)
        val bundle = intent.extras
        // The uid is null when the intent has no extras or lacks this key, and it is passed on
        // unchanged.
        val uid: String? = bundle?.getString(keyUid)
        viewModel.setMUId(uid)
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Events from the view model are routed through the default event router
        handleEvent<FinishActivityEvent>(ChangeNickNameViewModle::class.java)
        handleEvent<ShowMessageUtilEvent>(ChangeNickNameViewModle::class.java)
        handleEvent<LoadingEvent>(ChangeNickNameViewModle::class.java)
    }

    companion object{
        /**
         * The extras key that launchers use to pass the uid, and the same key onCreate reads.
         */
        val keyUid = "uid"
    }
}
