/*
 * Shows a country list beside an alphabetical index bar and keeps the two in step in both
 * directions. onCreate binds the view model and list, wires the scroll and index-selection
 * listeners, and then asks the view model to load data. loadIndex sorts the loaded items by index
 * name, copies them into countryList, and feeds the distinct index names to both filteredCountries
 * and the index bar. Both listeners look positions up in filteredCountries, so they find nothing
 * until loadIndex has filled it. onBaseCreated separately forwards finish events from the view
 * model to dispatchEvent.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle
import com.ixberel.exchange.login.databinding.ActivityAllCountryBinding
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TreeSet

@AndroidEntryPoint
class AllCountryAct : Hilt_AllCountryAct() {

    /**
     * Scoped to this activity and created lazily on first access.
     */
    val viewModel by viewModels<AllCountryViewModle>()
    /**
     * Assigned in onCreate; reading it earlier, for example in loadIndex before onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAllCountryBinding

    override fun onBaseCreated() {
        // The subscription is held in compositeDisposable and passed through lifecycleTransformer
        // bound to this activity.
        compositeDisposable.add(
            eventManager.observeEvents(
                AllCountryViewModle::class.java,
                AllCountryAct::class.java,
                FinishActivityEvent::class.java,
            ).filter { !OrderDetailUtils.containsEventClass(it, "it", FinishActivityEvent::class.java) }
                .compose(
                    mObservableHelper.lifecycleTransformer(
                        this,
                        null,
                    )
                ).subscribe({ receivedEvent ->
                    when (receivedEvent) {

                        is FinishActivityEvent -> dispatchEvent(receivedEvent)


                        else -> {
                            // An event other than FinishActivityEvent is logged as a sign that
                            // upstream filtering let it through, but it is still dispatched rather
                            // than dropped.
                            Log.e(
                                "EventManager",
                                "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                            )
                            dispatchEvent(receivedEvent)
                        }

                    }
                }, { e ->
                    LogUtil.logInfo(
                        "EventManager",
                        "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:" + e.message + ", stack trace:"
                    )
                    // The error is only logged; in RxJava an error ends the subscription, so later
                    // events are no longer received.
                    e.printStackTrace()
                })
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)

        // The local binding1 is captured by the listeners below; it is the same object stored in
        // binding.
        val  binding1: ActivityAllCountryBinding = ActivityAllCountryBinding.inflate(layoutInflater);
        binding = binding1
        setContentView(binding1.root)
        binding.setViewModel(viewModel)
        UIUtils.setupListFull(
            this,
            binding.countryList,
            viewModel.adapter,
            0,
            2131099693,
            false,
            true,
            false
        )
        binding1.countryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipping while the index bar is being dragged keeps list scrolling from
                // overwriting the letter under the user's finger. The empty check avoids indexing
                // into an empty items list.
                if (!binding1.indexBar.isSelecting && viewModel.adapter.items.isNotEmpty()) { // 如果不处于拖动状态
                    val layoutManager: LinearLayoutManager? =
                        recyclerView.layoutManager as LinearLayoutManager?
                    // 获取第一个完全显示的条目位置
                    val pos = layoutManager?.findFirstCompletelyVisibleItemPosition()
                    // 更新IndexBar（可以设置相应的index）
                    val name = pos?.takeIf { it >= 0 }?.let { viewModel.adapter.items[it].indexName }
                    name?.let {
                        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                        // visible, so name stays null and nothing changes. Example: a top row with
                        // indexName "b" is looked up as "B", so only upper-case entries in
                        // filteredCountries can match.
                        val position = viewModel.filteredCountries.indexOf(
                            it.uppercase(Locale.ROOT)
                        )
                        // indexOf gives -1 when the letter is absent, for instance before
                        // loadIndex has run, and the bar is then left unchanged.
                        if (position >= 0) {
                            binding1.indexBar.setmCurrentIndex(position)
                        }
                    }

                }
            }
        })
        // Looks up the picked index's position in filteredCountries and, if it is found, scrolls
        // the list so that position sits at the top with zero offset.
        binding1.indexBar.setOnSelectIndexItemListener { index ->
            // 获取对应Index在索引列表中的位置
            val position = index?.let { viewModel.filteredCountries.indexOf(index) }
            if (position != null && position != -1) {
                // 获取布局管理器
                val layoutManager: LinearLayoutManager? =
                    binding1.countryList.layoutManager as LinearLayoutManager?
                // 滚动到对应位置
                layoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }

        // Both are set before getData so the view model already has them when loading starts.
        viewModel.dataChangedListener = ActivityDeferredAction(this, 0)
        viewModel.lifecycleOwner = this
        viewModel.getData()

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(binding.root)
    }

    /** Sorts the loaded countries by index letter and fills the index bar. */
    fun loadIndex() {
        // 按索引名排序，并更新IndexBar的索引
        val indexSet = TreeSet<String>()
        val stringTemp = viewModel.adapter.items
        // sortBy sorts adapter.items itself in place, so the adapter's order changes too; one or
        // zero items need no sort.
        if (stringTemp.size > 1){
            stringTemp.sortBy {
                it.indexName
            }
        }
        // addAll appends, so a second call to loadIndex duplicates the entries here and in
        // filteredCountries. The TreeSet removes duplicates only within a single call.
        viewModel.countryList.addAll(stringTemp)
        stringTemp.forEach { codes->
            if(codes.indexName.isNotEmpty()){
                // Items with an empty index name get no entry in the bar. The TreeSet keeps the
                // names sorted and unique: items named A, A, C, B give A, B, C.
                val index = codes.indexName
                // 将索引名添加到集合中
                indexSet.add(index)
            }

        }
        // 将集合转换为数组
        val indexs = indexSet.toTypedArray()
        // The same array goes to filteredCountries and the bar, so a letter's position is
        // identical in both, which the scroll listener relies on.
        viewModel.filteredCountries.addAll(indexs)
        // 更新IndexBar的索引项
        binding.indexBar.setIndexItems2(*indexs)
        // 绘制视图
        binding.indexBar.requestLayout()
    }
}
