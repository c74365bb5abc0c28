/*
 * Shows a searchable list of countries with a side letter index, and returns the country the user
 * taps to the calling screen. onCreate wires the search field, item clicks, the index bar and
 * scroll tracking. Each text change re-runs updateList, which filters the country list held by
 * mConfigManager, or fetches it from the server when that list is empty. The matches go into the
 * adapter and their first letters go to the index bar. sortAndIndex then sorts the adapter data by
 * indexName, copies it into sortedBeans and rebuilds indexNames, which the index-bar and scroll
 * listeners both use to map letters to list positions.
 */
package com.ixberel.exchange.future.personal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityCountryListBinding
import com.ixberel.exchange.future.common.CountrySelectionAdapter
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CountryListAct : Hilt_CountryListAct() {
    @Inject
    lateinit var mStringManager: StringsManager

    // 排序后的国家列表
    private val sortedBeans = ArrayList<RegisterCountryListBean>()

    /**
     * Created on first use; its data list is what updateList fills, what sortAndIndex sorts in
     * place, and what the click and scroll listeners read by position.
     */
    private val adapter  by lazy {
        CountrySelectionAdapter(2131558870, null)
    }

    // 索引栏字母集合
    private val indexNames = ArrayList<String>()

    lateinit var mBinding : ActivityCountryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =  ActivityCountryListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setDebouncedClickListener(mBinding.imgClose) {
            finish()
        }
        UIUtils.setupListFull(this, mBinding.ryyCountry, adapter, 0, 2131100083, false, false, false)
        // Fills the list once with no filter, before any text is typed.
        updateList(null)


        mBinding.cetDep.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Every change filters the full list again rather than the previous result, so
            // deleting characters widens the list.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                s?.toString()?.let { updateList(it) }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })


        adapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current filtered and sorted data, so the bean is
                // the one shown on the tapped row.
                val bean = adapter!!.data[position] as RegisterCountryListBean
                val resIntent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("choosedData", bean)
                resIntent.putExtras(bundle)
                // The caller gets the bean under the key choosedData with result code 100;
                // pressing the close button returns without this result.
                setResult(100, resIntent)
                finish()
            }
        })

        mBinding.warBar.setOnSelectIndexItemListener { description, selectedIndex ->
            this.selectedIndex = selectedIndex
            // A negative index means no letter is under the touch, so the list is not moved.
            if (selectedIndex >= 0) {
                lifecycleScope.launch {
                    val selectString: String = indexNames[selectedIndex].uppercase()
                    // Finds the first row whose indexName matches the letter, ignoring case, and
                    // puts it at the top with zero offset; return@launch stops after that first
                    // match, and a letter with no rows leaves the list where it is.
                    sortedBeans.forEachIndexed { listIndex, registerCountryListBean ->
                        if (registerCountryListBean.indexName.uppercase()  == selectString) {
                            (mBinding.ryyCountry.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(listIndex, 0)

                            return@launch
                        }
                    }
                }
            }
        }


        mBinding.ryyCountry.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While the bar reports a touch, the bar sets its own highlight; otherwise the
                // highlight follows the list as it scrolls.
                if (!mBinding.warBar.isTouching && adapter.data.isNotEmpty()) {
                    // 获取当前可见的第一个完全显示的Item的位置
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                    // 获取该Item所在的Section的位置
                    var currentIndexName: String? = null
                    firstVisibleItemPosition?.let {
                        // The row's indexName is uppercased before the lookup, so it matches an
                        // entry in indexNames only if that entry is already uppercase.
                        currentIndexName = adapter.data[it].indexName                }

                    currentIndexName?.let {
                        // 通知索引栏更新选中的section
                        val indexOf = indexNames.indexOf(it.uppercase())
                        // indexOf gives -1 for a letter missing from the bar, and the highlight
                        // then stays as it was.
                        if (indexOf >= 0) {
                            mBinding.warBar.setmCurrentIndex(indexOf)
                        }
                    }
                }
            }
        })


        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }



    private var selectedIndex = 0

    /**
     * query null or empty shows every country; otherwise names containing it, ignoring case, are
     * kept. Both branches end by handing the adapter's data to sortAndIndex.
     */
    private fun updateList(query: String?) {
        with(mConfigManager.countryList ){
            // With no cached countries, the list comes from a request to private/get_kyc_country
            // and is filtered when the result arrives.
            if (isNotEmpty().not()) {
                val dataStore: UserAccountDataStore = mUserCase.userAccountDataStore
                val request: WebRequest<Any> = WebRequest<Any>().apply { method = "private/get_kyc_country" }
                val url = dataStore.urlManager.buildApiUrl("private/get_kyc_country")
                val response: Observable<WebRequestResponse<ArrayList<RegisterCountryListBean>>> =
                    dataStore.userAccountApi.queryRegisterCountries(url, request)
                ioThenMain(mObservableHelper, response)
                    .subscribe(object : WebRequestObserver<ArrayList<RegisterCountryListBean>>(mExceptionManager) {
                        override fun onResult(countryList: ArrayList<RegisterCountryListBean>?) {
                            super.onResult(countryList)
                            // A null result leaves the adapter and the index bar unchanged.
                            if (countryList != null) {
                                val filterBeans = mutableListOf<RegisterCountryListBean>()
                                filterBeans.clear()
                                // For example, the query "ge" keeps Germany, Georgia and Niger,
                                // which get index G, G and N.
                                if (query.isNullOrEmpty()) {
                                    filterBeans.addAll(countryList)
                                } else {
                                    filterBeans.addAll(countryList.filter {
                                        it.name.contains(query, ignoreCase = true)
                                    })
                                }
                                filterBeans.forEach {
                                    // A country with an empty name gets an empty index, which the
                                    // next loop leaves out of the bar.
                                    it.index = if (it.name.isNotEmpty()) {
                                        it.name.substring(0, 1)
                                    } else {
                                        ""
                                    }
                                }


                                // 排序并提取首字母索引
                                val sortedSet = sortedSetOf<String>()
                                // The sorted set drops duplicate letters and orders them by String
                                // order, so G, G, N gives the bar G and N, and uppercase letters
                                // sort before lowercase ones.
                                filterBeans.forEach {
                                    if (!(it.index).isNullOrEmpty()) {
                                        sortedSet.add(it.index)
                                    }
                                }
                                val sortedSets = sortedSet.toTypedArray()
                                mBinding.warBar.setIndexItems(*sortedSets)
                                // 更新列表数据
                                adapter.setList( filterBeans)
                                adapter.notifyDataSetChanged()
                                // Must follow setList, since sortAndIndex reads and reorders
                                // adapter.data.
                                sortAndIndex()
                            }
                        }
                    })
            } else {
                // Same filtering, first-letter and adapter steps as the network branch, run at
                // once on the cached list.
                val filterBeans = mutableListOf<RegisterCountryListBean>()
                filterBeans.clear()
                if (query.isNullOrEmpty()) {
                    filterBeans.addAll(this)
                } else {
                    filterBeans.addAll(filter {
                        it.name.contains(query, ignoreCase = true)
                    })
                }
                filterBeans.forEach {
                    it.index = if (it.name.isNotEmpty()) {
                        it.name.substring(0, 1)
                    } else {
                        ""
                    }
                }


                // 排序并提取首字母索引
                val sortedSet = sortedSetOf<String>()
                filterBeans.forEach {
                    if (!(it.index).isNullOrEmpty()) {
                        sortedSet.add(it.index)
                    }
                }
                val sortedSets = sortedSet.toTypedArray()
                mBinding.warBar.setIndexItems(*sortedSets)

                // 更新列表数据
                adapter.setList( filterBeans)
                adapter.notifyDataSetChanged()
                sortAndIndex()
            }
        }

    }

    /**
     * Sorts by indexName rather than by the index set in updateList, then rebuilds the letter list
     * the listeners rely on.
     */
    private fun sortAndIndex() {
        lifecycleScope.launch  {
            val sortedSet = sortedSetOf<String>()
            // 按 indexName 对列表数据原地排序
            val sorted = adapter.data
            if (sorted.size > 1) {
                // sortBy reorders adapter.data itself, after notifyDataSetChanged has already run
                // in updateList.
                sorted.sortBy { it.indexName }
            }

            // sortedBeans is a separate copy, so index-bar taps search the sorted order even while
            // adapter.data is replaced by a new query.
            sortedBeans.clear()
            sortedBeans.addAll(sorted)
            launch {
                sorted.forEach {
                    if (!(it.indexName).isNullOrEmpty()) {
                        sortedSet.add(it.indexName)
                    }
                }
                val sortedSets = sortedSet.toTypedArray()
                // Clearing first drops letters from an earlier query; otherwise indexOf in the
                // scroll listener and indexNames[selectedIndex] in the bar listener could point at
                // letters no longer shown.
                indexNames.clear()
                indexNames.addAll(sortedSets)
                mBinding.warBar.setIndexItems2(*sortedSets)
                withContext(Dispatchers.Main) {
                    // Re-measures the bar after its items have been replaced.
                    mBinding.warBar.requestLayout()
                }
            }
        }
    }


}
