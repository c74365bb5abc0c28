/*
 * Shows the rewards filter screen: it binds the layout to RewardsFilterViewModle, copies the tab
 * and rank type from the launching intent into that view model, and relays the view model's
 * dialog, start-activity and finish events to the screen. Callers launch it through start, which
 * opens it for a result under SET_CODE.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityRewardsFilterBinding
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinNameDialog2Event
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsFilterActivity : Hilt_RewardsFilterActivity() {
    private lateinit var mBinding: ActivityRewardsFilterBinding
    private val viewModel: RewardsFilterViewModle by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_rewards_filter
        )
        mBinding.viewModel = viewModel
        // A missing tab extra defaults to 0.
        val tab = intent.getIntExtra("tab", 0)
        viewModel.mTab=tab

        val rankType = intent.getStringExtra("mRankType")
        // Only the string "1" selects the first rank entry; a missing or any other value falls
        // back to "2" and the second entry, so mRankTypeList must hold at least two SelectEntity
        // items.
        if (rankType == "1"){
            viewModel.mRankType="1"
            viewModel.rewardRankValue.set((viewModel.mRankTypeList[0] as SelectEntity).showName)
        }else{
            viewModel.mRankType="2"
            viewModel.rewardRankValue.set((viewModel.mRankTypeList[1] as SelectEntity).showName)
        }

    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent<SelectCoinNameDialog2Event<*>>(RewardsFilterViewModle::class.java)
        handleEvent<StartActivityEvent>(RewardsFilterViewModle::class.java)
        handleEvent<FinishActivityEvent>(RewardsFilterViewModle::class.java)
    }

    companion object {
        fun start(ctx: Activity, tab: Int, rankType: String?,  rewardType: String?) {
            val intent = Intent(ctx, RewardsFilterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            // Null values are left out of the bundle, so onCreate then reads rankType as null and
            // picks rank type "2".
            if (rankType != null) {
                bundle.putString("mRankType", rankType)
            }
            if (rewardType != null) {
                bundle.putString("mRewardType", rewardType)
            }
            intent.putExtras(bundle)
            // Started for a result so the caller can match the reply by SET_CODE in its
            // onActivityResult.
            ctx.startActivityForResult(intent, SET_CODE)
        }

        val SET_CODE = 100
    }
}
