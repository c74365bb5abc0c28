/*
 * Shows a paged list of a trader's copy order records, fetched through StudentCopyOrderHistoryVm
 * for the id handed to the constructor. The id goes into the arguments at construction and is
 * copied into the view model's portfolioId when the view is built. onViewCreated then wires the
 * list, pull-to-refresh and load-more to the view model and starts the first load. Refreshes also
 * run each time the page resumes, so onCreateView must have set mBinding and portfolioId before
 * any of these paths fetch.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.databinding.FragmentStuCopyDetailHisBinding
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class StudentCopyOrderHistoryFrg(private val traderId:String = ""): Hilt_StudentCopyOrderHistoryFrg(){
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("traderId" to traderId) }

    private val viewModel by viewModels<StudentCopyOrderHistoryVm>()


    /**
     * Set only in onCreateView; reading it earlier throws, and onViewCreated relies on it already
     * being assigned.
     */
    lateinit var mBinding: FragmentStuCopyDetailHisBinding

    override fun onInitialize() {
        observeEvent(StudentCopyOrderHistoryVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(StudentCopyOrderHistoryVm::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
            mBinding = FragmentStuCopyDetailHisBinding.inflate(inflater, container, false)
            mBinding.setVm(viewModel)
            // Read from the arguments rather than the field, because a page rebuilt by the system
            // gets its saved arguments back while traderId falls to its default: a saved "abc"
            // still gives portfolioId "abc", not the default.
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
        // The spinner is closed as soon as onRefreshEvent returns, not when new rows arrive.
        mBinding.refreshLayout.setOnRefreshListener {
            onRefreshEvent()
            it.finishRefresh()
        }
        UIUtils.setupListFull(requireContext(), mBinding.recyclerView, viewModel.orderRecordConnector, CommonUtilsOfSystem.dpToPx( requireActivity(), 4f),com.ixberel.exchange.R.color.gray_cbd1d4, false, true, false)

        viewModel.apply {
            lifecycleOwner = this@StudentCopyOrderHistoryFrg
            orderRecordConnector.getLoadMoreModule().setOnLoadMoreListener {
                // The page number is raised before fetchData runs, so the fetch sees the next page
                // number rather than the one already shown.
                currentPage++; fetchData()
            }

            onRefresh()
        }
    }
    companion object {
        const val defaultIndex = 0
    }

}
