/*
 * Creates SearchVm instances with every lateinit field assigned. newInstance builds the view model
 * with its empty constructor, then sets targetClass to SearchMainAct and gives the four observable
 * fields their start values: empty search text, tab 0, and both flags false. None of its
 * parameters is read while building the instance.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SearchVm_Factory : Factory<SearchVm> {
    override fun get(): SearchVm {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            exceptionManager: ExceptionManager,
            accessControlHandler: AccessControlHandler,
            mTradeRepo: TradingDataStore,
            mUserRepo: UserAccountDataStore,
            mMarketDataStore: MarketDataStore,
            mMarketManager: MarketManager,
            MMKVUtil: MMKVUtil,
            mStringManager: StringsManager
        ): SearchVm {
            // These assignments are needed because SearchVm declares the fields lateinit, so an
            // instance built by SearchVm() alone throws on the first read of any of them.
            return SearchVm().apply {
                targetClass = SearchMainAct::class.java
                searchText = ObservableField()
                // The first tab, index 0, starts selected, and both loading and empty start false.
                selectedTab = ObservableField(0)
                isLoading = ObservableField(false)
                isEmpty = ObservableField(false)
            }
        }
    }
}
