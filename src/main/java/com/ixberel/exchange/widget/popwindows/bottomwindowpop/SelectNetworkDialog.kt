/*
 * Shows the given token network configs in a bottom dialog list and reports the tapped one through
 * SelectNetCallBack. onViewCreated builds a SelectNetworkAdapter over the list, starts an
 * asynchronous ticker request whose mark price goes into the adapter as an exchange rate, marks
 * the entries matching mainChain as selected, and wires a scroll listener that rewrites the hint
 * label above the list. The adapter, the data list and the public flags showSearch and
 * singleSelect are shared state. The flags are read only in onViewCreated, so they must be set
 * before the view is created.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.PopSelectNetworkBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectNetworkAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectNetworkDialog(
    private val data: ArrayList<TokenConfig>,
    private val stringManager: StringsManager,
    val showNetworkHint: Boolean,
    private val coinType:String?,
    private val mainChain:String?,
    val callback: SelectNetCallBack,
) : Hilt_SelectNetworkDialog<PopSelectNetworkBinding>() {

    lateinit var adapter: SelectNetworkAdapter
    /**
     * Three quarters of the screen height. The multiply runs before the divide, so integer
     * division loses little: 2400 px gives 2400*15/20 = 1800. It is lazy because resources are
     * only reachable once the dialog has a context.
     */
    private val maxHeight by lazy { resources.displayMetrics.heightPixels * 15 / 20 }
    var showSearch: Boolean = false
    var singleSelect: Boolean = false

    @Inject
    lateinit var marketDataStore: MarketDataStore

    override fun getLayoutId() = Gravity.BOTTOM

    /**
     * Lists longer than three entries switch to the SPECIFIC style, which goes with the height cap
     * from getThemeRes. Lists of three or fewer use the plain BOTTOM style.
     */
    override fun getDialogStyle() =
        if (data.size > 3) {
            DialogStyle.SPECIFIC
        } else {
            DialogStyle.BOTTOM
        }

    /**
     * Uses the same more-than-three test as getDialogStyle, so style and value change together.
     * For example, four networks on a 2400 px screen give 1800, and three networks give 0.
     */
    override fun getThemeRes() = if (data.size > 3) {
        maxHeight
    } else {
        0
    }


    interface SelectNetCallBack {
        fun onCallBack(item: TokenConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because every later step writes into this adapter, including the
        // asynchronous ticker callback.
        adapter = SelectNetworkAdapter(data, stringManager, mMarketManager)

        // Any coin other than USDT (case ignored) queries its spot pair against USDT, so 'btc'
        // becomes 'btc-USDT-SPOT'. A null coin, or USDT itself, skips the request and leaves the
        // adapter's rate unset.
        if(coinType!=null){
            if(!coinType.equals("USDT", ignoreCase = true)){
                LogUtil.logMessage("coinType==="+coinType)
                marketDataStore.getTickers(QryHistoryTicker(coinType+"-USDT"+"-SPOT")).compose(mObservableHelper.lifecycleTransformer(this,null)).subscribe(object :
                    WebRequestObserver<ArrayList<MarketData>>(mExceptionManager) {
                    override fun onResult(result: ArrayList<MarketData>?) {
                        LogUtil.logMessage("marketdata====" + Gson().toJson(result))
                        // Only the first ticker is used. A null or empty result leaves the rate
                        // untouched and skips the refresh.
                        val entity =result?.firstOrNull()
                        if(entity!=null){
                            adapter.exchangeRate = entity.mark_price
                            adapter.notifyDataSetChanged()
                        }

                    }

                })
            }
        }


        // A null coin becomes an empty unit string.
        adapter.unit = coinType?:""
        adapter.groupHeaders = showNetworkHint
        // The tip starts visible when hints are on, and the scroll listener later rewrites its
        // text.
        if(showNetworkHint){
            mBinding.tvTip.visibility=View.VISIBLE
        }
        UIUtils.setupListFull(
            requireContext(),
            mBinding.rv,
            adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(),12f),
            R.color.color_231F20,
            false,
            false,
            false,
            )

        // Reports the tapped entry but leaves the dialog open. Only the OK and Cancel buttons
        // close it, and both just dismiss.
        adapter.setOnItemClickListener { _, _, position ->
            callback.onCallBack(adapter.data[position])
        }

        mBinding.tvOk setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvCancel setDebouncedClickListener{
            dismiss()
        }
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 检查数据列表是否为空
                if (data.isEmpty()) return
                // The empty-list check above keeps data[position] below from indexing an empty
                // list.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPos = layoutManager?.findFirstVisibleItemPosition()
                val lastVisibleItemPos = layoutManager?.findLastVisibleItemPosition()
                // With hints on, the text comes from the first visible entry. It is the
                // available-gateway string when netWorkCanUse is true, and the clogged-gateway
                // string when it is false or null.
                if(showNetworkHint) {
                    firstVisibleItemPos?.let { position ->
                        mBinding.tvTip.visibility = View.VISIBLE
                        val hint = if(data[position].netWorkCanUse==true) stringsManager.getOnlineString(context,R.string.available_gateway)else stringsManager.getOnlineString(context,R.string.other_gateways_may_be_clogged)
                        if (lastVisibleItemPos != null) {
                            // Adapter positions map to child indexes by subtracting the first
                            // visible position, so positions 5..9 are children 0..4. The first
                            // child whose line view has a top of 40 dp or less sets the tip and
                            // ends the callback. If no child qualifies, the previous text stays.
                            for (i in position..lastVisibleItemPos) {
                                val view = recyclerView.getChildAt(i - position)
                                val tvTap = view.findViewById<View>(R.id.line)
                                tvTap?.let {
                                    if (it.top <= CommonUtilsOfSystem.dpToPx(requireContext(),40f)) {
                                        mBinding.tvTip.text = hint
                                        return
                                    }
                                }

                            }
                        }
                    }
                }else{
                    // With hints off, every scroll hides the tip.
                    mBinding.tvTip.visibility = View.GONE
                }

            }
        })

        // Preselects by case-insensitive substring: mainChain 'trc' marks an entry whose
        // main_chain_show is 'TRC20'. Several entries can match, so more than one may be selected.
        // With no mainChain, every entry is cleared.
        if (!mainChain.isNullOrEmpty()) {
            for (index in adapter.data.indices) {
                LogUtil.logMessage("mainchain_show=="+adapter.data[index].main_chain_show+"==="+mainChain)
                adapter.data[index].isSelected = adapter.data[index].main_chain_show.contains(mainChain, true)
            }
        }else{
            for (index in adapter.data.indices) {
                adapter.data[index].isSelected =false
            }
        }
        // One refresh covers the selection flags set in either branch.
        adapter.notifyDataSetChanged()

        // These flags only switch status display on. When a flag is false, the adapter keeps
        // whatever value it already holds.
        if(showSearch){
            adapter.showDepositStatus = true
        }

        if(singleSelect){
            adapter.showWithdrawStatus = true
        }



    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSelectNetworkBinding {
        return PopSelectNetworkBinding.inflate(inflater, container, false)
    }
}
