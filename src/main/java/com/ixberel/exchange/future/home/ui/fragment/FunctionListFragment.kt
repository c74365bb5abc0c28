/*
 * Shows one tab's functions in a four-column grid backed by an activity-scoped
 * AllFeaturesViewModel that all tab pages share. The page's tab index arrives through arguments
 * set by newInstance. The full function list, the edit flag (viewModel.loading) and the
 * quick-access names flow from the view model into AllFeaturesAdapter. Item taps go back to the
 * view model: in edit mode they add or remove an operating function, and otherwise they open the
 * function. Observers tied to the view lifecycle end on their own, but the loading callback is
 * registered by hand in onViewCreated and must be removed in onDestroyView.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentFunctionListBinding
import com.ixberel.exchange.future.home.ui.adapter.AllFeaturesAdapter
import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem
import com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FunctionListFragment : Hilt_FunctionListFragment() {

    var binding: FragmentFunctionListBinding? = null
    var tabIndex: Int = 0 // 接收父级传递过来的tab index
    val viewModel: AllFeaturesViewModel by activityViewModels()
    var hasLoaded: Boolean = false
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null
    lateinit var adapter: AllFeaturesAdapter

    /**
     * When arguments exist but lack the key, getInt falls back to 0. defaultTabIndex applies only
     * when arguments are null, so a fragment built without newInstance shows tab 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从Bundle中获取tab index, 默认为0
        tabIndex = arguments?.getInt(KEY_TAB_INDEX, 0) ?: defaultTabIndex
    }

    companion object {
        private const val KEY_TAB_INDEX = "tab_index"
        private const val defaultTabIndex = 0

        /**
         * kind is stored as the tab index that onCreate reads back.
         */
        fun newInstance(kind: Int): FunctionListFragment {
            val fragment = FunctionListFragment()
            val args = Bundle()
            args.putInt(KEY_TAB_INDEX, kind)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFunctionListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loading observable lives in the activity-scoped view model and outlives this view,
        // so the callback that drives this adapter is detached here.
        loadingCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.tabTitles.observe(viewLifecycleOwner) { tabs ->
            tabIndex.takeIf { it in tabs.indices }?.let { validTabIndex ->
                val tabTitle = tabs.getOrElse(validTabIndex) { "" }
            }
        }
        adapter = AllFeaturesAdapter().apply {
            // Inside this lambda, adapter is the fragment property, which is assigned by the time
            // a tap arrives; position indexes its flat data.
            setOnItemChildClickListener { _, view, position ->
                val context = view.context
                adapter.data.getOrNull(position)?.let { clickData->
                    when (clickData) {
                        is FunctionTabItem.TabTitleItem -> {
                            //ignore

                        }

                        is FunctionTabItem.BottomSpacerItem -> {}

                        is FunctionTabItem.FunctionItem -> {
                            // In edit mode the tapped view's selected state says whether the
                            // function is already chosen: selected removes it, and unselected adds
                            // it with its isShowNew flag.
                            if(viewModel.loading.get()){
                                //编辑模式
                                if(view.isSelected){
                                    viewModel.removeOperatingFunction(clickData.function.name)
                                }else{
                                    viewModel.addOperatingFunction(clickData.function.name, clickData.function.isShowNew)
                                }
                            }else{
                                //普通模式
                                viewModel.onFunctionClick(clickData.function)
                            }

                        }

                    }

                }
            }
        }

        // With four spans, a title followed by six functions lays out as a title row, a row of
        // four and a row of two.
        val layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.data.getOrNull(position)) {
                        is FunctionTabItem.TabTitleItem -> 4 // 标题占满一行
                        is FunctionTabItem.FunctionItem -> 1 // 卡片占一个格子
                        else -> 1
                    }
                }
            }
        }

        binding!!.recyclerView.isNestedScrollingEnabled = false
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        UIUtils.setupListFull(requireContext(), binding!!.recyclerView, adapter, 0, R.color.colorTransparent,  false, false, hiddenEmpty = false)
        // Set again after UIUtils.setupListFull so the grid manager and disabled nested scrolling
        // stay in effect whatever that call configured.
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.isNestedScrollingEnabled = false
        // Any reset, insert or removal of items schedules a layout request on the list after the
        // change is processed.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                postLayoutUpdate()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                postLayoutUpdate()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                postLayoutUpdate()
            }
        })

        // The flat list holds every tab's title followed by its functions; this page shows the
        // section of its own tabIndex (kind 1 is the callback's branch that filters by tabIndex).
        viewModel.allFunctionList.observe(viewLifecycleOwner) { kindList -> FunctionListCallback(this, 1).invoke(kindList) }

        viewModel.loading.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter.setEditMode(viewModel.loading.get())
            }
        }.also { loadingCallback = it })

        // The callback fires only on later changes, so the current edit flag is applied once here.
        adapter.setEditMode(viewModel.loading.get())

        // Seeded with the current value, or an empty set while none is present, before the
        // observer delivers updates.
        adapter.setQuickAccessFunctionNames(viewModel.quickAccessFunctionNames.value ?: emptySet())
        
        // 观察快捷访问功能列表的变化，以便在列表更新时重新提交数据到适配器
        viewModel.quickAccessFunctionNames.observe(viewLifecycleOwner) { fullList ->
            adapter.setQuickAccessFunctionNames(fullList)
        }
    }

        fun postLayoutUpdate() {
        // The runnable rechecks binding because onDestroyView can null it before the posted work
        // runs.
        val relayout = Runnable {
            binding?.recyclerView?.layoutManager?.requestLayout()
        }
            binding!!.recyclerView.post(relayout)
    }
}
