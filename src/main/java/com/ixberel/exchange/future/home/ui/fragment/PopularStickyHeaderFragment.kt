/*
 * A fragment that lays out the activity-wide feature list as a four-column grid, where tab-title
 * rows take the full width and feature items take one column each. Data comes from an
 * activity-scoped AllFeaturesViewModel: list and quick-access observers follow the view lifecycle,
 * while the loading flag uses a data-binding callback that drives the adapter's edit mode. A
 * scroll listener finds the nearest tab title at or above the first visible row. onDestroyView
 * unregisters the listener and callback before clearing the binding.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentFunctionListBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.home.ui.adapter.AllFeaturesAdapter
import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem
import com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopularStickyHeaderFragment : Hilt_PopularStickyHeaderFragment() {
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    val viewModel: AllFeaturesViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, which the !! accesses below rely on.
     */
    var binding: FragmentFunctionListBinding? = null
    lateinit var adapter: AllFeaturesAdapter
    /**
     * Both are kept as fields so onDestroyView can remove exactly the objects registered in
     * onViewCreated.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var loadingCallback: Observable.OnPropertyChangedCallback? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFunctionListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Copied to a local so the null check smart-casts the mutable property.
        val listener = scrollListener
        if (listener != null) {
            binding!!.recyclerView.removeOnScrollListener(listener)
        }
        // The view model outlives this view, so the callback must be removed or it would keep
        // reaching this fragment's adapter.
        loadingCallback?.let { viewModel.loading.removeOnPropertyChangedCallback(it) }
        loadingCallback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted, so it runs on a later main-thread turn after the rest of this setup has
        // finished.
        binding!!.root.post(PopularStickyHeaderLayoutTask(this, 0))

        adapter = AllFeaturesAdapter().apply {
            onItemClickListener = TradeListEventHandler(this@PopularStickyHeaderFragment, 15)
        }
        val manager = GridLayoutManager(requireContext(), 4)
        manager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A TabTitleItem returns 4 and fills a row, so the items after it start a new
                    // row; four FunctionItems share one row. Positions outside the data fall back
                    // to 1.
                    return when (adapter.data.getOrNull(position)) {
                        is FunctionTabItem.TabTitleItem -> 4
                        is FunctionTabItem.FunctionItem -> 1
                        else -> 1
                    }
                }
            }

        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.adapter = adapter

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val currentBinding = binding!!
                
                // Returns early if the recycler holds some other kind of layout manager.
                val layoutManager = currentBinding.recyclerView.layoutManager as? GridLayoutManager ?: return

                var firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // Look for the nearest tab title at or above the first visible item
                val startPosition = firstVisibleItemPosition
                firstVisibleItemPosition = RecyclerView.NO_POSITION
                // Walks backwards to the nearest title: with the first visible item at 7 and
                // titles at 0 and 5, the result is 5.
                for (i in startPosition downTo 0) {
                    if (adapter.data.getOrNull(i) is FunctionTabItem.TabTitleItem) {
                        firstVisibleItemPosition = i
                        break
                    }
                }
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // Only an index equal to the one already found passes this check, so the title
                    // position stays unchanged.
                    for (i in 0..firstVisibleItemPosition) {
                        if (adapter.data.getOrNull(i) is FunctionTabItem.TabTitleItem && i >= firstVisibleItemPosition) {
                            firstVisibleItemPosition = i
                            break
                        }
                    }
                }


                // findViewByPosition gives null when that row is not laid out; a negative top
                // means the title is partly scrolled above the list.
                val topView =
                    layoutManager.findViewByPosition(firstVisibleItemPosition)
                if (topView?.top != null && topView.top < 0) {
                    val tabTitles = viewModel.tabTitles.value ?: return
                    tabTitles.size
                }
            }
        }
        binding!!.recyclerView.addOnScrollListener(scrollListener!!)

        UIUtils.setupListFull(
            requireContext(),
            binding!!.recyclerView,
            adapter, 0, R.color.transparent, false, false, false
        )
        // Set again after the UIUtils call, so the recycler ends up with this grid manager and its
        // span lookup.
        binding!!.recyclerView.layoutManager = manager

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.allFunctionList.observe(viewLifecycleOwner) { PopularStickyHeaderUpdater(this, 0).invoke(it) }


        loadingCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                adapter.setEditMode(viewModel.loading.get())
            }
        }
        viewModel.loading.addOnPropertyChangedCallback(loadingCallback!!)
        // Adding the callback does not fire it, so the current loading value is applied once here.
        adapter.setEditMode(viewModel.loading.get())
        // Before the LiveData has a value, the adapter starts with an empty quick-access set.
        val initialNames =  viewModel.quickAccessFunctionNames.value ?: emptySet()
        adapter.setQuickAccessFunctionNames(initialNames)
        viewModel.quickAccessFunctionNames.observe(viewLifecycleOwner) { PopularStickyHeaderUpdater(this, 1).invoke(it) }
    }
}
