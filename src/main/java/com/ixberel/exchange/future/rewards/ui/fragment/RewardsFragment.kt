/*
 * Shows the reward cards for one status. newInstance stores the status as an int, onCreate decodes
 * it, and onViewCreated hands it to the view model before the recycler view is wired to the view
 * model's adapter and init runs. Data reloads on every onResume and whenever resfreshData is
 * called.
 */
package com.ixberel.exchange.future.rewards.ui.fragment

import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentRewardsBinding
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "Status"

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {
    private lateinit var mBinding: FragmentRewardsBinding
    private val viewModel: RewardsFragmentViewModle by viewModels()
    private var rewardStatus: RewardCardStatus = RewardCardStatus.rewardStatusAvailable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, which decodes to available.
            val i = it.getInt(ARG_PARAM1)
            rewardStatus = RewardCardStatus.parseOfValue(i)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRewardsBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data bindings.
        mBinding.rewardsVm = viewModel;
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before init and before onResume's load, so the view model already has the status
        // when they run.
        viewModel.cardStatus = rewardStatus
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.recyclerView,
            viewModel.adapter.value,
            0,
            R.color.transparent,
            true,
            true
        )
        viewModel.init(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list whenever the screen returns to the
        // foreground.
        viewModel.loadRewardData()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: RewardCardStatus) =
            RewardsFragment().apply {
                arguments = Bundle().apply {
                    // Only the int code is stored; onCreate turns it back into the enum with
                    // parseOfValue.
                    putInt(ARG_PARAM1, param1.value)
                }
            }
    }

    fun resfreshData(){
        viewModel.loadRewardData()
    }
}
