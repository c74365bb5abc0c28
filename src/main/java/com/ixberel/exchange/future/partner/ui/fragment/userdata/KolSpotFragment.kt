/*
 * Shows UserSpotDetailVm's data through a data-bound layout whose RecyclerView uses the view
 * model's adapter. onCreate copies the user id argument into the view model, and onCreateView
 * inflates and binds the layout. onViewCreated then styles the list and sets the lifecycle owner.
 * Data loads on every onResume and on refreshData; unlike KolPerpFragment, refreshData does not
 * check isResumed.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentKolUserSpotBinding
import com.ixberel.exchange.future.partner.ui.adapter.UserSpotDetailConnector
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolSpotFragment : Hilt_KolSpotFragment() {
    private val viewModelLazy: UserSpotDetailVm by viewModels()
    override fun refreshData() {
        // Reloads whether or not the fragment is currently resumed.
        getViewModel().getData()
    }

    fun getViewModel() = viewModelLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the user id is set before the first load in onResume; a
        // missing argument leaves userId unchanged.
        arguments?.let {
            val userId = it.getString(ARG_PARAM1)
            userId?.let {
                getViewModel().userId = it
            }

        }

    }

    /**
     * Assigned only in onCreateView; onViewCreated relies on it already being set.
     */
    lateinit var mBinding: FragmentKolUserSpotBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKolUserSpotBinding.inflate(inflater, container, false)
        mBinding.setVm(getViewModel())
        return mBinding.root
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
        private const val ARG_PARAM1 = "param1"
    }

    override fun onResume() {
        super.onResume()
        // The first load happens here, because onViewCreated does not call getData.
        getViewModel().getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's adapter value must already be a UserSpotDetailConnector, or the cast
        // throws. The spacing argument is 4 dp converted to pixels for this context.
        UIUtils.setupListWithColor(
            requireContext(),
            mBinding.recyclerView,
            getViewModel().adapter.value as UserSpotDetailConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            R.color.theme_secondary_content
        )
        // Set after the list setup, and after onCreateView has bound the view model.
        getViewModel().lifecycleOwner = this
    }

}
