/*
 * Shows one lead trader's list in a recycler view whose data and adapter belong to
 * TraderOngoineViewModle. The trader id travels from newInstance through the constructor into the
 * fragment arguments, and from there to the view model. The recycler must be bound to the view
 * model's adapter before init, because init starts the first load. Later refreshes call getData
 * again, and the two handleEvent calls name the event types this screen takes from that view
 * model.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentTeaOngoingBinding
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderOngoineViewModle
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TraderOngoingFragment(val leadTraderUserId: String = "") : Hilt_TraderOngoingFragment() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("leadTraderUserId" to leadTraderUserId) }

    private val viewModel: TraderOngoineViewModle by viewModels()

    private lateinit var mBinding: FragmentTeaOngoingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTeaOngoingBinding.inflate(inflater, container, false)
        mBinding.viewModle = viewModel
        // The stored argument takes priority, and the constructor value is only the fallback when
        // the key is missing.
        viewModel.leadTraderUserId = requireArguments().getString("leadTraderUserId", leadTraderUserId)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before init so the adapter is already attached to the list when the first load
        // fills it.
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.recyclerView,
            viewModel.mAdapter,
            true,
            0
        )
        // Passing the id again also covers the view model's own lateinit id, and init immediately
        // requests the first data.
        viewModel.init(this, requireArguments().getString("leadTraderUserId", leadTraderUserId))

    }

    override fun refreshData() {
        super.refreshData()
        // This reloads with the id and owner already set by init, so it relies on onViewCreated
        // having run first.
        viewModel.getData()
    }

    override fun onViewEvents() {
        super.onViewEvents()

        handleEvent(TraderOngoineViewModle::class.java, StartActivityEvent::class.java)

        handleEvent(TraderOngoineViewModle::class.java, ShowMessageUtilEvent::class.java)

    }

    companion object {
        /**
         * Because of JvmStatic, Java callers can use this as a plain static method, and the id
         * still ends up in the arguments through the init block.
         */
        @JvmStatic
        fun newInstance(leadTraderUserId: String) =
            TraderOngoingFragment(leadTraderUserId)
    }
}
