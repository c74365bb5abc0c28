/*
 * Shows a paged list of profit-share records for one trader id, loaded through
 * StudentProfitShareVm. The constructor stores the id in the arguments, and onCreateView binds the
 * layout to the view model and copies the id into portfolioId. onViewCreated hooks up
 * pull-to-refresh, the list with its load-more listener, and the first load. onResume triggers
 * another refresh whenever the page comes back to the front, using the same onRefresh path as the
 * pull gesture.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentStuCopyDetailProshareBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class StudentProfitShareFrg(private val traderId:String = ""): Hilt_StudentProfitShareFrg(){
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("traderId" to traderId) }

    private val viewModel by viewModels<StudentProfitShareVm>()


    /**
     * Assigned only in onCreateView; onViewCreated and the refresh listener reach the views
     * through it, so it must be set before either runs.
     */
    lateinit var mBinding: FragmentStuCopyDetailProshareBinding

    override fun onInitialize() {
        observeEvent(StudentProfitShareVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(StudentProfitShareVm::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
            mBinding = FragmentStuCopyDetailProshareBinding.inflate(inflater, container, false)
            mBinding.setVm(viewModel)
            // The arguments win over the field: when the system rebuilds the page they carry the
            // saved id, while traderId holds only its default, so a saved "abc" still reaches the
            // view model.
            viewModel.portfolioId = requireArguments().getString("traderId", traderId)
            return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        onRefreshEvent()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.refreshLayout.setOnRefreshListener {
            onRefreshEvent()
            // Closes the pull indicator right after the refresh call returns, rather than when the
            // data arrives.
            it.finishRefresh()
        }
        UIUtils.setupListFull(requireContext(), mBinding.recyclerView, viewModel.profitShareConnector, CommonUtilsOfSystem.dpToPx( requireActivity(), 4f),com.ixberel.exchange.R.color.gray_cbd1d4, false, true, false)

        viewModel.apply {
            lifecycleOwner = this@StudentProfitShareFrg
            profitShareConnector.getLoadMoreModule().setOnLoadMoreListener {
                // currentPage is raised first, so fetchData runs with the next page number.
                currentPage++; fetchData()
            }

            onRefresh()
        }
    }
    companion object {
        const val defaultIndex = 0
    }

}
