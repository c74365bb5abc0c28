package com.ixberel.exchange.future.chart.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderEntityRsp
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginAutoReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity(){
    lateinit var mBinding: StubChartBinding
    var mPortID: String? = null
    /**
     * Compared against 2 to choose between copy-trade and perpetual order handling.
     */
    var mIsFrom: Int = 0

    //可能出现的板块list 类型同样的  同一时间未必所有板块都会设置为可见，同一时间不会出现在两个以上可见
    private val mBoardViewList = ArrayList<View>()

    private fun showBoardView(view: View){

        // Only the given view becomes visible. A view not in the list leaves every board hidden.
        for (boardView in mBoardViewList){
            if(boardView == view){
                boardView.visibility = View.VISIBLE
            }else {
                boardView.visibility = View.GONE
            }
        }
    }
    private fun hideBoardView(){

        for (view in mBoardViewList){
                view.visibility = View.GONE
        }
    }

    /***************************************制作订单相关**********************************************/

    fun resetKLineStatus(){
        mBinding.kLineView.resetMakeOrderStatus()
        hidePlaceOrderBoard()
    }
    private fun resetLastPriceStatus(){
        mBinding.kLineView.resetLastPriceStatus()
    }

    /**
     * 隐藏所有挂单板块
     */
    private fun hidePlaceOrderBoard(){
        if(mBinding.klineMakeTPSLView.visibility == View.VISIBLE){
            mBinding.klineMakeTPSLView.setGone()
        }
        if(mBinding.klineChangeOrder.visibility == View.VISIBLE){
            mBinding.klineChangeOrder.setGone()
        }
        if(mBinding.klinePositionView.visibility == View.VISIBLE){
            mBinding.klinePositionView.visibility = View.GONE
        }
        // `resetStatus()` runs only when the place-order board was actually showing.
        if(mBinding.klinePlaceBoardLL.visibility == View.VISIBLE){
            mBinding.klinePlaceBoardLL.visibility = View.GONE
            mBinding.klinePlaceBoardLL.resetStatus()
        }
    }

    //自动追加保证金
    internal fun updateAutoMargin(qryPositionRsp: PerpPositionEntity){
        val autoIncreaseMargin = qryPositionRsp.autoIncreaseMargin
        if(mPortID != null){
            //跟单的切换逻辑
            val request = WebRequest<CopyTradeChangeMarginAutoReq>()
            // Sends the negation of the current flag, so each call toggles auto margin for this
            // position. The `!!` holds because `mPortID` was checked non-null just above.
            request.params = CopyTradeChangeMarginAutoReq(qryPositionRsp.instrument_name,mPortID!!,qryPositionRsp.position_side,!qryPositionRsp.autoIncreaseMargin)
            mTradeRepo.copyTradeChangeMarginAuto(request)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    // Nothing is updated locally on success. The position's flag changes only when
                    // fresh position data arrives.
                    override fun onSuccess(data: Any) {
                    }
                })
        }else{
            // Same toggle for the non-copy account. It is chosen whenever `mPortID` is null.
            mTradePerpetualRepository.changePerpetualMarginAuto(qryPositionRsp.instrument_name,qryPositionRsp.position_side,!autoIncreaseMargin)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun onSuccess(data: Any) {
                    }
                })
        }
    }



    /**
     * Lazy, so the same Observer instance is reused and can be removed as well as added.
     */
    private val mAssetPerpetualObserver by lazy{Observer<PerpAsset>{
        mBinding.klineChangeMargin.setAsset(it.cross_margin.margin_balance.toDouble(),it.cross_margin.available_balance.toDouble())
    }}


    /**
     * 撮合成交之前
     */
    private fun makePerpOrder(req : MakeOrderReq,isLong: Boolean){
        VibrateUtils.setVibrateCommon()
        //永续合约的下单拦截
        mMessageShowUtil.showTradeLocalTip(this,mStringManager.getErrorByNet("5902"),NoticeTipType.SUCCESS)
        // Only the opening types set position_side. Any other type keeps whatever position_side
        // the caller already put in `req`.
        when(req.makeOrderViewType){
            MakeOrderViewType.OpenLong -> {
                req.position_side = "LONG"
            }
            MakeOrderViewType.OpenShort ->{
                req.position_side = "SHORT"
            }
            else -> {}
        }
        // Buy or sell is chosen by `isLong` alone, independent of position_side.
        if(isLong){
            mTradePerpetualRepository.buy(req)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(mExceptionManager){
                    override fun onSuccess(data: MakeOrderEntityRsp) {
                      // The order board is reset on success and on failure alike, so it never
                      // stays open after a submit.
                      resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        mMessageShowUtil.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                    resetKLineStatus()
                    }
                })
        }else{
            mTradePerpetualRepository.sell(req)
                .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
                .subscribe(object : WebRequestObserver<MakeOrderEntityRsp>(mExceptionManager){
                    override fun onSuccess(data: MakeOrderEntityRsp) {
                        resetKLineStatus()
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        mMessageShowUtil.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                        resetKLineStatus()
                    }
                })
        }
    }

    /**
     * 跟随撮合成交
     */
    private fun makeCopyOrder(params: CopyTradeMakeOrderReq){
        VibrateUtils.setVibrateCommon()
        //永续合约的下单拦截
        mMessageShowUtil.showTradeLocalTip(this,mStringManager.getErrorByNet("5902"),NoticeTipType.SUCCESS)
        // Closing flips the direction but keeps the side. For example, CloseLong sends side LONG
        // with direction sell. Other types leave both fields as the caller set them.
        when(params.makeOrderViewType){
            MakeOrderViewType.OpenLong -> {
                params.position_side = "LONG"
                params.direction = "buy"
            }
            MakeOrderViewType.OpenShort ->{
                params.position_side = "SHORT"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseLong ->{
                params.position_side = "LONG"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseShort ->{
                params.position_side = "SHORT"
                params.direction = "buy"
            }
            else -> {}
        }
        val request = WebRequest<CopyTradeMakeOrderReq>()
        request.params = params

        mCopyRepo.copyTradePlaceOrder(request)
            .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager){
                override fun onSuccess(data: Any) {
                   resetKLineStatus()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    resetKLineStatus()
                    mMessageShowUtil.showTip(this@ChartActivity,errorData.errorMessage,NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    private fun cancelOrder(orderId : String){

        var data: QryOpenOrderRsp? = null

        // A value of 2 routes the lookup and the cancel to the copy-trade order lists of
        // `mPortID`.
        if(mIsFrom != 2){
            val userOrders = mUserRepo.getMUserManager().getMUserOrders()
            data = userOrders[InstrumentKind.Perpetual.value]?.openOrder?.find {
                it.order_id == orderId
            }
        }else{
            // Copy-trade orders are keyed by port id, so without one there is nothing to look up.
            mPortID?:return
            val userCopyInfo = mUserRepo.getMUserManager().getMUserCopyInfo()
            val copyOrders = userCopyInfo.getMCopyOpenOrderHM().value
            data = copyOrders?.get(mPortID)?.find {
                it.order_id == orderId
            }
        }
        // The order must still be in the cached open orders, otherwise no confirm dialog is shown.
        data?:return
        //弹窗确认
        val makesurePop = object : MakeSureCancleOrderDialog.CallBack{
            override fun sure() {
                if(mIsFrom == 2){
                    val wRequest = WebRequest<CopyTradeCancelOrderReq>()
                    // `mPortID` was non-null at lookup time, but it is read again here when the
                    // dialog is confirmed.
                    val cancelReq = CopyTradeCancelOrderReq(mPortID?:"")
                    cancelReq.orderId = orderId
                    wRequest.params = cancelReq
                    mTradeRepo.copyTradeCancel(wRequest)
                        .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this@ChartActivity))
                        .subscribe(object : CancelOrderObserver(this@ChartActivity,mExceptionManager){
                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                // On failure the observer's own handling runs first, then
                                // `setBleedingLine(true)` is called.
                                setBleedingLine(true)
                            }
                        })
                } else {
                    mTradePerpetualRepository.cancleOrder(orderId)
                        .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this@ChartActivity))
                        .subscribe(object : CancelOrderObserver(this@ChartActivity,mExceptionManager){
                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                setBleedingLine(true)
                            }
                        })
                }
            }
        }
        MakeSureCancleOrderDialog(
            this@ChartActivity.supportFragmentManager,data,makesurePop).show(this@ChartActivity)
    }
}
