/*
 * Holds the perpetual positions list for its fragment. refresh copies the cached perpetual
 * positions from UserAccountDataStore into positions. It then passes only the PerpPositionEntity
 * entries to a lazily built PerpetualPositionConnector, which is exposed both as a property and
 * through getPositionAdapter().
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import com.ixberel.exchange.future.assets.ui.adapter.PerpetualPositionConnector
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualPositionListFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity

@HiltViewModel
class PerpetualPositionListVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
    val marketManager: MarketManager,
    private val configManager: ConfigManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    val fragmentClass = PerpetualPositionListFrg::class.java


    /**
     * Typed Any because it takes whatever values the cached position map holds. Only the
     * PerpPositionEntity items among them reach the adapter.
     */
    val positions = mutableListOf<Any>()


    /**
     * JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * explicit getPositionAdapter() function below.
     */
    @get:JvmName("positionAdapterProperty") val positionAdapter: PerpetualPositionConnector by lazy { PerpetualPositionConnector(ArrayList(), stringsManager, configManager, marketManager) }

    fun getPositionAdapter(): PerpetualPositionConnector = positionAdapter


    var subscription: Disposable? = null

    /** Reloads the rows from the cached perpetual positions (the same list onItemClick indexes). */
    fun refresh() {
        // Cleared first so each refresh shows only the current cache and not rows left from
        // earlier calls.
        positions.clear()
        // If there is no "perpetual" entry, or it has no positions, positions stays empty and the
        // adapter is given an empty list.
        userAccountDataStore.userManager.mUserOrders["perpetual"]?.positions?.values?.let { positions.addAll(it) }
        positionAdapter.setList(positions.filterIsInstance<PerpPositionEntity>())
    }

}
