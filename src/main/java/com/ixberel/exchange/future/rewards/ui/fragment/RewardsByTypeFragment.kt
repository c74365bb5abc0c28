/*
 * Shows one paged list of rewards of a single type and card status, backed by a
 * RewardsFragmentViewModle scoped to this fragment, so each tab gets its own view model. The type
 * and status come in as ints, are decoded in onCreate, and are copied onto the view model in
 * onViewCreated. onViewCreated also sets up the recycler view and gives the adapter its load-more,
 * click and action handlers. onViewCreated runs before onResume, so the view model already knows
 * the type and status when onResume resets paging and reloads the data.
 */
package com.ixberel.exchange.future.rewards.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.FragmentRewardsBinding
import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import com.ixberel.exchange.future.rewards.data.RewardTypes
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsActionTask
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsListEventHandler
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsViewModelCallback
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler

@AndroidEntryPoint
class RewardsByTypeFragment : Hilt_RewardsByTypeFragment() {

    companion object {
        /**
         * The type goes under "Status" and the status under "Type"; onCreate reads the keys the
         * same way round, so the two stay consistent.
         */
        fun newInstance(types: RewardTypes, param2: RewardCardStatus): RewardsByTypeFragment {
            val fragment = RewardsByTypeFragment()
            val bundle = Bundle()
            bundle.putInt("Status", types.value)
            bundle.putInt("Type", param2.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitialize() {
        // Passes the view model class to observeEvent with three event types: loading, message and
        // dialog.
        observeEvent(RewardsFragmentViewModle::class.java, LoadingEvent::class.java)
        observeEvent(RewardsFragmentViewModle::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(RewardsFragmentViewModle::class.java, CommonNewDialogEvent::class.java)
    }

    private lateinit var mBinding: FragmentRewardsBinding
    private val viewModel by viewModels<RewardsFragmentViewModle>()
    private var status: RewardCardStatus = RewardCardStatus.rewardStatusAvailable
    private var type: RewardTypes = RewardTypes.Bouns
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or unknown value gives Bouns, so for example 0 maps to Bouns unless it is
            // Coupon's value.
            type =
                it.getInt("Status").let {
                    when (it) {
                        RewardTypes.Coupon.value -> RewardTypes.Coupon
                        RewardTypes.Bouns.value -> RewardTypes.Bouns
                        else -> RewardTypes.Bouns
                    }
                }
            // An unknown value falls back to available, as in the parent fragment.
            status = it.getInt("Type").let {
                when (it) {
                    RewardCardStatus.rewardStatusAvailable.value -> RewardCardStatus.rewardStatusAvailable
                    RewardCardStatus.rewardStatusReceived.value -> RewardCardStatus.rewardStatusReceived
                    RewardCardStatus.rewardStatusExpired.value -> RewardCardStatus.rewardStatusExpired
                    else -> RewardCardStatus.rewardStatusAvailable
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRewardsBinding.inflate(inflater, container, false)
        // Gives the layout's data binding variable the view model, so bound views can read its
        // state.
        mBinding.rewardsVm = viewModel
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Every resume reloads from page 1, so returning to the screen replaces the list
            // rather than adding to it.
            pageOffset = 1
            // Load-more is off before the reload starts, so a scroll-triggered page request cannot
            // run during it.
            adapter.value.loadMoreModule.isEnableLoadMore = false
            loadRewardData(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before onResume's first load, because the view model reads these when it
        // fetches.
        viewModel.cardStatus = status
        viewModel.rewardType = type
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.adapter.value,
            0,
            2131099693,
            true,
            true,
            false
        )
        with(viewModel) {
            // The handler receives the throwable and does nothing with it.
            adapter.value.exceptionHandler = CoroutineExceptionHandler { _, throwable -> }
            adapter.value.loadMoreModule.isEnableLoadMore = true
            // Load-more and item-child clicks use two separate RewardsListEventHandler instances
            // that share this view model.
            adapter.value.loadMoreModule.setOnLoadMoreListener(RewardsListEventHandler(this))
            adapter.value.setOnItemChildClickListener(RewardsListEventHandler(this))
            // Each action listener wraps the same view model with its own integer, so one class
            // can serve several buttons.
            adapter.value.claimListener = RewardsViewModelCallback(this, 2)
            adapter.value.netDepositListener = RewardsActionTask(this, 3)
            adapter.value.descriptionListener = RewardsActionTask(this, 4)
            adapter.value.volumeTipListener = RewardsActionTask(this, 5)
            adapter.value.depositTopListener = RewardsActionTask(this, 6)
            adapter.value.tradeListener = RewardsActionTask(this, 0)
            adapter.value.depositListener = RewardsActionTask(this, 1)
        }

    }
}
