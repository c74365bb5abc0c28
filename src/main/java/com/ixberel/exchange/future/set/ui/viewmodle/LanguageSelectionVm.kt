/*
 * Loads the language list and marks the stored language as selected. init keeps the screen,
 * attaches LanguageSwitchListener to the adapter, and subscribes ConfigObserver to
 * fetchLanguageList. ConfigObserver picks a list by App.deviceId, keeps the languages that are
 * shown or that match a country code, refills languageList in place, and then selects the row
 * whose key matches the stored language.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.set.ui.activity.LanguageAct
import com.ixberel.exchange.future.set.ui.adapter.LanguageAdapter
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageBean
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.LanguageConfig
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

/**
 * 语言选择vm
 */
@HiltViewModel
class LanguageSelectionVm @Inject constructor(
    val userAccountStore: UserAccountDataStore,
    val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context,
    private val mLocalConfigRepo: LocalConfigDataStore,
    private val mExceptionManager: ExceptionManager,
    val mMarketManager: MarketManager,
    val mConfigManager: ConfigManager,
) : BaseViewModel() {

    /**
     * Handed to LanguageAdapter at construction. ConfigObserver clears and refills this same list,
     * then notifies the adapter.
     */
    private val languageList = arrayListOf<LanguageBean>()
    val languageAdapter: LanguageAdapter = LanguageAdapter(R.layout.item_language, languageList)

    var activity: LanguageAct? = null

    /** Loads the language list into languageAdapter (no extra country codes are known here); a tapped row switches to it. */
    fun init(activity: LanguageAct) {
        this.activity = activity
        languageAdapter.setOnItemClickListener(LanguageSwitchListener(this))
        // countries is null here, so only isShow decides which languages are kept.
        ioThenMain(observableHelper, mLocalConfigRepo.fetchLanguageList())
            .subscribe(ConfigObserver(this, null, mExceptionManager))
    }

    /**
     * A language is kept when isShow is 1 or when its key or htmlKey equals any code in countries,
     * ignoring case. A null countries list means nothing passes by country.
     */
    class ConfigObserver(
        private val vm: LanguageSelectionVm,
        private val countries: java.util.ArrayList<String?>?,
        exceptionManager: ExceptionManager
    ) :
        WebRequestObserver<LanguageConfig>(exceptionManager) {
        override fun onResult(config: LanguageConfig?) {
            vm.run {
                languageList.clear()
                // deviceId "kokr" reads KokrList, and any other value reads orangexList. A null
                // config or null list leaves languageList empty.
                if (App.deviceId == "kokr") {
                    config?.KokrList?.run {
                        val tempList = ArrayList<LanguageBean>()
                        forEach {
                            var country: String? = null
                            countries?.forEach { countryCode ->
                                if (it.key.equals(countryCode, ignoreCase = true) || it.htmlKey.equals(
                                        countryCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    country = countryCode
                                    // This label only ends the current lambda call, so the loop
                                    // keeps scanning the remaining codes. Only whether country
                                    // ends up non-null matters.
                                    return@forEach
                                }
                            }
                            // An entry with isShow 0 and no matching code is dropped. Here, with
                            // countries null, that covers every entry whose isShow is not 1.
                            if (it.isShow == 1 || country != null) {
                                tempList.add(it)
                            }
                        }
                        languageList.addAll(tempList)
                    }
                } else {
                    config?.orangexList?.run {
                        val tempList = ArrayList<LanguageBean>()
                        forEach {
                            var country: String? = null
                            countries?.forEach { countryCode ->
                                if (it.key.equals(countryCode, ignoreCase = true) || it.htmlKey.equals(
                                        countryCode,
                                        ignoreCase = true
                                    )
                                ) {
                                    country = countryCode
                                    return@forEach
                                }
                            }
                            if (it.isShow == 1 || country != null) {
                                tempList.add(it)
                            }
                        }
                        languageList.addAll(tempList)
                    }
                }

                // Stored codes "zh", "aa" and "in" are remapped to "hk", "ar" and "id" before
                // matching, ignoring case. A null stored value matches none of them and then
                // matches no key.
                var language = mmkvUtil.getString(languageKey)

                if (language.equals("zh", ignoreCase = true)) {
                    language = "hk"
                }
                if (language.equals("aa", ignoreCase = true)) {
                    language = "ar"
                }
                if (language.equals("in", ignoreCase = true)) {
                    language = "id"
                }
                var selectPos = 0
                var currentPos = -1
                // return@forEachIndexed does not stop the loop, so the currentPos < 0 guard keeps
                // the first match. Stored "zh" with keys [en, hk] gives index 1.
                languageList.forEachIndexed { index, languageBean ->
                    if (currentPos < 0 && languageBean.key.equals(language, ignoreCase = true)) {
                        currentPos = index
                        return@forEachIndexed
                    }
                }
                // With no match, the first row is selected, and an empty list still gets position
                // 0.
                if (currentPos >= 0) {
                    selectPos = currentPos
                }
                languageAdapter.apply {
                    selectedPosition = selectPos
                    notifyDataSetChanged()
                }
            }
        }

        override fun onComplete() {
            // Runs after onResult has filled the list, setting include_empty_data as the adapter's
            // empty layout.
            vm.languageAdapter.setEmptyView(R.layout.include_empty_data)
        }
    }

    object ResultConsumer : Consumer<WebRequestResponse<*>> {
        @Throws(Throwable::class)
        override fun accept(result: WebRequestResponse<*>) {

        }
    }
}
