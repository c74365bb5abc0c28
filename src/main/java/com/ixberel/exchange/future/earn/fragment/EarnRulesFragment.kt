/*
 * Shows the rules page for one earn product. The productId passed to the constructor is saved into
 * the arguments and read back in onViewCreated as the view model's tokenName. After binding
 * EarnRulesViewModel to the inflated layout, the fragment listens to the shared
 * EarnSubscriptionAct.subscriptionLiveData stream, and each EarnItem pushed there becomes the view
 * model's item before a refresh.
 */
package com.ixberel.exchange.future.earn.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.earn.databinding.FrgEarnRulesBinding
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.future.earn.viewmodel.EarnRulesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnRulesFragment(val productId: String = "") : Hilt_EarnRulesFragment() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("productId" to productId) }
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModel: EarnRulesViewModel by viewModels()
    lateinit var binding: FrgEarnRulesBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgEarnRulesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the arguments rather than the productId field, so the value survives the page
        // being rebuilt.
        viewModel.tokenName.set(requireArguments().getString("productId"))
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed,
        // even if the fragment itself lives on.
        EarnSubscriptionAct.subscriptionLiveData.observe(viewLifecycleOwner) {
            // The stream carries the selected EarnItem; the rules are rebuilt from it.
            (it as? EarnItem)?.let { item ->
                viewModel.item = item
                // Values that are not an EarnItem are ignored and trigger no refresh.
                viewModel.onRefresh()
            }
        }
    }
}
