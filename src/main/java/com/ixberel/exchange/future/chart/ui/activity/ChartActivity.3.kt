package com.ixberel.exchange.future.chart.ui.activity

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLManagerActivity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerActivity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.TopToolView
import com.ixberel.exchange.views.checkView.CheckBoxImageView
import com.ixberel.exchange.views.kLine.KLineviewListener
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.tradeview.ChangeOpenOrderView
import com.ixberel.exchange.views.kLine.orderline.tradeview.KlinePositionView
import com.ixberel.exchange.views.kLine.orderline.tradeview.KlineTPSLView
import com.ixberel.exchange.views.kLine.orderline.tradeview.MakeCommonOrderView
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyTradeClosePositionDialogNew
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.CopyTradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.PerpReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.TradeClosePositionPopNew
import com.ixberel.exchange.widget.popwindows.BottomWindowPop.TradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.FullWindowPop.CopyPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.FullWindowPop.PerpPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {
    /**
     * 2 selects copy trading throughout this screen. Every other value, including the default 0,
     * uses spot or perpetual flows.
     */
    var mIsFrom = 0
    var mPortID: String? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>
    var topToolView: TopToolView? = null
    var mInstrument: Instrument? = null
    lateinit var mBinding: StubChartBinding
    private var mLastPrice: Double = 0.0
    /**
     * This may still be null when the change-order panel is filled, and it is passed through as
     * is.
     */
    private var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp>? = null
    private var mUserPerpetualConfigDisposable: Disposable? = null


    private val mBoardViewList = ArrayList<View>()
    private fun initView() {
        // The disposable is kept so the subscription can be disposed. Work runs on the IO
        // scheduler, and each user perpetual config emission refreshes the place-order board on
        // the main thread.
        mUserPerpetualConfigDisposable = mUserRepo
            .getMUserManager()
            .getMUserPerpetualObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    mBinding.klinePlaceBoardLL.updatePlaceOrderInfo()
                },
                onError = initViewOnError
            )



        mBinding.refreshLayout.setOnRefreshListener {
            mInstrument?.let {
                updateData(it,true)
            }
            // The indicator is closed right after updateData is started, with a 200 delay. It does
            // not wait for the reload to finish.
            mBinding.refreshLayout.finishRefresh(200)
        }
        // The board opens only for a logged-in user, as a mark-price order, and the chart's
        // mark-price line is activated with it.
        mBinding.kineFastPlace.clickWithTrigger {
            if (mUserUseCase.getMUserRepository().checkIsLogin(this)) {
                mBinding.klinePlaceBoardLL.setVisibility(View.VISIBLE)
                mBinding.klinePlaceBoardLL
                    .updateKlineBoardView(
                        this,
                        mIsFrom,
                        mPortID,
                        mInstrument,
                        mBinding.klinePlaceBoardOrderBook,
                        KLineViewPlaceOrderType.MarkOrder,
                        null
                    )
                mBinding.kLineView.activateMarkPrice()
            }
        }

        mBinding.perpetualDetailBuyBtn.clickWithTrigger {


            if (mUserRepo.checkIsLogin(this)) {
                mInstrument?.let { tmpInstrument ->
                    when (mIsFrom) {
                        // A source of 2 routes to copy trading. Any other value routes to spot or
                        // perpetual trading by the instrument's kind_2.
                        2 -> {
                            MainActivity.gotoTradeCopy(
                                tmpInstrument,
                                MakeOrderDir.Buy
                            )
                        }
                        else -> {
                            if (tmpInstrument.kind_2 == InstrumentKind.Spot) {
                                MainActivity.gotoTradeSpotFromK(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Buy
                                )
                            } else {
                                MainActivity.gotoTradePerpFromk(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Buy
                                )
                            }
                        }
                    }
                }
                // The chart closes once the login check passes, even when mInstrument is null and
                // nothing was opened.
                finish()
            }
        }

        mBinding.perpetualDetailSellBtn.clickWithTrigger {
            if (mUserRepo.checkIsLogin(this)) {
                mInstrument?.let { tmpInstrument ->
                    when (mIsFrom) {
                        // Same routing as the buy button, but with the sell direction.
                        2 -> {
                            MainActivity.gotoTradeCopy(
                                tmpInstrument,
                                MakeOrderDir.Sell
                            )
                        }
                        else -> {
                            if (tmpInstrument.kind_2 == InstrumentKind.Spot) {
                                MainActivity.gotoTradeSpotFromK(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Sell
                                )
                            } else {
                                MainActivity.gotoTradePerpFromk(
this,
                                    tmpInstrument,
                                    MakeOrderDir.Sell
                                )
                            }
                        }
                    }
                }

                // As with buy, the chart closes after a passed login check whether or not a trade
                // screen was opened.
                finish()
            }
        }

        topToolView?.setToolBarCollectListener(object :
            CheckBoxImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: View?, isChecked: Boolean) {
                // Both !! reads below rely on this early return. mInstrument is only read on the
                // main thread within this call, so it cannot turn null between the check and those
                // reads.
                mInstrument ?: return
                val favoList = mUserRepo
                    .getMUserManager()
                    .getMUserInfo()
                    .getMFavoList()
                    .value
                // A null favourite list counts as not favourite, so the toggle then always sends
                // an add request. The request asks for the opposite of this state, not for the
                // checkbox value.
                val isFavo = favoList?.containsKey(mInstrument?.instrumentKey) ?: false

                // The third argument is the state being requested, which is the opposite of
                // isFavo.
                val req = UpdateFavouriteReq(mInstrument!!.kind_2.value,
                    mInstrument!!.instrument_name,isFavo.not()
                )
                val observable = mUserRepo
                    .updateFavouriteLists(req)
                    .compose(
                        observableHelper
                            .applyLifecycleAndIOThenMainScheduler(this@ChartActivity)
                    )
                observable.subscribe(
                    object : CommonOBServer<QryUserCommonDataRsp?>(
                        this@ChartActivity,
                        mExceptionManager
                    ) {
                        override fun onSuccess(t: QryUserCommonDataRsp?) {
                            if (isFavo) {
                                //Del
                                mMessageShowUtil.showTip(this@ChartActivity,
                                        getString(R.string.option_favo),
                                        NoticeTipType.SUCCESS)
                            } else {
                                //Add
                                mMessageShowUtil.showTip(this@ChartActivity,
                                        getString(R.string.cancel_favo),
                                        NoticeTipType.SUCCESS)
                            }
                        }

                        // A null response puts the collect icon back to the isChecked value this
                        // listener received.
                        override fun onNext(t: QryUserCommonDataRsp?) {
                            if (t == null) {
                                topToolView?.setCollectStatus(isChecked)
                            }
                        }
                    })
            }
        })


        initTablayout()


        // The K-line view receives this activity's lifecycle events from here on.
        lifecycle.addObserver(mBinding.kLineView)
        // Keep this read ahead of the instrument block below, so that mIsFrom already holds the
        // caller's value when switch_ runs. Bundle.getInt returns 0 when "From" is absent, which
        // sends every later branch down the non-copy path.
        intent.extras?.apply {
            mIsFrom = getInt("From")
        }

        intent.extras?.apply {
            // getSerializable returns null when the extra is missing, and then no instrument is
            // applied here. A value of any other type makes the cast below throw
            // ClassCastException.
            val instrument = getSerializable("Instrument")
            if (instrument != null) {
                switch_(instrument as Instrument)
            }
        }

        // observeForever is not bound to the activity lifecycle. The observer stays registered
        // until removeObserver is called on the same LiveData.
        mUserRepo.getMUserManager().getMAssetRepository().getMAssetPerpetual()
            .observeForever(mAssetPerpetualObserver)


        mBinding.kLineView.setOrderLineListener(object : OrderLineListener {
            override fun onPositionActivateListener(
                activated: Boolean,
                id: String?
            ) {
                if (activated) {
                    showBoardView(mBinding.klinePositionView)
                    // The position board is shown before the lookup. If no position matches id,
                    // the board stays visible without new data.
                    if (id != null && mInstrument != null) {

                        val positionEntity = getPositionEntity(id)

                        val tmp = positionEntity
                        if (tmp != null) {
                            mBinding.klinePositionView
                                .setPositionData(
                                    this@ChartActivity,
                                    mInstrument!!,
                                    tmp,
                                    mIsFrom
                                )
                        }
                    }
                } else {
                    mBinding.klinePositionView.setVisibility(View.GONE)
                }
            }

            override fun onCommonOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                // All three conditions are required. Any missing one hides the change-order panel,
                // even when activated is true.
                if (activated && mInstrument != null && data != null) {

                    mBinding.klineChangeOrder
                        .setData(
                            this@ChartActivity,
                            mInstrument!!,
                            mPerpetualLeverageListData,
                            mBinding.klinePlaceBoardOrderBook.getOrderBookFirst(),
                            mIsFrom,
                            mPortID,
                            data
                        )
                    // The panel is filled before it is shown, so it never appears with stale data
                    // from an earlier order.
                    showBoardView(mBinding.klineChangeOrder)
                } else {
                    mBinding.klineChangeOrder.setGone()
                }
            }

            override fun onConditionOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                // Condition orders have no board on this screen. Activating one only hides the
                // open boards.
                if (activated) {
                    hideBoardView()
                }
            }

            override fun onCommonOrderUpdateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {

                    hideBoardView()
                    // When the local quick-confirm flag is set, the change first goes through a
                    // confirmation dialog. Otherwise it is sent at once. Either way the boards are
                    // hidden first.
                    if (mKLinePermissionUseCase.isQuickMakeSureByLocal()) {
                        val updateDialog = KLineChangeOrderMakeSureDialog(
                            onCommonOrderUpdateCallBack(
                                this@ChartActivity,
                                data
                            )
                        )
                        updateDialog.show(supportFragmentManager, "")
                    } else {
                        updateCommonOrder(data)
                    }
                }
            }

            override fun onTPSLOrderActivateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {
                    // The TP/SL panel is shown in the Activated mode for an existing order.
                    // mLastPrice is still 0.0 if no price has been received yet.
                    showBoardView(mBinding.klineMakeTPSLView)

                    mInstrument?.let { tmpInstrument ->
                        mBinding.klineMakeTPSLView
                            .setData(
                                tmpInstrument,
                                data,
                                mLastPrice,
                                mPortID,
                                KlineTPSLView.KLineTPSLViewType.Activated
                            )
                    }
                } else {

                    mBinding.klineMakeTPSLView.setGone()
                }
            }

            override fun onTPSLOrderMakeListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                if (activated && data != null) {
                    // This is the same panel in MakeNew mode, for a TP/SL order that does not
                    // exist yet.
                    showBoardView(mBinding.klineMakeTPSLView)
                    mInstrument?.let { tmpInstrument ->
                        mBinding.klineMakeTPSLView
                            .setData(
                                tmpInstrument,
                                data,
                                mLastPrice,
                                mPortID,
                                KlineTPSLView.KLineTPSLViewType.MakeNew
                            )
                    }
                } else {
                    mBinding.klineMakeTPSLView.setGone()
                }
            }

            override fun onTPSLOrderUpdateListener(
                activated: Boolean,
                data: PlaceOrderEntity?
            ) {
                // Both activated and data are required, and otherwise this callback does nothing.
                // Unlike the activate callbacks, it does not hide the panel.
                if (activated && data != null) {
                    hideBoardView()
                    if (mKLinePermissionUseCase.isQuickMakeSureByLocal()) {
                        val updateDialog = KLineChangeOrderMakeSureDialog(
                            onTPSLOrderUpdateCallBack(
                                data,
                                this@ChartActivity
                            )
                        )
                        updateDialog.show(supportFragmentManager, "")
                    } else {
                        // If the order type was not changed on the chart, the existing TP/SL order
                        // is updated. If the type differs from originalOrderType, a new TP/SL
                        // order is placed instead.
                        if (data.originalOrderType == data.mOrderType) {
                            updateTPSLOrder(data)
                        } else {
                            makeKLineTPSLOrder(data)
                        }
                    }
                }
            }

            // This resets the last-price state and hides the position, TP/SL and change-order
            // panels. The place-order board is left as it is.
            override fun cancelActivateStatus() {
                resetLastPriceStatus()
                mBinding.klinePositionView.setVisibility(View.GONE)
                mBinding.klineMakeTPSLView.setGone()
                mBinding.klineChangeOrder.setGone()
            }
        })

        mBinding.kLineView.setKLineviewlandListener(object : KLineviewListener {
            override fun goto_(isEdit: Boolean) {
                // With a portfolio id, the landscape chart is started for that portfolio. Without
                // one, it is started with mIsFrom instead. Nothing happens without an instrument.
                mInstrument?.let { tmpInstrument ->
                    mPortID?.let { portID ->
                        LandChartActivity.start(
                            launcher,
                            this@ChartActivity,
                            tmpInstrument,
                            portID,
                            isEdit
                        )
                    } ?: kotlin.run {
                        LandChartActivity.start(
                            launcher,
                            this@ChartActivity,
                            tmpInstrument,
                            mIsFrom,
                            isEdit
                        )
                    }

                }
            }

            override fun showPlaceOrderBoard(
                type: KLineViewPlaceOrderType,
                price: String?,
                value: Boolean
            ) {
                if (value) {
                    mBinding.klinePlaceBoardLL.setVisibility(View.VISIBLE)
                    mBinding.klinePlaceBoardLL
                        .updateKlineBoardView(
                            this@ChartActivity,
                            mIsFrom,
                            mPortID,
                            mInstrument,
                            mBinding.klinePlaceBoardOrderBook,
                            type,
                            price
                        )
                } else {
                    // Hiding the board also resets its state, so the next showPlaceOrderBoard
                    // starts clean.
                    mBinding.klinePlaceBoardLL.setVisibility(View.GONE)
                    mBinding.klinePlaceBoardLL.resetStatus()
                }
            }

            override fun resetMakeOrderStatus() {

            }

            override fun shareLandKline() {
            }
        })


        mBinding.klineChangeOrder
            .setChangeOpenOrderListener(object :
                ChangeOpenOrderView.ChangeOpenOrderViewListener {
                override fun update(item: PlaceOrderEntity) {
                    // A null amount, or one that compareNoEqual does not report as different from
                    // "0", is rejected with a notice, and no update is sent.
                    if (item.amount == null || NumberUtils.compareNoEqual(item.amount, "0")
                            .not()
                    ) {
                        mMessageShowUtil.showTip(
                            this@ChartActivity,
                            resources.getString(R.string.notice_size_is_empty),
                            NoticeTipType.NOTICE
                        )
                        return
                    }
                    updateCommonOrder(item)
                }

                override fun cancel(id: String) {
                    cancelOrder(id)
                }

                override fun sizeChanged(size: String) {
                    mBinding.kLineView.updateSize(size)
                }
            })

        mBinding.klinePositionView
            .setViewClickListener(object :
                KlinePositionView.PositionViewClickListener {
                override fun setListener(
                    id: Int,
                    qryPositionRsp: PerpPositionEntity?,
                    instrument: Instrument?
                ) {
                    // Taps without both a position and an instrument are ignored.
                    if (qryPositionRsp == null || instrument == null) {
                        return
                    }
                    // A source of 2 selects the copy-trading dialogs. These mostly need mPortID,
                    // and each one silently does nothing when mPortID is null.
                    if(mIsFrom  == 2){
                        when (id) {
                            R.id.itemPositionADL -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_adl_tip_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAdjust -> {
                                mPortID?.let { portID ->
                                    qryPositionRsp.instrument_name?.let { instrumentName ->
                                        CopyTradeAdjustLeverageNewDialog(
                                            portID, instrumentName, qryPositionRsp.position_side,qryPositionRsp ,copyTradeAdjustLeverageCallBack(qryPositionRsp, this@ChartActivity)).show(
                                            supportFragmentManager, ""
                                        )
                                    }

                                }
                            }

                            R.id.itemPositionAutoMarginDescri -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_aim_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAutoMarginStatus -> {
                                // Cross margin has no per-position auto-margin switch, so only the
                                // description is shown. For isolated margin, switching auto-margin
                                // off is sent directly. Switching it on asks for confirmation only
                                // while the "orangex_AutoMarginMakeSure" flag is true.
                                if (MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    val dialog = DialogShowEntity(
                                        content = resources.getString(R.string.position_aim_descri)
                                    )

                                    commonNewEvent(dialog = dialog, null)
                                } else if (qryPositionRsp.autoIncreaseMargin) {
                                    updateAutoMargin(qryPositionRsp)
                                } else {
                                    if (MMKVUtil.getInstance().getBooleanValye("orangex_AutoMarginMakeSure")) {
                                        CommonDescribeWithCheckDialog(
                                            resources.getString(R.string.position_auto_margin_pop_tip),
                                            resources.getString(R.string.position_auto_margin_pop_content),
                                            resources.getString(R.string.position_auto_margin_pop_notice),
                                            resources.getString(R.string.system_cancel),
                                            resources.getString(R.string.system_commit),
                                            CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                            autoMarginDescriCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "descri")
                                    } else {
                                        updateAutoMargin(qryPositionRsp)
                                    }


                                }
                            }

                            R.id.itemPositionClose -> {
                                // getInstrument may return null for the position's instrument
                                // name, and then no close dialog opens.
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)
                                    ?.let { instrument ->
                                        CopyTradeClosePositionDialogNew(
                                            qryPositionRsp,
                                            instrument,
                                            copyTradeClosePositionCallBack(
                                                this@ChartActivity,
                                                instrument,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "closePosition")
                                    }
                            }

                            // Margin can be changed only for non-cross positions. For cross
                            // positions, tapping these items does nothing.
                            R.id.itemPositionMarginValue, R.id.itemPositionMarginValueAdd -> {
                                if (!MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    CopyTradeChangeMarginDialog(
                                        mPortID,instrument,
                                        copyTradeChangeMarginCallBack(
                                            qryPositionRsp,
                                            this@ChartActivity
                                        ),qryPositionRsp,mTradeRepo,mExceptionManager
                                    ).show(supportFragmentManager, "")
                                }
                            }

                            R.id.itemPositionROEUnit -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.pnl_roe_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.perpPositionTpslLL -> {
                                // A position that already has TP/SL orders opens the manager
                                // screen. Otherwise the dialog for creating one is shown.
                                if (qryPositionRsp.hasTPSLOrders()) {
                                    mPortID?.let { portID ->
                                        CopyTPSLManagerActivity.start(
                                            this@ChartActivity,
                                            qryPositionRsp,
                                            portID
                                        )
                                    }
                                } else {
                                    mPortID?.let { portID ->
                                        CopyPositionTPSLDialog(
                                            qryPositionRsp,
                                            portID,
                                            copyPositionTPSLCallBack(this@ChartActivity)
                                        ).show(
                                            supportFragmentManager, "pos"
                                        )
                                    }
                                }
                            }
                            R.id.posFastClose ->{
                                // A null instrument lookup leaves the tap without effect.
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                  CopyTradeFastClosePositionPop(qryPositionRsp, it,
                                        copyTradeFastClosePositionCallBack(this@ChartActivity,it,qryPositionRsp)).show(supportFragmentManager, "closePosition")
                                }
                            }
                            R.id.posReversal ->{

                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    CopyReversalPositionDialog(qryPositionRsp, it,
                                        copyReversalPositionCallBack(this@ChartActivity, qryPositionRsp)).show(supportFragmentManager, "Reversal")

                                }
                            }
                        }
                    }else{
                        when (id) {
                            R.id.itemPositionADL -> {
                                // Unlike the copy branch, the perp ADL dialog also passes a title.
                                val dialog = DialogShowEntity(
                                    resources.getString(R.string.position_adl),
                                    resources.getString(R.string.position_adl_tip_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAdjust -> {
                                PerpTradeAdjustLeverageNewDialog(
                                    qryPositionRsp.instrument_name,qryPositionRsp.position_side, perpTradeAdjustLeverageCallBack(
                                    this@ChartActivity,
                                    qryPositionRsp
                                )).show(
                                    supportFragmentManager, ""
                                )
                            }

                            R.id.itemPositionAutoMarginDescri -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.position_aim_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.itemPositionAutoMarginStatus -> {
                                // This follows the same rule as the copy branch: cross shows only
                                // the description. Turning auto-margin off is sent directly, and
                                // turning it on is confirmed only while the stored flag is true.
                                if (MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    val dialog = DialogShowEntity(
                                        content = resources.getString(R.string.position_aim_descri)
                                    )

                                    commonNewEvent(dialog = dialog, null)
                                } else if (qryPositionRsp.autoIncreaseMargin) {
                                    updateAutoMargin(qryPositionRsp)
                                } else {
                                    if (MMKVUtil.getInstance().getBooleanValye("orangex_AutoMarginMakeSure")) {
                                        CommonDescribeWithCheckDialog(
                                            resources.getString(R.string.position_auto_margin_pop_tip),
                                            resources.getString(R.string.position_auto_margin_pop_content),
                                            resources.getString(R.string.position_auto_margin_pop_notice),
                                            resources.getString(R.string.system_cancel),
                                            resources.getString(R.string.system_commit),
                                            CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                            perpAutoMarginDescriCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "descri")
                                    } else {
                                        updateAutoMargin(qryPositionRsp)
                                    }

                                }
                            }

                            R.id.itemPositionClose -> {
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)
                                    ?.let { instrument ->
                                        TradeClosePositionPopNew(
                                            qryPositionRsp,
                                            instrument,
                                            tradeClosePositionCallBack(
                                                this@ChartActivity,
                                                qryPositionRsp
                                            )
                                        ).show(supportFragmentManager, "closePosition")
                                    }
                            }

                            R.id.itemPositionMarginValue, R.id.itemPositionMarginValueAdd -> {
                                if (!MarginModeType.Cross.value.equals(
                                        qryPositionRsp.margin_type,
                                        ignoreCase = true
                                    )
                                ) {
                                    TradeChangeMarginDialog(
                                        tradeChangeMarginCallBack(
                                            this@ChartActivity,
                                            qryPositionRsp
                                        ), instrument, qryPositionRsp
                                    ).show(supportFragmentManager, "changemargin")

                                }
                            }

                            R.id.itemPositionROEUnit -> {
                                val dialog = DialogShowEntity(
                                    content = resources.getString(R.string.pnl_roe_descri)
                                )
                                commonNewEvent(dialog = dialog, null)
                            }

                            R.id.perpPositionTpslLL -> {
                                // The same rule as copy trading applies here, without a portfolio
                                // id: existing TP/SL orders open the manager, and none opens the
                                // create dialog.
                                if (qryPositionRsp.hasTPSLOrders()) {
                                    PerpTPSLManagerActivity.start(
                                        this@ChartActivity,
                                        qryPositionRsp
                                    )
                                } else {
                                    PerpPositionTPSLDialog(
                                        qryPositionRsp,
                                        perpPositionTPSLCallBack(this@ChartActivity)
                                    ).show(
                                        supportFragmentManager, "pos"
                                    )
                                }
                            }
                            R.id.posFastClose ->{
                                // A null instrument lookup leaves the tap without effect.
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    TradeFastClosePositionPop(qryPositionRsp, it,
                                        tradeFastClosePositionCallBack(this@ChartActivity,qryPositionRsp)).show(supportFragmentManager, "closePosition")
                                }
                            }

                            R.id.posReversal ->{
                                mMarketManager.getInstrument(qryPositionRsp.instrument_name)?.let {
                                    // The current perpetual asset value is read at tap time rather
                                    // than cached.
                                    val asset = mUserRepo.getMUserManager().getMAssetRepository().getMAssetPerpetual().value
                                    // Reversal opens the reversal dialog only when the perpetual
                                    // asset reports dual_side_position true. A null asset or a
                                    // false flag shows the three-style notice dialog, whose right
                                    // button then performs the reversal.
                                    if (asset?.dual_side_position == true){
                                        PerpReversalPositionDialog(qryPositionRsp, it,
                                            perpReversalPositionCallBack(this@ChartActivity, qryPositionRsp)).show(supportFragmentManager, "Reversal")
                                    }else{
                                        CommonDialogNew.Builder()
                                            .build(CommonDialogNew.DialogShowStyle.Three)
                                            .addShowData(
                                                DialogShowEntity(description = resources.getString(
                                                    R.string.trade_reversal_position) ,
                                                    content = resources.getString(R.string.revesal_notice_descri),
                                                    leftBtn = resources.getString(
                                                        R.string.system_cancel),rightBtn = resources.getString(
                                                        R.string.trade_reversal_position
                                                    )))
                                            .setRightClick(perpReversalRightClick(this@ChartActivity, qryPositionRsp))
                                            .tag("revesal")
                                            .show(supportFragmentManager)
                                    }
                                }

                            }
                        }
                    }
                }
            })


        mBinding.klineMakeTPSLView
            .setListener(object : KlineTPSLView.TPSLViewClickListener {
                override fun makeTPSLOrder(
                    item: PositionMakeTPSLReq?,
                    success: Boolean,
                    errorMessage: String?
                ) {
                    // An order is placed only for a successful, non-null request. A failure with a
                    // null errorMessage is dropped without a tip.
                    if (success && item != null) {
                        makeKLineTPSLOrder(item)
                    } else if (errorMessage != null) {
                        mMessageShowUtil.showTip(
                            this@ChartActivity,
                            errorMessage,
                            NoticeTipType.NOTICE
                        )
                    }
                }

                override fun changeTPSLOrder(
                    data: PlaceOrderEntity?,
                    success: Boolean,
                    errorMessage: String?
                ) {
                    // The success flag and errorMessage are not checked here. Any non-null data is
                    // sent as an update.
                    if (data != null) {
                        updateTPSLOrder(data)
                    }
                }

                // The id is not used. Cancelling from the view resets the whole chart state.
                override fun cancelByView(id: String) {
                    resetKLineStatus()
                }

                override fun cancelTpslOrder(id: String) {
                    cancelOrder(id)
                }

                override fun sizeChanged(amount: String) {
                    mBinding.kLineView.updateSize(amount)
                }
            })

        mBinding.klinePlaceBoardLL
            .setViewClickListener(object :
                MakeCommonOrderView.ViewClickListener {
                override fun makePerpOrderByView(
                    req: MakeOrderReq,
                    isLong: Boolean
                ) {
                    makePerpOrder(req, isLong)
                }

                override fun makeCopyOrderByView(params: CopyTradeMakeOrderReq) {
                    makeCopyOrder(params)
                }
            })

        // Each of the four board panels is added once, after its listener has been set.
        mBoardViewList.add(mBinding.klineChangeOrder)
        mBoardViewList.add(mBinding.klinePositionView)
        mBoardViewList.add(mBinding.klineMakeTPSLView)
        mBoardViewList.add(mBinding.klinePlaceBoardLL)
        // The coin-picker fragment is added only on medium or expanded screens.
        if(XWindowManager.isMediumOrExpandedScreen(this)){
            // 选币 Fragment
            initSelectCoinFragment()
        }
    }
}
