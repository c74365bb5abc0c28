/*
 * Hosts the market search screen. It binds a MarketSearchVm to the inflated layout and connects
 * the hot-search result list, the history list and a tag flow of past searches to objects held by
 * the view model. It also subscribes to events coming from the view model and from
 * AccessControlHandler. A tag click writes its text into SearchMainAct.sharedLiveData, which this
 * fragment observes through SearchHistoryCallback, so tag clicks and search-box input take the
 * same path. The view model's task is started on resume, and its disposable is released on pause
 * and on stop.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.SearchHistoryCallback
import com.ixberel.exchange.databinding.ActSearchMarketBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.ConnectorFactory
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.home.ui.viewmodel.MarketSearchVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchMarketFragment : Hilt_SearchMarketFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be used before the view
     * is created.
     */
    lateinit var mBinding: ActSearchMarketBinding
    /**
     * Created lazily on first use and scoped to this fragment.
     */
    val viewModel: MarketSearchVm by viewModels()
    override fun onInitialize() {

        refreshViewModels(viewModel)

        // Each call subscribes to one event type from one source class.
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(MarketSearchVm::class.java, StartActivityEvent::class.java)
        observeEvent(MarketSearchVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(MarketSearchVm::class.java, FinishActivityEvent::class.java)
        observeEvent(MarketSearchVm::class.java, HideKeyboardEvent::class.java)
    }

    override fun onResumeExtra() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActSearchMarketBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The disposable is disposed and then set to null, so onStop finds nothing left to dispose
        // after a pause, and onResume starts a new task.
        viewModel.taskDisposable?.dispose()
        viewModel.taskDisposable = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTask()
    }

    override fun onStop() {
        super.onStop()
        viewModel.taskDisposable?.dispose()
        viewModel.taskDisposable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        UIUtils.setupListFull(
            context,
            mBinding.resultList,
            viewModel.hotSearchConnector,
            0,
            2131099686,
            false,
            false,
            false
        )
        val layoutManager = LinearLayoutManager(requireActivity())
        mBinding.listView
            .apply {
                setLayoutManager(layoutManager)
                adapter = viewModel.historyConnector
            }
        viewModel.copyDetailListener = ConnectorFactory(this, 27)
        mBinding.listView.setOnScrollChangeListener(
            FragmentScrollListener(
                this,
                0
            )
        )

        // 创建历史标签适配器并绑定
        val adapter =
            TagFlowLayout.MyHomeHisTagAdapter(requireActivity())
                .apply {
                    this.setData(viewModel.resultList)
                    clickListener = object :
                        TagFlowLayout.MyHomeHisTagAdapter.HisClickListerner {
                        // The click is not handled here but written into the shared value, so it
                        // reaches the same observer that receives typed search text.
                        override fun onTagClick(detail: String) {
                            SearchMainAct.sharedLiveData.setValue(
                                detail
                            )
                        }
                    }
                }
        // init receives the tag adapter only after its data and click listener are set. The
        // observer below is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.init(this@SearchMarketFragment, adapter)

        //获取搜索框值
        SearchMainAct.sharedLiveData.observe(
            viewLifecycleOwner,
            SearchHistoryCallback(this, 26)
        )
    }



    companion object {
        const val INITIAL_INDEX = 0
    }
}
