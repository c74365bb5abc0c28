/*
 * Shows the rewards filter screen, bound to a RewardsFilterViewModle through data binding.
 * onCreate applies the colour theme, inflates the layout, gives the view model to the binding and
 * seeds it from the intent. onViewEvents subscribes to three event types from the view model. Each
 * subscription is filtered by HandleEventFilter, tied to the activity lifecycle and kept in
 * compositeDisposable. Its consumer hands each event back to dispatchEvent.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.HandleEventFilter
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityRewardsFilterBinding
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinNameDialog2Event
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsFilterAct : Hilt_RewardsFilterAct(){
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityRewardsFilterBinding

    /**
     * Created lazily on first access and scoped to this activity by the viewModels delegate.
     */
    private val viewModel:RewardsFilterViewModle by viewModels()
    fun getViewModule(): RewardsFilterViewModle {
        return viewModel
    }

    override fun onViewEvents() {
        // 只订阅本页面关心的事件，随生命周期解绑
        val selectCoinNameDisposable = eventManager
            .observeEvents(RewardsFilterViewModle::class.java, RewardsFilterAct::class.java, SelectCoinNameDialog2Event::class.java)
            .filter(HandleEventFilter(this, SelectCoinNameDialog2Event::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(SelectCoinNameEventConsumer(this), HandleEventErrorHandler(SelectCoinNameDialog2Event::class.java))
        // Kept in compositeDisposable so it is held with the other two subscriptions.
        compositeDisposable.add(selectCoinNameDisposable)

        val startActivityDisposable = eventManager
            .observeEvents(RewardsFilterViewModle::class.java, RewardsFilterAct::class.java, StartActivityEvent::class.java)
            .filter(HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(StartActivityEventConsumer(this), HandleEventErrorHandler(StartActivityEvent::class.java))
        compositeDisposable.add(startActivityDisposable)

        val finishActivityDisposable = eventManager
            .observeEvents(RewardsFilterViewModle::class.java, RewardsFilterAct::class.java, FinishActivityEvent::class.java)
            .filter(HandleEventFilter(this, FinishActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(FinishActivityEventConsumer(this), HandleEventErrorHandler(FinishActivityEvent::class.java))
        compositeDisposable.add(finishActivityDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

         // The binding must exist before the view model is assigned on the next line.
         mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_filter)

        mBinding.viewModel = viewModel
        // Defaults to 0 when the intent carries no "tab" extra.
        val tabIndex = intent.getIntExtra("tab", 0)
        viewModel.selectedIndex = tabIndex

        val mRankType = intent.getStringExtra("mRankType")
        // Only the exact string "1" selects rank type 1. A missing extra or any other value, for
        // example "0" or "01", gives type 2 and the second rewardRank entry.
        if(mRankType==null || !mRankType.equals("1")){
            viewModel.rewardType = "2"
            // rewardRank must already hold a list with at least two entries here, or the !! or the
            // index access throws.
            viewModel.coinName.value = viewModel.rewardRank.value!![1].showName
        }else{
            viewModel.rewardType = "1"
            viewModel.coinName.value = viewModel.rewardRank.value!![0].showName
        }

        // 应用 WindowInsets
        UIUtils.setupWindowInsets(mBinding.root)
    }

    companion object
}
