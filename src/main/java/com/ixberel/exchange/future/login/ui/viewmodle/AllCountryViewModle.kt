/*
 * Loads the countries offered at registration from the public config store and shows them in a
 * list adapter that the user can narrow by name. getData needs lifecycleOwner to be set first,
 * because the request is composed with a transformer built from that activity. Each result
 * replaces both the adapter rows and the shared country list in ConfigManager, then calls
 * dataChangedListener. filterCountries reads that ConfigManager list instead of making a new
 * request, so it has nothing to show until getData has delivered. A tap on a row goes through
 * CountryItemClickListener back to this view model.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.ui.activity.ActivityDeferredAction
import com.ixberel.exchange.future.login.ui.activity.AllCountryAct
import com.ixberel.exchange.future.login.ui.adapter.AllCountryAdapter
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 全部国家页面
 */
@HiltViewModel
class AllCountryViewModle @Inject constructor(
    store: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    private val configRepo: PublicConfigDataStore,
    private val configManager: ConfigManager,
    mStringManager: StringsManager,
    @ApplicationContext context: Context
) : BaseViewModel() {
    val activityClass = AllCountryAct::class.java
    val viewModelClass = AllCountryViewModle::class.java
    /**
     * Being lateinit, reading this before the activity assigns it throws
     * UninitializedPropertyAccessException, and getData reads it.
     */
    lateinit var lifecycleOwner: AllCountryAct
    val countryList : ArrayList<RegisterCountryListBean> = ArrayList()
    /**
     * Built on first access and bound to this view model: a tap on a country hands it back
     * ([CountryItemClickListener]). It keeps its own rows; [countryList] receives a copy of them.
     */
    val adapter: AllCountryAdapter by lazy {
        // The listener gets this view model so it can read viewModelClass and activityClass and
        // post through its eventManager.
        AllCountryAdapter(ArrayList()).apply { onItemClickListener = CountryItemClickListener(this@AllCountryViewModle) }
    }
    var dataChangedListener: ActivityDeferredAction? = null

    /**
     * 获取国家数据
     */
    fun getData() {
        val data = configRepo.fetchCountryRegisterConfig()
        data.compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<List<RegisterCountryListBean>>(exceptionManager) {
                override fun onResult(result: List<RegisterCountryListBean>?) {
                    adapter.setList(result)
                    // Clearing first makes a repeated load replace the shared list rather than
                    // append to it; a null result leaves it empty.
                    configManager.registerCountryList.clear()
                    if (result != null) {
                        configManager.registerCountryList.addAll(result)
                    }
                    // Called after both lists are updated, so the listener sees the new rows.
                    dataChangedListener?.invoke()
                }
            })
    }

    /** Index letters of the loaded countries, in the order the index bar shows them. */
    val filteredCountries = ArrayList<String>()

    val searchKeyword = ObservableField<String>()
    val showEmpty = androidx.databinding.ObservableField(false)

    //根据搜索内容   筛选
    fun filterCountries(keyword: String?) {
        // A null keyword keeps every row, and an empty one does too, since contains("") is true.
        // For example, "an" matches "Japan" and "CANADA" because case is ignored. filter builds a
        // new list, so the shared ConfigManager list is never narrowed.
        val list = configManager.registerCountryList.filter { keyword == null || it.name.contains(keyword, ignoreCase = true) }.toMutableList()
        adapter.setList(list)
        dataChangedListener?.invoke()
    }

    var selectedIndex = 0
}
