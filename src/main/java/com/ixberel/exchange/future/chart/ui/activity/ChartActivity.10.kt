package com.ixberel.exchange.future.chart.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.market.ui.fragment.TradeSelectCoinWithMarketFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Hashtable

@AndroidEntryPoint
class ChartActivity : BaseActivity() {

    override fun getMViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        /**
         * These live in the companion, so every instance shares them for the lifetime of the
         * process.
         */
        val mInstrumentSubject: PublishSubject<Instrument> = PublishSubject.create()
        val mInstrumentLiveData: MutableLiveData<Instrument> = MutableLiveData()

        fun start(ctx: Context, instrument: Instrument) {

            // Spot instruments open with From 0 and every other kind with From 1. From 2 is
            // reserved for the portfolio overload below.
            if (instrument.kind_2 == InstrumentKind.Spot) {
                start(ctx, instrument, 0)
            } else {
                start(ctx, instrument, 1)
            }

        }

        fun start(ctx: Context, instrument: Instrument, isFromCopy: Int) {
            val intent = Intent(ctx, ChartActivity::class.java)

            val bundle = Bundle()
            bundle.putInt("From", isFromCopy)

            bundle.putSerializable("Instrument", instrument)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
        fun start(ctx: Context, instrument: Instrument,selectPortfolioID: String?){
            val intent = Intent(ctx, ChartActivity::class.java)

            val bundle = Bundle()
            // The portfolio id is optional. Without it, the From flag still marks the portfolio
            // entry path.
            bundle.putInt("From", 2)
            if (selectPortfolioID != null) {
                bundle.putString("portID",selectPortfolioID)
            }

            bundle.putSerializable("Instrument", instrument)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    lateinit var mBinding: StubChartBinding

    var mInstrument: Instrument? = null


    var mPortID: String? = null

    private var tradeSelectCoinWithMarketFragment: TradeSelectCoinWithMarketFragment? = null

    private fun pollingUserInsInfo(selectPortfolioID: String?, instrument: Instrument?) {
        // Polling does nothing while the place board is hidden, including the clearing below.
        if (mBinding.klinePlaceBoardLL.visibility == View.VISIBLE) {
            if (selectPortfolioID!= null){
                if (instrument != null) {
                    val value = mUserRepo.getMUserManager().mUserCopyInfo.getMCopyInfo().value
                    if (value != null) {
                        // Only teacher accounts query the per-instrument config and portfolio
                        // asset. Other users keep whatever is already cached.
                        if (value.isTeacher){
                            val userConfigByPortfolioIdReq = UserConfigByPortfolioIdReq(instrument.instrumentKey,selectPortfolioID)
                            mUserRepo.queryUserConfig(userConfigByPortfolioIdReq).compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this)).subscribe(
                                object : WebRequestObserver<UserConfigByPortfolioIdRsp>(mExceptionManager){
                                    override fun onSuccess(result: UserConfigByPortfolioIdRsp?) {
                                        result?.let {
                                            mUserRepo.getMUserManager().mUserCopyInfo.updateCopyPortFolioInsConfig(this@ChartActivity.lifecycleScope,selectPortfolioID,it)
                                        }
                                    }
                                }
                            )
                            // The asset request carries no instrument, so it queries the portfolio
                            // as a whole. It runs alongside the config request with no ordering
                            // between them.
                            val userConfigByPortfolioIdReq2 = UserConfigByPortfolioIdReq(null,selectPortfolioID)
                            mUserRepo.queryPortfolioAsset(userConfigByPortfolioIdReq2).compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this)).subscribe(
                                object : WebRequestObserver<QueryPortfolioAssetRsp>(mExceptionManager){
                                    override fun onSuccess(result: QueryPortfolioAssetRsp?) {
                                        result?.let {
                                            mUserRepo.getMUserManager().mUserCopyInfo.updateCopyPortfolioAsset(this@ChartActivity.lifecycleScope,selectPortfolioID,it)
                                        }
                                    }

                                    override fun onComplete() {
                                        super.onComplete()
                                    }
                                }
                            )
                        }
                    }
                }
            }else{
                // With no portfolio selected, cached portfolio data is cleared so stale values are
                // not shown.
                mUserRepo.getMUserManager().mUserCopyInfo.clearPortInfo()

            }
        }

    }




    fun pollingCopyOrders() {
    LogUtil.log("HTTP","轮训逻辑")
        //查询跟单当前仓位的接口
        val webRequest: WebRequest<UserConfigByPortfolioIdReq> = WebRequest()
        var userConfigByPortfolioIdReq = UserConfigByPortfolioIdReq(
            instrument_name = mInstrument?.instrument_name,
            portfolio_id = mPortID
        )
        webRequest.setParams(userConfigByPortfolioIdReq)
        mTradeRepo.queryCopyCurrentPosition(webRequest).compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
            .subscribe(object :
                WebRequestObserver<ArrayList<PerpPositionEntity>>(mExceptionManager) {
                override fun onSuccess(rsp: ArrayList<PerpPositionEntity>?) {
                    //更新跟单当前仓位数据
                    mPortID?.let {
                        mUserRepo.getMUserManager().mUserCopyInfo.updateCopyPosition(lifecycleScope,it,rsp)
                    }
                    updatePostionData(rsp)
                }
            })


        //查询当前跟单委托
        val webRequest2: WebRequest<UserConfigByPortfolioIdReq> = WebRequest()
        // Unlike the position query, this request passes no instrument_name.
        val userConfigByPortfolioIdReq2 = UserConfigByPortfolioIdReq(
            portfolio_id = mPortID
        )
        webRequest2.setParams(userConfigByPortfolioIdReq2)
        mTradeRepo.queryCopyOpenOrder(webRequest2)
            .compose(observableHelper.applyLifecycleAndIOThenMainScheduler(this))
            .subscribe(object : WebRequestObserver<ArrayList<QryOpenOrderRsp>>(mExceptionManager) {
                override fun onSuccess(rsp: ArrayList<QryOpenOrderRsp>?) {
                    var userConfigByPortfolioIdRspTable: UserConfigByPortfolioIdRsp? = null

                    // The cache is nested: portfolio id, then instrument_name, then config. A miss
                    // at either level leaves the config null.
                    val hashtable: Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>? =
                        mUserRepo.getMUserManager().mUserCopyInfo.getMCopyPortFolioInsConfig().value
                    if (hashtable != null) {
                        val hashtable2: Hashtable<String, UserConfigByPortfolioIdRsp>? =
                            hashtable.get(
                                mPortID
                            )
                        if (hashtable2 != null) {
                            userConfigByPortfolioIdRspTable = hashtable2.get(mInstrument?.instrument_name)
                        }
                    }

                    // Orders are applied only when a config is cached for this portfolio and
                    // instrument. That config is filled by pollingUserInsInfo, so an open-order
                    // response that arrives before it is dropped: neither the cache nor the order
                    // view changes.
                    userConfigByPortfolioIdRspTable?.let { userConfigRsp ->
                        if (rsp != null) {
                            for (item in rsp) {
                                // In dual-side mode, "Long" or "Buy" (case-insensitive) takes
                                // longLeverage and any other side takes shortLeverage. Otherwise
                                // one shared leverage applies to every order.
                                item.leverage = if(userConfigRsp.dualSidePosition){
                                    if (!item.position_side.equals("Long",true) && ! item .position_side.equals("Buy",true)){
                                        userConfigRsp.shortLeverage
                                    }else{
                                        userConfigRsp.longLeverage
                                    }
                                }else{
                                    userConfigRsp.leverage
                                }

                                item.marginType = userConfigRsp.marginType
                            }
                        }
                        //更新跟单当前委托数据
                        mPortID?.let {
                            mUserRepo.getMUserManager().mUserCopyInfo.updateCopyOpenOrder(lifecycleScope,it,rsp)
                        }
                        updateOrderData(rsp)
                    }
                }
            })
    }


    override fun onBackPressed() {
        // When this screen is the task root, going back would leave the app. The main screen is
        // started instead.
        if (SystemUtils.isTaskRoot(this)) {
            finish()
            MainActivity.start(this)
        } else {
            super.onBackPressed()
        }
    }


    override fun viewsNoNeedToHideKeyboard(): MutableList<View>? {
        // This is null until the coin selection fragment is assigned.
        return tradeSelectCoinWithMarketFragment?.viewsNoNeedToHideKeyboard()
    }


}
