/*
 * Shows the user's price warnings for perpetual or spot instruments. On each resume, getData
 * requests the list for the current kind, and PriceWarnGetDataObserver fills priceWarnList, which
 * the lazily built adapter reads. filterList narrows what the adapter shows to instrumentSymbol
 * while f is checked. subscribedIds holds the ids the observer last saw; onResume and onPause use
 * them to unsubscribe from the market store. Arguments from newInstance set the symbol and kind in
 * onCreate, before any view work.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentPricewarnListBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPriceWarnEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnEntity
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.PriceWarnOldAdapter
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PriceWarnFragment: Hilt_PriceWarnFragment() {
    @Inject
    lateinit var mMarketDataStore: MarketDataStore
    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository


    val subscribedIds = ArrayList<String>()
    var instrumentSymbol: String? = null
    var instrumentKind: InstrumentKind = InstrumentKind.Perpetual
    val priceWarnList = ArrayList<PriceWarnEntity>()

    /**
     * Shows a loading dialog that the observer dismisses in onComplete. The request is bound to
     * this fragment's lifecycle.
     */
    fun getData(){
        showLoadingDialog(requireContext())
        // The kind value is upper-cased in the default locale, so the kind "spot" is sent as
        // "SPOT".
        mTradePerpetualRepository.getPriceWarnList(GetPriceWarnEntity(instrumentKind.value.uppercase(Locale.getDefault())))
            .compose(observableHelper.lifecycleTransformer(this,null))
            .subscribe(PriceWarnGetDataObserver(this,exceptionManager))
    }
    fun getAdapter():PriceWarnOldAdapter{
        return  adapter
    }
    /**
     * The adapter is built on first use, and it keeps a reference to priceWarnList, so the
     * observer's changes to that list reach it.
     */
    @get:JvmName("adapterProperty") private val adapter :  PriceWarnOldAdapter by lazy {
        PriceWarnOldAdapter(priceWarnList, stringsManager, marketManager)
    }
    companion object {
        const val defaultCode = 0
        /**
         * Either argument may be null or any kind; onCreate reads both back under the same
         * constants.
         */
        fun newInstance(instruKey: String?,instruKind: InstrumentKind): PriceWarnFragment {
            val args = Bundle().apply {
                putString(PriceWarnFragInstruKind, instruKind.value)
                putString(PriceWarnFragInstruKey, instruKey)
            }

            return PriceWarnFragment().apply {
                arguments = args
            }
        }
    }


    lateinit var mBinding: FragmentPricewarnListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            instrumentSymbol = bundle.getString(PriceWarnFragInstruKey)
            val kind = bundle.getString(PriceWarnFragInstruKind)
            // Any kind string other than exactly "spot", including a missing one, falls back to
            // Perpetual.
            instrumentKind = if(kind == "spot") InstrumentKind.Spot else InstrumentKind.Perpetual
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentPricewarnListBinding.inflate(inflater, container, false)

        return mBinding.root
    }
    //筛选数据
    fun filterList(){
        // When checked, only entries whose symbol equals instrumentSymbol, ignoring case, are
        // shown. A null instrumentSymbol matches no entry.
        if(mBinding.f.isChecked){
            adapter.setList(priceWarnList.filter{
                it.symbol.equals(instrumentSymbol,true)
            }.toMutableList())
        }else{
            adapter.setList(priceWarnList)
        }

        // The whole list is redrawn, because setList may replace it entirely.
        adapter.notifyDataSetChanged()
    }
    /**
     * Stops ticker updates for the tracked ids and disposes every adapter subscription. The set is
     * cleared so the next pass starts empty.
     */
    override fun onPause() {
        super.onPause()
        mMarketDataStore.unsubscribeTickers(subscribedIds)
        adapter.disposables.forEach{
            it.dispose()
        }
        adapter.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Ids kept from an earlier load are unsubscribed before getData reloads and rebuilds
        // subscribedIds.
        if(subscribedIds.isNotEmpty()){

            mMarketDataStore.unsubscribeInstruments(subscribedIds)
        }
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding

        // The same listener class handles pull-to-refresh and the item child clicks below.
        binding.e.setOnRefreshListener(PriceWarnListener(this))

        val add = LayoutInflater.from(requireContext()).inflate(R.layout.view_price_alert_list_header,null)
        // The header is added before the list is set up, so it shows above the first entry.
        adapter.addHeaderView(add)
        UIUtils.setupListFull(requireContext(),binding.d,adapter,0,2131101074,false,false,false)
        binding.b.setDebouncedClickListener { PerpHistoryActionCallback(this@PriceWarnFragment, 3)(this) }

        adapter.setOnItemChildClickListener(PriceWarnListener(this))
        binding.f.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
    }

}
