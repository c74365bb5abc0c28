/*
 * Shows the open copy-trading orders of one portfolio, split into limit, conditional, TP/SL and
 * trailing tabs, each labelled with its count. updateData reads the shared copy-trading data
 * store's openOrders map by portfolio id, can narrow it to the selected instrument, and loads the
 * checked tab's orders into the list the adapter was built with. It runs on view creation, on tab
 * change, on resume, from setInstrument and refreshData, and on store changes while the observer
 * is registered. Row buttons open cancel, edit and TP/SL dialogs after local checks, and a row tap
 * opens the order detail screen.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderRsp
import com.ixberel.exchange.future.copy.ui.activity.CopyTradeOrderDetailActivity
import com.ixberel.exchange.future.copy.ui.adapter.CopyTradeOpenOrderAdapter
import com.ixberel.exchange.future.copy.ui.fragment.CopyOrderFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeEditOpenOrderDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeOpenOrderTpslDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Hashtable
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CopyOpenOrderFragment : Hilt_CopyOpenOrderFragment<FragmentCopytradeOpenorderBinding>(R.layout.fragment_copytrade_openorder),CopyOrderFragment {


    @Inject lateinit var mStringManager: StringsManager

    /**
     * Key into the store's openOrders map and the portfolio sent with a cancel request. It is set
     * through setInstrument, and while it is null the list is emptied.
     */
    var mPortfolioId: String? =null
    /**
     * When true, updateData keeps only orders whose instrument_name matches mInstrument.
     * setHideOther does not refresh, so a change shows on the next updateData.
     */
    private var mHideOther=false
    /**
     * The same list object backs the adapter. updateData clears and refills it in place instead of
     * replacing it.
     */
    var mOpenOrderDataList:MutableList<QryOpenOrderRsp> = mutableListOf()
    private var mInstrument: Instrument? = null
    /**
     * Lazy, so it is built when onViewCreated first touches it, after injection has set
     * mStringManager.
     */
    private val mOpenOrderAdapter: CopyTradeOpenOrderAdapter by lazy { CopyTradeOpenOrderAdapter(mOpenOrderDataList,mStringManager,mMarketManager) }

    /**
     * The Boolean argument is ignored, and the binding is always inflated without attaching to the
     * container.
     */
    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, b: Boolean) -> FragmentCopytradeOpenorderBinding {
        return { inflater: LayoutInflater, container: ViewGroup?, b: Boolean ->
            FragmentCopytradeOpenorderBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child-view clicks are told apart by view id, and the order is read from the adapter's
        // data at the clicked position.
        mOpenOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.data[position] != null) {
                val item = adapter.data[position] as QryOpenOrderRsp
                when (view.id) {
                    R.id.itemOpenOrderCancle -> {
                        // On confirm, the tip is shown before the cancel request is even sent, so
                        // the user sees it whatever the server answers.
                        MakeSureCancleOrderDialog(childFragmentManager,item, object : MakeSureCancleOrderDialog.CallBack{
                            override fun onConfirm() {
                                mMessageShowUtil.showTradeLocalTip(requireActivity(),mStringManager.getErrorByNet("5917"),
                                    NoticeTipType.SUCCESS)

                                val request = WebRequest<CopyTradeCancelOrderReq>()
                                // A null portfolio id is sent as an empty string.
                                request.params = CopyTradeCancelOrderReq(mPortfolioId?:"").also {
                                    it.orderId = item.order_id
                                }
                                // The subscription is bound to this fragment's lifecycle.
                                // onSuccess leaves the list untouched, so a cancelled row only
                                // goes away when updateData next runs with new store data.
                                mTradeRepo.copyTradeCancel(request).compose(observableHelper.lifecycleTransformer(this@CopyOpenOrderFragment))
                                    .subscribe(object : WebRequestObserver<CopyTradeCancelOrderRsp>(exceptionManager){
                                        override fun onFailure(errorData: ErrorData) {
                                            super.onFailure(errorData)
                                            mMessageShowUtil.showTip( requireActivity(),errorData.errorMessage, NoticeTipType.ERROR)
                                        }
                                        override fun onComplete() {
                                            super.onComplete()
                                            hideLoading()
                                        }
                                        override fun onSuccess(rsp: CopyTradeCancelOrderRsp?) {
                                        }
                                    })
                            }
                        }
                        ).show(childFragmentManager,"cancelOrder")
                    }
                    R.id.itemOpenOrderEdit -> {
                        SystemUtils.clearFocus(requireActivity())
                        // Editing is refused once filled_amount is anything other than "0", so
                        // partly filled orders get the notice instead of the dialog.
                        if(!NumberUtils.equal(item.filled_amount,"0")){
                            commonNewEvent(DialogShowEntity(null, requireContext().getString(R.string.openOrder_notice_one)),null)//已成交数量大于0。
                            return@setOnItemChildClickListener
                        }
                        // The check ignores case, so "trailing" is refused as well as "TRAILING".
                        if("TRAILING".equals(item.condition_type,true)){
                            commonNewEvent(DialogShowEntity(null, requireContext().getString(R.string.openOrder_notice_trailing)),null) //移动止盈止损不能编辑
                            return@setOnItemChildClickListener
                        }
                        CopyTradeEditOpenOrderDialog(item,mPortfolioId).show(childFragmentManager,"editOpenOrder")
                    }
                    R.id.TpslLL ->{
                        SystemUtils.clearFocus(requireActivity())
                        // An amount of "-1" is checked first and shows its own notice. Only after
                        // that is the filled-amount check applied.
                        if(NumberUtils.equal(item.amount,"-1")){
                            commonNewEvent(DialogShowEntity(null, requireContext().getString(R.string.openOrder_notice_two)),null)
                            return@setOnItemChildClickListener
                        }
                        if(!NumberUtils.equal(item.filled_amount,"0")){
                            commonNewEvent(DialogShowEntity(null, requireContext().getString(R.string.openOrder_notice_one)),null) //已成交数量大于0
                            return@setOnItemChildClickListener
                        }
                        CopyTradeOpenOrderTpslDialog(item,mPortfolioId).show(childFragmentManager,"editTpsl")
                    }
                }
            }
        }

        // A row tap opens the detail screen for that order. The listener type keeps quick repeated
        // taps from opening it twice.
        mOpenOrderAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onNoDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val payload = adapter.getItem(position) as QryOpenOrderRsp
                CopyTradeOrderDetailActivity.start(requireContext(),payload)
            }
        })
        SystemUtils.initRecycleViewAdapter(requireContext(),mBinding.orderList,mOpenOrderAdapter,0,R.color.bg_first,false,false)

        // This first load uses whichever tab is checked at this point.
        updateData()

        mBinding.copyOrderTypeRG.setOnCheckedChangeListener { _, _ ->
            updateData()
        }
        // Set after the listener is attached, so if the limit tab was not already checked, the
        // change runs updateData again with limit orders selected.
        mBinding.copyOrderTypeLimit.isChecked=true
    }

    /**
     * Posts a style-Three dialog event addressed to this class by name. Passing a null confirm
     * leaves the dialog with no confirm action.
     */
    fun commonNewEvent(dialog: DialogShowEntity,confirm:(() ->Unit)?){
        val event= CommonNewDialogEvent(this::class.java, dialog)
        event.style= CommonDialogNew.DialogShowStyle.Three
        event.onConfirm=confirm
        event.to=this::class.java.name
        mEventManager.postEvent(event)
    }


    override fun onViewEvents() {
        super.onViewEvents()
        // Registers this class for CommonNewDialogEvent, the event type that commonNewEvent posts.
        handleEvent(this::class.java, CommonNewDialogEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        updateData()
    }


    override fun startObserver() {
        super.startObserver()
        // observeForever is not tied to a lifecycle, so this must be paired with stopObserver
        // removing the same observer instance.
        mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.observeForever(mOpenOrderObserver)
    }

    override fun stopObserver() {
        super.stopObserver()
        mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.removeObserver(mOpenOrderObserver)
    }

    /**
     * Lazy keeps one observer instance, so the removeObserver in stopObserver matches the one
     * added in startObserver.
     */
    private val mOpenOrderObserver: Observer<Hashtable<String,List<QryOpenOrderRsp>>> by lazy {
        Observer<Hashtable<String,List<QryOpenOrderRsp>>> {
            // Store changes that arrive before the view exists are ignored. The next updateData
            // reads the current value anyway.
            if(viewCreated){
                refreshData()
            }
        }
    }

    /**
     * Before the view exists, the values are only stored. onViewCreated's updateData then loads
     * them.
     */
    override fun setInstrument(instrument: Instrument?, portfolioId: String?) {
        mInstrument=instrument
        mPortfolioId=portfolioId
        updateData()
    }

    fun setHideOther(hideOther:Boolean){
        mHideOther=hideOther
    }

    override fun refreshData() {
        super.refreshData()
        updateData()
    }

    /**
     * Rebuilds the shown list and the four tab labels from the store snapshot. It does no
     * filtering other than the instrument filter and the tab choice.
     */
    fun updateData() {
        if(!viewCreated){
            return
        }
        // A null portfolio clears the rows but leaves the tab labels showing their last counts.
        if(mPortfolioId==null){
            mOpenOrderDataList.clear()
            mOpenOrderAdapter.setList(mOpenOrderDataList)
            mOpenOrderAdapter.notifyDataSetChanged()
        }else{
            // The map lookup uses a plain let, so data is null when the map or the key is missing.
            // isNullOrEmpty treats that the same as an empty list.
            mPortfolioId?.let {pid->
                mUserRepo.mUserManager.getCopyTradingDataStore().openOrders.value?.get(pid).let {data->
                    if(data.isNullOrEmpty()){
                        mOpenOrderDataList.clear()
                        mOpenOrderAdapter.setList(mOpenOrderDataList)
                        mOpenOrderAdapter.notifyDataSetChanged()
                        mBinding.copyOrderTypeLimit.text = requireContext().resources.getString(R.string.ordertype_limit)+"(0)"
                        mBinding.copyOrderTypeCND.text = requireContext().resources.getString(R.string.ordertype_cnd)+"(0)"
                        mBinding.copyOrderTypeTpSl.text = requireContext().resources.getString(R.string.ordertype_tpsl)+"(0)"
                        mBinding.copyOrderTypeTrailing.text=requireContext().resources.getString(R.string.ordertype_trailing)+"(0)"
                    }else{
                        mOpenOrderDataList.clear()
                        // With mHideOther true and mInstrument named "BTC", orders for other
                        // instruments are dropped before counting. The tab counts then cover only
                        // "BTC" orders.
                        data.filter {
                            if(!mHideOther){
                                true
                            }else{
                                // without a selected instrument nothing is hidden
                                if(mInstrument==null ||mInstrument?.instrument_name==it.instrument_name){
                                    true
                                }else{
                                    false
                                }
                            }
                        }.let {f->
                            val limitList=f.filter {item->
                                item.isLimitOrder()
                            }
                            val condition = f.filter {item->
                                item.isConditionOrder()
                            }
                            val tpsList = f.filter {item->
                                item.isTPSLOrder()
                            }
                            val trailList=f.filter {item->
                                item.isTrailingOrder()
                            }
                            // The counts come from the filtered list. For example, 3 limit and 1
                            // trailing order give "(3)" and "(1)" even while another tab is
                            // checked.
                            mBinding.copyOrderTypeLimit.text = requireContext().resources.getString(R.string.ordertype_limit)+"(${limitList.size})"
                            mBinding.copyOrderTypeCND.text = requireContext().resources.getString(R.string.ordertype_cnd)+"(${condition.size})"
                            mBinding.copyOrderTypeTpSl.text = requireContext().resources.getString(R.string.ordertype_tpsl)+"(${tpsList.size})"
                            mBinding.copyOrderTypeTrailing.text=requireContext().resources.getString(R.string.ordertype_trailing)+"(${trailList.size})"
                            // Only the checked tab's category is shown. If no tab is checked,
                            // every filtered order is shown.
                            if(mBinding.copyOrderTypeLimit.isChecked){
                                mOpenOrderDataList.addAll(limitList)
                            }else if(mBinding.copyOrderTypeCND.isChecked){
                                mOpenOrderDataList.addAll(condition)
                            }else if(mBinding.copyOrderTypeTpSl.isChecked){
                                mOpenOrderDataList.addAll(tpsList)
                            }else if(mBinding.copyOrderTypeTrailing.isChecked){
                                mOpenOrderDataList.addAll(trailList)
                            }else{
                                mOpenOrderDataList.addAll(f)
                            }
                            // The same backing list is handed back, followed by a full redraw.
                            mOpenOrderAdapter.setNewInstance(mOpenOrderDataList)
                            mOpenOrderAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    companion object{
        @JvmStatic
        fun newInstance():CopyOpenOrderFragment{
            return CopyOpenOrderFragment()
        }
    }
}
