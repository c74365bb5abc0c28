/*
 * Shows the copy-detail list for one student ID, which is passed to the view model as its
 * portfolioId. On view creation it sets up the list, wires paging and row actions, gives the view
 * model this fragment as its lifecycleOwner, and then refreshes. It also refreshes on every
 * onResume. Load-more raises the view model's page counter and fetches again.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentStuCopyDetailCurrentBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartActionTask
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 跟单详情Frg
 *
 */
@AndroidEntryPoint
class StudentCopyDetailFrg(val studentId:String = "") : Hilt_StudentCopyDetailFrg() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("studentId" to studentId) }

    private val vm: StudentCopyDetailVm by viewModels()

    lateinit var mBinding : FragmentStuCopyDetailCurrentBinding

    override fun onInitialize() {
        // Message and dialog events raised by StudentCopyDetailVm are shown by this fragment.
        observeEvent(StudentCopyDetailVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(StudentCopyDetailVm::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onRefreshEvent() {
        vm.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStuCopyDetailCurrentBinding.inflate(inflater, container, false)
        mBinding.setVm(vm)
        // The ID is taken from the arguments first, and the constructor value is used only if the
        // key is missing.
        vm.portfolioId = requireArguments().getString("studentId", studentId)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the page comes back to the front, as well as in the onRefresh
        // call in onViewCreated.
        onRefreshEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UIUtils.setupListWithLoading(
            requireContext(), mBinding.recyclerView,
            vm.positionListConnector, CommonUtilsOfSystem.dpToPx(requireActivity(), 4F), R.color.color_1A1B23, true
        )
        // This is set before the vm.onRefresh call at the end of this method, so that call already
        // has the owner.
        vm.lifecycleOwner = this
        vm.positionListConnector.loadMoreModule.setOnLoadMoreListener({
            // The page number is raised first, so fetchData asks for the following page.
            vm.currentPage++; vm.fetchData()
        })
        // The row's action view closes that copied position at market (ChartActionTask mode 1).
        vm.positionListConnector.onItemChildClickListener = OnItemChildClickListener { _, _, position ->
            ChartActionTask(vm, 1, vm.items[position], this).invoke()
        }
        vm.onRefresh()
    }
    companion object {
    }
}
