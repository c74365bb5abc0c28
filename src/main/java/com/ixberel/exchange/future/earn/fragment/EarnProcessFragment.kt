/*
 * Wires the layout to a fragment-scoped view model. The productId passed to the constructor is
 * stored in the arguments and then written into the view model's subscriptionTime. updateTimes
 * runs once when the view is created, and again on each emission of the shared subscription
 * stream.
 */
package com.ixberel.exchange.future.earn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.ixberel.exchange.earn.databinding.FrgEarnProcessBinding
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.future.earn.viewmodel.EarnProcessViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EarnProcessFragment(private val productId: String = "") : Hilt_EarnProcessFragment() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("productId" to productId) }

    /**
     * Scoped to this fragment, so it outlives a rotation just as the arguments do.
     */
    private val viewModel: EarnProcessViewModel by viewModels()
    private lateinit var binding: FrgEarnProcessBinding
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root itself.
        binding = FrgEarnProcessBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments, not the field, because a page the system rebuilds gets the field's
        // empty default.
        viewModel.subscriptionTime.set(requireArguments().getString("productId"))
        viewModel.updateTimes()
        // Tied to the view lifecycle, so a recreated view never stacks observers. A stream that
        // already holds a value redelivers it, so updateTimes can run twice at start.
        EarnSubscriptionAct.subscriptionLiveData.observe(viewLifecycleOwner) {
            // The stream carries the selected EarnItem; its term gives the expiry time.
            (it as? EarnItem)?.let { item -> viewModel.item = item }
            // Also runs when the value is not an EarnItem, in which case the previous item is
            // kept.
            viewModel.updateTimes()
        }
    }
}
