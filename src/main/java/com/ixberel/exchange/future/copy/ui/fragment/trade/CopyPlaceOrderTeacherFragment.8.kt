package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.app.Activity
import android.content.Context
import android.view.View

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.common.trade.OrderBookProxy
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.UserConfigByPortfolioIdRsp
import com.ixberel.exchange.future.copy.domain.TeacherTradeLiquePriceUtils
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.VibrateUtils
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Hashtable

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

@AndroidEntryPoint
class CopyPlaceOrderTeacherFragment : BaseBindingFragment<FragmentCopytradePlaceorderTeacherBinding, CopyTradePlaceOrderTeacherViewModel>() {

    var mTradeTPSLEntity: TradeTPSLEntity? = null
    private var mPortfolioId: String? = null
    /**
     * Both maxBuy and maxSell are passed to the confirmation dialog and to the liquidation-price
     * calculation.
     */
    private var maxBuy: String? = null
    private var maxSell: String? = null

    private fun makeSure(req: CopyTradeMakeOrderReq) {
        // When this preference is off, the order is placed immediately without a confirmation
        // dialog.
        if (MMKVUtil.getInstance().getBooleanValye("orangex_makeOrderNeedSure")) {
            var costStr: String? = null
            // Only opening orders show a cost. For close types costStr stays null.
            when (req.makeOrderViewType) {
                MakeOrderViewType.OpenLong -> {
                    costStr = mBinding.buyCostValueBilateral.text.toString()
                }
                MakeOrderViewType.OpenShort -> {
                    costStr = mBinding.sellCostValueBilateral.text.toString()
                }
                else -> {}
            }
            // Only the long-side views resolve to Buy. This direction only selects which leverage
            // value is read from the portfolio config and passed to the liquidation-price
            // calculation.
            var makeOrderDir = if (req.makeOrderViewType == MakeOrderViewType.OpenLong || req.makeOrderViewType == MakeOrderViewType.CloseLong) {
                MakeOrderDir.Buy
            } else {
                MakeOrderDir.Sell
            }
            val conditionType = req.condition_type
            // Trailing orders get no liquidation price, so the dialog receives null for it.
            if (conditionType == ConditionType.TRAILING.value) {
                // The order is sent only from the dialog's sure() callback. With no portfolio id
                // the dialog is not built, and nothing is sent.
                mPortfolioId?.let {
                    MakeSureMakeTeacherOrderDialog(
                        childFragmentManager,
                        req,
                        mInstrument,
                        ConditionType.parseOfString(req.condition_type),
                        null,
                        costStr,
                        (mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value as Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?)?.get(it)?.get(mInstrument?.instrumentKey)?.getLeverageValue(makeOrderDir)?.toString(),
                        maxBuy,
                        maxSell,
                        object : MakeSureMakeTeacherOrderDialog.CallBack {
                            override fun sure() {
                                makeOrder(req)
                            }
                        }).show(requireActivity() as Activity)
                }
            } else {
                val liquePrice = TeacherTradeLiquePriceUtils.calculateBilateralLiquePrice(
                    makeOrderDir,
                    mPortfolioId,
                    maxBuy,
                    maxSell,
                    req,
                    mOrderBookProxy?.orderBookFirst,
                    mPerpetualLeverageListData,
                    mMarketManager
                )
                // A non-null liquidation price that satisfies NumberUtils.compareNoEqual("0",
                // price) is shown as "--". A null result is passed through unchanged.
                val displayLiquePrice = if (liquePrice != null && NumberUtils.compareNoEqual("0", liquePrice)) {
                    "--"
                } else {
                    liquePrice
                }
                mPortfolioId?.let {
                    MakeSureMakeTeacherOrderDialog(
                        childFragmentManager,
                        req,
                        mInstrument,
                        ConditionType.parseOfString(req.condition_type),
                        displayLiquePrice,
                        costStr,
                        (mUserRepo.mUserManager.mUserCopyInfo.mCopyPortFolioInsConfig.value as Hashtable<String, Hashtable<String, UserConfigByPortfolioIdRsp>>?)?.get(it)?.get(mInstrument?.instrumentKey)?.getLeverageValue(makeOrderDir)?.toString(),
                        maxBuy,
                        maxSell,
                        object : MakeSureMakeTeacherOrderDialog.CallBack {
                            override fun sure() {
                                makeOrder(req)
                            }
                        }).show(requireActivity() as Activity)
                }
            }
        } else {
            makeOrder(req)
        }
    }

    private fun makeOrder(params: CopyTradeMakeOrderReq) {
        VibrateUtils.setVibrateCommon()
        // This tip is shown as soon as the request is issued, before any response arrives.
        mMessageShowUtil.showTradeLocalTip(
            requireActivity() as Activity,
            mStringManager.getErrorByNet("5902"),
            NoticeTipType.SUCCESS
        )
        // Closing uses the opposite trade direction on the same position side: close long sells
        // and close short buys. Other view types leave position_side and direction as the request
        // already had them.
        when (params.makeOrderViewType) {
            MakeOrderViewType.OpenLong -> {
                params.position_side = "LONG"
                params.direction = "buy"
            }
            MakeOrderViewType.OpenShort -> {
                params.position_side = "SHORT"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseLong -> {
                params.position_side = "LONG"
                params.direction = "sell"
            }
            MakeOrderViewType.CloseShort -> {
                params.position_side = "SHORT"
                params.direction = "buy"
            }
            else -> {}
        }
        val request = WebRequest<CopyTradeMakeOrderReq>()
        request.params = params
        // The result is delivered on the main thread and bound to this fragment's lifecycle, so
        // the callbacks below can touch views.
        mCopyRepo.copyTradePlaceOrder(request).compose(
            observableHelper.applyLifecycleAndIOThenMainScheduler(this@CopyPlaceOrderTeacherFragment)
        ).subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
            // On success price and amount are both cleared, ready for a new order.
            override fun onSuccess(data: Any?) {
                resetTPSL()
                resetSeekBar(true)
                resetPriceAndAmount()
            }

            // On failure the entered price is kept. TP/SL, amount and slider are still reset.
            override fun onFailure(errorData: ErrorData) {
                super.onFailure(errorData)
                resetTPSL()
                resetSeekBar(true)
                mMessageShowUtil.showTip(
                    requireActivity() as Activity, errorData.errorMessage, NoticeTipType.ERROR
                )
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * With amount false the typed amount is kept, and only the percentage and slider progress are
     * cleared.
     */
    private fun resetSeekBar(amount: Boolean) {
        if (amount) {
            mBinding.tradeAmountBilateral.setText("")
        }
        mBinding.tradePercentBilateral.setText("")
        ViewUtils.setFirstViewVisiable(mBinding.tradeAmountBilateral, mBinding.tradePercentBilateral)
        mBinding.copyTradeSeekBarBilateral.setProgress(0f)
    }

    private fun resetPriceAndAmount() {
        mBinding.copyTradePriceBilateral.setText("")
        mBinding.tradeAmountBilateral.setText("")
    }

    /**
     * Dropping the entity means no TP/SL is attached to the next order until the user sets one
     * again.
     */
    private fun resetTPSL() {
        mTradeTPSLEntity = null
        mBinding.tpsLDetailValueBilateral.setText("")

        ViewUtils.setFirstViewVisiable(mBinding.commonTpslLLBilateral, mBinding.tpsLDetailRLBilateral)
    }

    //tab init
    private val mTitles by lazy {
        ArrayList<String>()
    }

    private lateinit var mCommonNavigator: CommonNavigator
    private val mFragmentContainerHelper = FragmentContainerHelper()


    private fun initMagicIndicator() {
        mCommonNavigator = CommonNavigator(requireContext())
        // adjustMode spreads the titles evenly across the navigator width.
        mCommonNavigator.adjustMode = true
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = HomeColorTransitionPagerTitleView(context)

                commonPagerTitleView.text =
                    mTitles[index]
                commonPagerTitleView.normalColor =
                    resources.getColor(R.color.text_title_sub, null)
                commonPagerTitleView.selectedColor =
                    resources.getColor(R.color.text_title_main, null)
                commonPagerTitleView.selectType = 1
                commonPagerTitleView.normarType = 0
                commonPagerTitleView.selectBack = resources.getDrawable(R.drawable.btn_4)
                commonPagerTitleView.indictorTextSize = 12f
                // A tab click both selects the title and switches the order mode.
                commonPagerTitleView.setOnClickListener {
                    commonPagerTitleView.isSelected = true
                    mFragmentContainerHelper.handlePageSelected(index)
                    switchOpenOrClose(index)
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line indicator is made transparent. The selected tab is shown by its title's
                // colour and background instead.
                indicator.setColors(resources.getColor(R.color.transparent))
                return indicator
            }
        })
        mBinding.selectSingleAndBilateral.navigator = mCommonNavigator
        mFragmentContainerHelper.attachMagicIndicator(mBinding.selectSingleAndBilateral)
    }


    private var mTabIndex: Int = 0
    /**
     * Tab 0 is the open mode and any other index is close. mTabIndex must be set before the update
     * calls below so that they read the new mode.
     */
    private fun switchOpenOrClose(index: Int) {
        mFragmentContainerHelper.handlePageSelected(index)
        mTabIndex = index
        updateMakeOrderBtnStatus()
        updateMaxView()
        calculateCost()
        resetTPSL()
        // Switching mode always clears the amount, so a size entered for opening is not reused as
        // a close size.
        resetSeekBar(true)
        if (index == 0) {
            mBinding.tpslRLBilateral.visibility = View.VISIBLE
            mBinding.buyCostBilateral.visibility = View.VISIBLE
            mBinding.sellCostBilateral.visibility = View.VISIBLE
            mBinding.buyMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.trade_max_buy)
            mBinding.sellMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.trade_max_sell)
            mBinding.tradeLongBilateral.text =
                requireContext().resources.getString(R.string.open_long)
            mBinding.tradeShortBilateral.text =
                requireContext().resources.getString(R.string.open_short)
        } else {
            // TP/SL and cost rows apply only to opening, so they are hidden in close mode.
            mTradeTPSLEntity = null
            mBinding.tpslRLBilateral.visibility = View.GONE
            mBinding.buyCostBilateral.visibility = View.GONE
            mBinding.sellCostBilateral.visibility = View.GONE
            mBinding.buyMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.max_close)
            mBinding.sellMaxValueTitleBilateral.text =
                requireContext().resources.getString(R.string.max_close)
            // In close mode the long button closes short and the short button closes long. This
            // matches the buy and sell directions set for those types in makeOrder.
            mBinding.tradeLongBilateral.text =
                requireContext().resources.getString(R.string.close_short)
            mBinding.tradeShortBilateral.text =
                requireContext().resources.getString(R.string.close_long)
        }
    }

    //订单簿
    private var mOrderBookProxy: OrderBookProxy? = null

    private var mInstrument: Instrument? = null

    //杠杆
    var mPerpetualLeverageListData: ArrayList<PerpetualleveragePositionRsp?> =
        ArrayList<PerpetualleveragePositionRsp?>()
}
