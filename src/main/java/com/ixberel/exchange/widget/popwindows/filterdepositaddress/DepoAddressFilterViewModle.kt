/*
 * Holds the state of a deposit-address filter popup: the chosen coin and chain, their display
 * texts, and the chain list offered for picking. DepoAddressSelectHandler writes the chosen coin
 * or chain into filterEntity and, after a coin pick, calls updateMainChainView. That method
 * fetches the coin's configuration and rebuilds tokenConfigs and chainEntities together. The
 * current chain survives a refresh only if the new list still contains it. loadingListener is
 * shown before the request and hidden again on both success and error.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositaddress

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryCoinConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoAddressFilterFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DepoAddressFilterViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mExceptionManager: ExceptionManager,
    @ApplicationContext context: Context,
    val mCoinConfig: PublicConfigDataStore,
    val mMarketManager: MarketManager,
) : BaseViewModel() {
    val fragmentClass: Class<*>
        get() = DepoAddressFilterFragment::class.java
    val viewModelClass: Class<*>
        get() = DepoAddressFilterViewModle::class.java
    val addressText = ObservableField<String>()
    val chainText = ObservableField<String>()
    /**
     * DepoAddressSelectHandler mutates this in place. Its coinName keys the request in
     * updateMainChainView, and its chainConfig is the current chain, or null when none matches.
     */
    var filterEntity = DepoAddressFilterEntity()
    /**
     * Stays index-aligned with chainEntities: both are cleared and refilled in the same loop, so
     * entry i of one describes entry i of the other.
     */
    val tokenConfigs = ArrayList<TokenConfig>()
    val pendingList = ArrayList<SelectPopEntity>()
    var callbackDispatcher: CallbackDispatcher?= null
    val chainEntities = ArrayList<SelectEntity>()
    var loadingListener: ViewActionFunction? = null
    var selectedChain: SelectEntity? = null
    var filterFragment: DepoAddressFilterFragment? = null
    var perpAdapter: TradeUiSupplier? = null


    fun updateMainChainView() {
        loadingListener?.invoke(true)
        val requestData = QryCoinConfigReq(filterEntity.coinName, false)
        mCoinConfig.fetchCoinConfig(requestData).compose(
            observableHelper.lifecycleTransformer(filterFragment, null)
        ).subscribe(object : WebRequestObserver<ArrayList<QryCoinConfigRsp>>(mExceptionManager) {
            override fun onResult(t: ArrayList<QryCoinConfigRsp>?) {
                loadingListener?.invoke(false)
                tokenConfigs.clear()
                chainEntities.clear()
                // Only the first response element is read. A null or empty response leaves both
                // lists empty, and the fallback below then sets chainConfig and chainText to null.
                t?.let {
                    it.firstOrNull()?.let { data ->
                        for (index in 0 until data.token_config_list.size) {
                            val tokenConfig = data.token_config_list[index]
                            tokenConfigs.add(tokenConfig)
                            chainEntities.add(
                                SelectEntity(tokenConfig.main_chain,
                                    tokenConfig.main_chain_show)
                            )
                        }
                    }
                }
                // Keeps the previous chain when the new list still has one with the same
                // main_chain, and otherwise falls back to the first entry. Example: with configs
                // for chains A and B, a selected B stays B; a selected C or null becomes A; with
                // no configs the result is null.
                val temp = tokenConfigs.filter {
                    it.main_chain == filterEntity?.chainConfig?.main_chain
                }
                if (temp.isEmpty()) {
                    filterEntity.chainConfig = tokenConfigs.firstOrNull()
                } else {
                    filterEntity.chainConfig = tokenConfigs.filter {
                        it.main_chain == filterEntity.chainConfig?.main_chain
                    }.firstOrNull()
                }

                chainText.set(filterEntity.chainConfig?.main_chain_show)

            }

            // Only hides the loader after the base handling. The lists and chainText keep whatever
            // the last successful result left.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                loadingListener?.invoke(false)
            }
        })
    }
}
